/*
 * Exposes the core database settings as a section titled "Database", listing URL, username, schema
 * and HBM2DDL mode in that order; no password entry is listed.
 */
package io.oblevik.studio.logger

import io.oblevik.common.logger.ConfigurationLoggerSection
import io.oblevik.studio.adapter.core.CoreDatabaseConfigurationProperties

class StudioDatabaseConfigurationLoggerSection(
    private val coreDatabaseConfigurationProperties: CoreDatabaseConfigurationProperties
) :
        ConfigurationLoggerSection {
    override val name: String
        get() = "Database"

    /**
     * Rebuilt from the property object on every read, and mapOf keeps the insertion order when the
     * entries are iterated.
     */
    override val properties
        get() = mapOf(
            Pair("Url", coreDatabaseConfigurationProperties.url),
            Pair("Username", coreDatabaseConfigurationProperties.username),
            Pair("Schema", coreDatabaseConfigurationProperties.schema),
            Pair("HBM2DDL mode", coreDatabaseConfigurationProperties.hbm2ddlMode),
        )
}
