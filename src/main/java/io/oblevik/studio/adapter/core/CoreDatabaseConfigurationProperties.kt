package io.oblevik.studio.adapter.core

import org.springframework.boot.context.properties.ConfigurationProperties

/**
 * Bound from oblevik.studio.database. No field has a default, so each key needs a configured value.
 */
@ConfigurationProperties(prefix = "oblevik.studio.database")
data class CoreDatabaseConfigurationProperties(
    val url: String,
    val username: String,
    val schema: String,
    val hbm2ddlMode: String,
    val connectionPool: ConnectionPoolProperties,
) {
    data class ConnectionPoolProperties(
        val maximumSize: Int,
        val minimumIdle: Int,
        val connectionTimeout: Long,
        val idleTimeout: Long,
        val maxLifetime: Long,
    )
}
