/*
 * Exposes the CAS server, login, logout, base and token destination URLs as a configuration-log
 * section. The map is rebuilt from CasProperties each time properties is read.
 */
package io.oblevik.studio.logger

import io.oblevik.common.logger.ConfigurationLoggerSection
import io.oblevik.studio.app.security.CasProperties

class SecurityTokenGenerationCasAuthenticationConfigurationLoggerSection(
    private val casProperties: CasProperties
) : ConfigurationLoggerSection {
    override val name get() = "Security token generation authentication"

    override val properties: Map<String, Any>
        get() = mutableMapOf(
            "Server URL" to casProperties.serverUrl,
            "Logout URL" to casProperties.logoutUrl,
            "Login URL" to casProperties.loginUrl,
            "Base URL" to casProperties.baseUrl,
            "Token destination URL" to casProperties.tokenDestinationUrl
        )
}
