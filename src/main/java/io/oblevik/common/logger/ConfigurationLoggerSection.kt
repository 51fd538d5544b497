package io.oblevik.common.logger

/**
 * One titled block of the configuration report. Sections that share a name are logged as one
 * block.
 */
interface ConfigurationLoggerSection {
    val name: String
    val properties: Map<String, Any?>
}
