/*
 * Gson adapter that turns a JSON primitive into a MarketingConsentType through its server-value
 * parser; a JSON object or array makes asJsonPrimitive throw IllegalStateException.
 */
package pl.quanenex.ajeanlouisdavid.util.gson

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import pl.quanenex.ajeanlouisdavid.api.model.www.MarketingConsentType
import java.lang.reflect.Type

class MarketingConsentsTypeDeserializer: JsonDeserializer<MarketingConsentType> {

    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): MarketingConsentType {
        return MarketingConsentType.parseFromServerValue(json.asJsonPrimitive.asString)
    }
}
