/*
 * Turns a MODEL into JSON text and back with a new Gson on each call. Subclasses supply the
 * TypeToken, which keeps generic type arguments when parsing.
 */
package pl.melrinex.base.database.typeconverter

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

abstract class JsonTypeConverter<MODEL> {

    abstract val typeToken: TypeToken<MODEL>

    fun convertFromString(string: String): MODEL {
        return Gson().fromJson(string, typeToken.type)
    }

    fun convertToString(model: MODEL): String {
        return Gson().toJson(model)
    }
}
