package io.oblevik.studio.app.security

import org.springframework.boot.autoconfigure.condition.ConditionalOnProperty

/**
 * Holds when oblevik.studio.security.token.generation.authentication.type is SAML.
 */
@Target(AnnotationTarget.CLASS, AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
@ConditionalOnProperty(name = ["oblevik.studio.security.token.generation.authentication.type"], havingValue = "SAML")
annotation class SamlCondition
