/*
 * Publishes the configured maximum file size, as the raw injected text, under a section titled
 * "File".
 */
package io.oblevik.studio.logger

import io.oblevik.common.logger.ConfigurationLoggerSection

class StudioFileConfigurationLoggerSection(private val maxFileSize: String) : ConfigurationLoggerSection {
    override val name: String
        get() = "File"
    override val properties: MutableMap<String, String>
        get() = mutableMapOf(
            "Max file size" to maxFileSize
        )
}
