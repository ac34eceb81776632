/*
 * Gson maps the JSON key "source" to a string and "value" to an Int.
 */
package pl.quanenex.ajeanlouisdavid.api.model.shopware.category

import com.google.gson.annotations.SerializedName

data class ProductStreamLimit(
    @SerializedName("source")
    val source: String,
    @SerializedName("value")
    val value: Int
)
