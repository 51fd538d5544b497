/*
 * Reports the connection pool limits and timeouts in a section titled "Database connection pool",
 * reading all five values from the pool settings nested inside the core database properties.
 */
package io.oblevik.studio.logger

import io.oblevik.common.logger.ConfigurationLoggerSection
import io.oblevik.studio.adapter.core.CoreDatabaseConfigurationProperties

class StudioDatabaseConnectionPoolLoggerSection(
        private val connectionPoolProperties: CoreDatabaseConfigurationProperties.ConnectionPoolProperties
) : ConfigurationLoggerSection {
    override val name: String
        get() = "Database connection pool"

    /**
     * Values are passed through as they are, so the timeouts show in whatever unit the pool
     * properties hold them; the map is recreated on every read and keeps the listed order.
     */
    override val properties: Map<String, Any>
        get() =
            mapOf(
                    Pair("Maximum size", connectionPoolProperties.maximumSize),
                    Pair("Minimum idle", connectionPoolProperties.minimumIdle),
                    Pair("Connection timeout", connectionPoolProperties.connectionTimeout),
                    Pair("Idle timeout", connectionPoolProperties.idleTimeout),
                    Pair("Max lifetime", connectionPoolProperties.maxLifetime),
            )
}
