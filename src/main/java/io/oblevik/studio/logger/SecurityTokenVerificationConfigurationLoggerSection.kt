/*
 * Configuration-log section that reports only the token verification algorithm, read again from
 * TokenVerificationProperties on each access.
 */
package io.oblevik.studio.logger

import io.oblevik.common.logger.ConfigurationLoggerSection
import io.oblevik.studio.app.security.TokenVerificationProperties

class SecurityTokenVerificationConfigurationLoggerSection(
    private val tokenVerificationProperties: TokenVerificationProperties
) : ConfigurationLoggerSection {
    override val name get() = "Security token verification"

    override val properties: Map<String, Any>
        get() = mutableMapOf(
            "Algorithm" to tokenVerificationProperties.algorithm
        )
}
