package io.oblevik.common.logger

import org.slf4j.LoggerFactory
import org.springframework.beans.factory.ObjectProvider
import org.springframework.boot.autoconfigure.AutoConfiguration
import org.springframework.boot.context.event.ApplicationReadyEvent
import org.springframework.context.event.EventListener

/**
 * Logs every [ConfigurationLoggerSection] bean once the application is ready: each section name,
 * then one "key: value" line per entry. Sections sharing a name form one block, in bean order.
 */
@AutoConfiguration
@ConfigurationLoggerCondition
class ConfigurationLogger(private val sections: ObjectProvider<ConfigurationLoggerSection>) {

    private val logger = LoggerFactory.getLogger(ConfigurationLogger::class.java)

    @EventListener(ApplicationReadyEvent::class)
    fun logConfiguration() {
        sections.orderedStream().toList().groupBy { it.name }.forEach { (name, namedSections) ->
            logger.info(name)
            namedSections.flatMap { it.properties.entries }.forEach { (key, value) -> logger.info("    {}: {}", key, value) }
        }
    }
}
