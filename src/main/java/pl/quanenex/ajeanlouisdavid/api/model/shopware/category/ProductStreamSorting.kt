/*
 * Gson fills both string fields from the JSON keys "source" and "value".
 */
package pl.quanenex.ajeanlouisdavid.api.model.shopware.category

import com.google.gson.annotations.SerializedName

data class ProductStreamSorting(
    @SerializedName("source")
    val source: String,
    @SerializedName("value")
    val value: String
)
