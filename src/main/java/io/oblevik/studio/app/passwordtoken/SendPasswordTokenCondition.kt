package io.oblevik.studio.app.passwordtoken

import org.springframework.boot.autoconfigure.condition.ConditionalOnProperty

/**
 * Holds when oblevik.studio.security.password.send-reset-tokens is true.
 */
@Target(AnnotationTarget.CLASS, AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
@ConditionalOnProperty(name = ["oblevik.studio.security.password.send-reset-tokens"], havingValue = "true")
annotation class SendPasswordTokenCondition
