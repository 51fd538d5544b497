/*
 * Reports the domain, URL, root DN and search filter from ActiveDirectoryProperties as a
 * configuration-log section. It uses the same section name as the CAS, SAML and type-only
 * token-generation sections. The map is rebuilt on each read.
 */
package io.oblevik.studio.logger

import io.oblevik.common.logger.ConfigurationLoggerSection
import io.oblevik.studio.app.security.ActiveDirectoryProperties

class SecurityTokenGenerationActiveDirectoryAuthenticationConfigurationLoggerSection(
    private val activeDirectoryProperties: ActiveDirectoryProperties
) : ConfigurationLoggerSection {
    override val name get() = "Security token generation authentication"

    override val properties: Map<String, Any>
        get() = mutableMapOf(
            "Domain" to activeDirectoryProperties.domain,
            "URL" to activeDirectoryProperties.url,
            "Root DN" to activeDirectoryProperties.rootDn,
            "Search filter" to activeDirectoryProperties.searchFilter
        )
}
