/*
 * Builds the token-generation log section. It always reports whether generation is enabled. Only
 * when it is enabled does it add the algorithm, both token lifetimes and the refresh-token
 * persistence flag, with each lifetime rendered as its value and unit.
 */
package io.oblevik.studio.logger

import io.oblevik.common.logger.ConfigurationLoggerSection
import io.oblevik.studio.app.common.PropertyDuration
import io.oblevik.studio.app.security.TokenGenerationProperties

class SecurityTokenGenerationConfigurationLoggerSection(
    private val tokenGenerationProperties: TokenGenerationProperties
) : ConfigurationLoggerSection {
    override val name get() = "Security token generation"

    override val properties: Map<String, Any>
        get() = mutableMapOf<String, Any>("Enabled" to tokenGenerationProperties.enabled)
            .apply {
                // When generation is disabled, the section holds the single "Enabled" entry and
                // none of the other properties are read.
                if (tokenGenerationProperties.enabled) {
                    putAll(
                        mapOf(
                            "Algorithm" to tokenGenerationProperties.algorithm,
                            "Access token lifetime" to formatTokenLifetime(tokenGenerationProperties.accessTokenLifetime),
                            "Refresh token lifetime" to formatTokenLifetime(tokenGenerationProperties.refreshTokenLifetime),
                            "Persist refresh token" to tokenGenerationProperties.persistRefreshToken
                        )
                    )
                }
            }

    /**
     * Joins value and unit with a space, with the unit in its string form; a value of 15 and a
     * unit printing as MINUTES gives "15 MINUTES".
     */
    private fun formatTokenLifetime(tokenLifetime: PropertyDuration) =
        "${tokenLifetime.value} ${tokenLifetime.unit}"
}
