/*
 * Binds oblevik.studio.security.token.verification; algorithm has no default, so it needs a
 * configured value.
 */
package io.oblevik.studio.app.security

import org.springframework.boot.context.properties.ConfigurationProperties

@ConfigurationProperties(prefix = "oblevik.studio.security.token.verification")
data class TokenVerificationProperties(val algorithm: String)
