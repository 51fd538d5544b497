package io.oblevik.studio.app.security

import org.springframework.boot.context.properties.ConfigurationProperties

/**
 * Names of the SAML assertion attributes that carry the user's data; bound only under
 * [SamlCondition].
 */
@SamlCondition
@ConfigurationProperties(prefix = "oblevik.studio.security.token.generation.authentication.saml.user-attributes")
data class SamlUserAttributesProperties(
    val firstname: String,
    val lastname: String,
    val mail: String,
    val roles: String,
)
