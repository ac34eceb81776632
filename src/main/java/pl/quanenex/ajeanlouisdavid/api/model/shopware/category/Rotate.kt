/*
 * Gson reads "source" as a string and "value" as a boolean.
 */
package pl.quanenex.ajeanlouisdavid.api.model.shopware.category

import com.google.gson.annotations.SerializedName

data class Rotate(
    @SerializedName("source")
    val source: String,
    @SerializedName("value")
    val value: Boolean
)
