package io.oblevik.studio.app.security

import org.springframework.boot.context.properties.ConfigurationProperties

/**
 * Has no defaults, so it is bound only under [CasCondition].
 */
@CasCondition
@ConfigurationProperties(prefix = "oblevik.studio.security.token.generation.authentication.cas")
data class CasProperties(
    val serverUrl: String,
    val logoutUrl: String,
    val loginUrl: String,
    val baseUrl: String,
    val tokenDestinationUrl: String,
)
