/*
 * Binds oblevik.studio.security.password.constraints; minLength has no default, so it needs a
 * configured value.
 */
package io.oblevik.studio.app.security

import org.springframework.boot.context.properties.ConfigurationProperties

@ConfigurationProperties(prefix = "oblevik.studio.security.password.constraints")
data class PasswordConstraintsProperties(val minLength: Int)
