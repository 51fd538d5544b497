/*
 * Checks JSON reading in two ways: a bare mapper carrying only the comma-allowing BigDecimal
 * deserializer's module, and the JsonMapper bean of a started service. The bean is read once on
 * default settings and once under the unsupportedJsonFields profile.
 */
package io.oblevik.studio

import java.math.BigDecimal
import org.assertj.core.api.Assertions.assertThat
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows
import tools.jackson.databind.exc.InvalidFormatException
import tools.jackson.databind.exc.InvalidNullException
import tools.jackson.databind.exc.UnrecognizedPropertyException
import tools.jackson.databind.json.JsonMapper
import tools.jackson.module.kotlin.readValue

/** How the service reads JSON. */
class ControllerConfigurationTests {

    data class Payment(val amount: BigDecimal)

    data class Names(val names: List<String>)

    /**
     * Only this module is added to the builder's defaults, so this mapper tests the deserializer
     * apart from the service's other settings.
     */
    private val commaMapper = JsonMapper.builder().addModule(ControllerConfiguration().commaAllowedBigDecimalDeserializer()).build()

    @Test
    fun `BigDecimal reads numbers, decimal commas and points, and refuses other strings`() {
        assertThat(commaMapper.readValue<Payment>("""{"amount":12.50}""").amount).isEqualTo(BigDecimal("12.50"))
        /**
         * "12,5" holds a comma, so it becomes "12.5" and parses with scale 1, not as 12.50.
         */
        assertThat(commaMapper.readValue<Payment>("""{"amount":"12,5"}""").amount).isEqualTo(BigDecimal("12.5"))
        assertThat(commaMapper.readValue<Payment>("""{"amount":"12.5"}""").amount).isEqualTo(BigDecimal("12.5"))
        /**
         * Two commas become "12.5.0", which toBigDecimalOrNull rejects, so handleWeirdStringValue
         * raises InvalidFormatException.
         */
        assertThrows<InvalidFormatException> { commaMapper.readValue<Payment>("""{"amount":"12,5,0"}""") }
        /**
         * With no comma, the string goes to Jackson's own deserializer, which also refuses it.
         */
        assertThrows<InvalidFormatException> { commaMapper.readValue<Payment>("""{"amount":"twelve"}""") }
    }

    @Test
    fun `the service's mapper reads commas, refuses null elements and ignores unknown properties`() {
        startStudio("--spring.main.web-application-type=none").use {
            val mapper = it.getBean(JsonMapper::class.java)
            assertThat(mapper.readValue<Payment>("""{"amount":"12,5","note":"x"}""").amount).isEqualTo(BigDecimal("12.5"))
            // The service's mapper refuses a null element in the non-null List<String>.
            assertThrows<InvalidNullException> { mapper.readValue<Names>("""{"names":[null]}""") }
        }
    }

    @Test
    fun `unknown properties are refused under the unsupportedJsonFields profile`() {
        startStudio("--spring.main.web-application-type=none", "--spring.profiles.active=unsupportedJsonFields").use {
            assertThrows<UnrecognizedPropertyException> { it.getBean(JsonMapper::class.java).readValue<Payment>("""{"amount":1,"note":"x"}""") }
        }
    }
}
