/*
 * Reports the license watcher's fixed and initial delay, kept as unparsed configuration strings,
 * in a section titled "License watcher".
 */
package io.oblevik.studio.logger

import io.oblevik.common.logger.ConfigurationLoggerSection

class StudioLicenseWatcherConfigurationLoggerSection(
        private val fixedDelay: String,
        private val initialDelay: String
) : ConfigurationLoggerSection {
    override val name: String
        get() = "License watcher"
    /**
     * A fresh mutable map is built on each read, so edits to a returned map are lost.
     */
    override val properties: MutableMap<String, String>
        get() = mutableMapOf(
                "Fixed delay" to fixedDelay,
                "Initial delay" to initialDelay,
        )
}
