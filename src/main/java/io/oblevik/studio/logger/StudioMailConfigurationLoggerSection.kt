package io.oblevik.studio.logger

import io.oblevik.common.logger.ConfigurationLoggerSection

class StudioMailConfigurationLoggerSection(private val studioMailConfigurationProperties: StudioMailConfigurationProperties) : ConfigurationLoggerSection {
    override val name: String
        get() = "Mail"
    /**
     * Unset mail keys are logged as null; port is logged as text. No password entry is
     * included.
     */
    override val properties: MutableMap<String, String?>
        get() = mutableMapOf(
                "Host" to studioMailConfigurationProperties.host,
                "Port" to studioMailConfigurationProperties.port,
                "Username" to studioMailConfigurationProperties.username,
                "Mail from" to studioMailConfigurationProperties.from
        )
}
