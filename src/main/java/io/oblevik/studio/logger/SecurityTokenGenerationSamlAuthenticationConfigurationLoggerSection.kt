/*
 * Lists the SAML service-provider settings behind token generation as a configuration-log section.
 * The values come from SamlProperties and SamlUserAttributesProperties. Most values are added as
 * read, while two helpers flatten the key store and the user-attribute mapping into single
 * strings. The section name is shared with the other token-generation authentication sections.
 */
package io.oblevik.studio.logger

import io.oblevik.common.logger.ConfigurationLoggerSection
import io.oblevik.studio.app.security.SamlProperties
import io.oblevik.studio.app.security.SamlUserAttributesProperties

class SecurityTokenGenerationSamlAuthenticationConfigurationLoggerSection(
    private val samlProperties: SamlProperties,
    private val samlUserAttributesProperties: SamlUserAttributesProperties
) : ConfigurationLoggerSection {
    override val name get() = "Security token generation authentication"

    override val properties: Map<String, Any>
        get() = mutableMapOf(
            "Base URL" to samlProperties.baseUrl,
            "Entity ID" to samlProperties.entityId,
            "IDP metadata file path" to samlProperties.idpMetadataFilePath,
            "Response skew" to samlProperties.responseSkew,
            "Key store" to formatKeystore(samlProperties.keyStore),
            "Roles origin" to samlProperties.rolesOrigin,
            "Inactive interval in seconds" to samlProperties.inactiveIntervalInSeconds,
            "SP metadata endpoint" to samlProperties.spMetadataEndpoint,
            "Force authentication" to samlProperties.forceAuthn,
            "Assertion consumer service endpoint" to samlProperties.assertionConsumerServiceEndpoint,
            "Single logout service endpoint" to samlProperties.singleLogoutServiceEndpoint,
            "Token destination URL" to samlProperties.tokenDestinationUrl,
            "User attributes" to formatAttributes(samlUserAttributesProperties)
        )

    /**
     * Shows the path followed by the alias in brackets; a path "sp.jks" with alias "studio" gives
     * "sp.jks [studio]".
     */
    private fun formatKeystore(keyStore: SamlProperties.KeyStore) =
        "${keyStore.path} [${keyStore.alias}]"

    /**
     * Space-separates the first-name, last-name and mail attribute names and brackets the roles
     * attribute, for example "givenName sn mail [memberOf]".
     */
    private fun formatAttributes(properties: SamlUserAttributesProperties) =
        "${properties.firstname} ${properties.lastname} ${properties.mail} [${properties.roles}]"
}
