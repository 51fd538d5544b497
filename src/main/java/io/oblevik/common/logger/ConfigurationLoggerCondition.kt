package io.oblevik.common.logger

import org.springframework.boot.autoconfigure.condition.ConditionalOnProperty

/**
 * Holds unless oblevik.common.configuration-logger.enabled is false.
 */
@Target(AnnotationTarget.CLASS, AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
@ConditionalOnProperty(name = ["oblevik.common.configuration-logger.enabled"], matchIfMissing = true)
annotation class ConfigurationLoggerCondition
