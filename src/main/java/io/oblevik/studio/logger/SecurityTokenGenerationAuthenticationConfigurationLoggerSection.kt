/*
 * Configuration-log section that holds only the token-generation authentication type. Its name is
 * shared with the CAS, SAML and Active Directory sections.
 */
package io.oblevik.studio.logger

import io.oblevik.common.logger.ConfigurationLoggerSection

class SecurityTokenGenerationAuthenticationConfigurationLoggerSection(
    private val tokenGenerationAuthenticationType: String
) : ConfigurationLoggerSection {
    override val name get() = "Security token generation authentication"

    override val properties: Map<String, Any>
        get() = mutableMapOf(
            "Type" to tokenGenerationAuthenticationType
        )
}
