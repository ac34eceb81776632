/*
 * Writes a MarketingConsentType as one JSON string taken from its value property, instead of the
 * object form Gson would build by reflection.
 */
package pl.quanenex.ajeanlouisdavid.util.gson

import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type
import pl.quanenex.ajeanlouisdavid.api.model.www.MarketingConsentType

/**
 * Writes the server string that MarketingConsentsTypeDeserializer reads back.
 */
class MarketingConsentsTypeSerializer : JsonSerializer<MarketingConsentType> {
    /**
     * Whatever value holds is written unchanged as a string primitive.
     */
    override fun serialize(src: MarketingConsentType, typeOfSrc: Type, context: JsonSerializationContext): JsonElement =
        JsonPrimitive(src.value)
}
