/*
 * Matches the other source and value pairs, except that Gson reads value as a boolean.
 */
package pl.quanenex.ajeanlouisdavid.api.model.shopware.category

import com.google.gson.annotations.SerializedName

data class Navigation(
    @SerializedName("source")
    val source: String,
    @SerializedName("value")
    val value: Boolean
)
