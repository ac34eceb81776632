/*
 * Gson fills the source and value strings from the JSON keys of the same name.
 */
package pl.quanenex.ajeanlouisdavid.api.model.shopware.category

import com.google.gson.annotations.SerializedName

data class Title(
    @SerializedName("source")
    val source: String,
    @SerializedName("value")
    val value: String
)
