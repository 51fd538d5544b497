package io.oblevik.studio.logger

import org.springframework.boot.context.properties.ConfigurationProperties

/**
 * All fields are nullable, so absent oblevik.studio.mail keys bind as null.
 */
@ConfigurationProperties(prefix = "oblevik.studio.mail")
data class StudioMailConfigurationProperties(val host: String?, val port: String?, val username: String?, val from: String?)
