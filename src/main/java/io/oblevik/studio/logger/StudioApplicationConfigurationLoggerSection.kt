/*
 * Configuration-log section named "Application" that reports only the URL given at construction.
 */
package io.oblevik.studio.logger

import io.oblevik.common.logger.ConfigurationLoggerSection

class StudioApplicationConfigurationLoggerSection(
    private val url: String
) : ConfigurationLoggerSection {
    override val name get() = "Application"

    override val properties: Map<String, String>
        get() = mutableMapOf(
            "URL" to url
        )
}
