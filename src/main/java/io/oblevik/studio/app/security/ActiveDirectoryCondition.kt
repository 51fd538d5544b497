package io.oblevik.studio.app.security

import org.springframework.boot.autoconfigure.condition.ConditionalOnProperty

/**
 * Holds when oblevik.studio.security.token.generation.authentication.type is ACTIVE_DIRECTORY.
 */
@Target(AnnotationTarget.CLASS, AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
@ConditionalOnProperty(name = ["oblevik.studio.security.token.generation.authentication.type"], havingValue = "ACTIVE_DIRECTORY")
annotation class ActiveDirectoryCondition
