/*
 * Binds the SAML settings, including a nested key store. No field has a default, so every key, the
 * key store's path and alias among them, needs a value.
 */
package io.oblevik.studio.app.security

import org.springframework.boot.context.properties.ConfigurationProperties

/**
 * Has no defaults, so it is bound only under [SamlCondition].
 */
@SamlCondition
@ConfigurationProperties(prefix = "oblevik.studio.security.token.generation.authentication.saml")
data class SamlProperties(
    val baseUrl: String,
    val entityId: String,
    val idpMetadataFilePath: String,
    val responseSkew: Long,
    val keyStore: KeyStore,
    val rolesOrigin: String,
    val inactiveIntervalInSeconds: Int,
    val spMetadataEndpoint: String,
    val forceAuthn: Boolean,
    val assertionConsumerServiceEndpoint: String,
    val singleLogoutServiceEndpoint: String,
    val tokenDestinationUrl: String,
) {
    /**
     * Bound from key-store.path and key-store.alias under the SAML prefix.
     */
    data class KeyStore(val path: String, val alias: String)
}
