/*
 * Binds oblevik.studio.security.token.generation. Each lifetime is a PropertyDuration, a value
 * with a TimeUnit such as 30 MINUTES.
 */
package io.oblevik.studio.app.security

import io.oblevik.studio.app.common.PropertyDuration
import org.springframework.boot.context.properties.ConfigurationProperties

@ConfigurationProperties(prefix = "oblevik.studio.security.token.generation")
data class TokenGenerationProperties(
    val enabled: Boolean,
    val algorithm: String,
    val accessTokenLifetime: PropertyDuration,
    val refreshTokenLifetime: PropertyDuration,
    val persistRefreshToken: Boolean,
)
