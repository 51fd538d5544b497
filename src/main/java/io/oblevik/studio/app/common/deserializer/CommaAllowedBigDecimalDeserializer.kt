package io.oblevik.studio.app.common.deserializer

import java.math.BigDecimal
import tools.jackson.core.JsonParser
import tools.jackson.core.JsonToken
import tools.jackson.databind.DeserializationContext
import tools.jackson.databind.deser.jdk.NumberDeserializers

/**
 * Reads a BigDecimal from a JSON string with a decimal comma ("12,5") as well as everything
 * Jackson's own BigDecimal deserializer reads; a comma string that is no number fails as Jackson
 * fails on a bad BigDecimal.
 */
class CommaAllowedBigDecimalDeserializer : NumberDeserializers.BigDecimalDeserializer() {

    override fun deserialize(p: JsonParser, ctxt: DeserializationContext): BigDecimal? {
        val text = if (p.hasToken(JsonToken.VALUE_STRING)) p.string else null
        if (text == null || !text.contains(',')) {
            return super.deserialize(p, ctxt)
        }
        return text.trim().replace(',', '.').toBigDecimalOrNull()
            ?: ctxt.handleWeirdStringValue(_valueClass, text, "not a valid representation") as BigDecimal?
    }
}
