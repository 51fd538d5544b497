/*
 * Configures JSON binding and request filtering for the web layer. It registers a Kotlin module
 * with strict null checks and a module that sends every BigDecimal field through
 * CommaAllowedBigDecimalDeserializer. It also builds a StrictHttpFirewall that accepts certain
 * characters in the URL. Under the "unsupportedJsonFields" profile only, it adds a mapper
 * customizer that rejects unknown JSON properties.
 */
package io.oblevik.studio

import io.oblevik.studio.app.common.deserializer.CommaAllowedBigDecimalDeserializer
import java.math.BigDecimal
import org.springframework.boot.jackson.autoconfigure.JsonMapperBuilderCustomizer
import org.springframework.context.annotation.Bean
import org.springframework.context.annotation.Configuration
import org.springframework.context.annotation.Profile
import org.springframework.security.web.firewall.HttpFirewall
import org.springframework.security.web.firewall.StrictHttpFirewall
import tools.jackson.databind.DeserializationFeature
import tools.jackson.databind.json.JsonMapper
import tools.jackson.databind.module.SimpleModule
import tools.jackson.module.kotlin.KotlinFeature
import tools.jackson.module.kotlin.KotlinModule
import tools.jackson.module.kotlin.kotlinModule

@Configuration
class ControllerConfiguration {

    @Bean
    fun kotlinModule(): KotlinModule {
        return kotlinModule {
            // With this on, a collection declared with non-null elements rejects JSON nulls inside
            // it instead of letting them through.
            configure(KotlinFeature.StrictNullChecks, true)
        }
    }

    @Bean
    fun commaAllowedBigDecimalDeserializer(): SimpleModule {
        val module = SimpleModule()
        // Every mapper this module is registered with uses this deserializer for BigDecimal in
        // place of the default.
        module.addDeserializer(BigDecimal::class.java, CommaAllowedBigDecimalDeserializer())
        return module
    }

    @Bean
    fun getHttpFirewall(): HttpFirewall {
        val strictHttpFirewall = StrictHttpFirewall()
        // Each setter lifts one default rejection, so requests with ";" or an encoded "//", "%" or
        // "/" in the URL pass the firewall.
        strictHttpFirewall.setAllowSemicolon(true)
        strictHttpFirewall.setAllowUrlEncodedDoubleSlash(true)
        strictHttpFirewall.setAllowUrlEncodedPercent(true)
        strictHttpFirewall.setAllowUrlEncodedSlash(true)
        return strictHttpFirewall
    }

    @Bean
    @Profile("unsupportedJsonFields")
    fun failOnUnknownPropertiesCustomizer(): JsonMapperBuilderCustomizer {
        return JsonMapperBuilderCustomizer { builder: JsonMapper.Builder ->
            builder.enable(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES)
        }
    }

}
