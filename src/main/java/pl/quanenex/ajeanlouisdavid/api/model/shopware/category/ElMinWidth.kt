/*
 * Has the same source and value string shape as DisplayMode, and Gson fills it from JSON.
 */
package pl.quanenex.ajeanlouisdavid.api.model.shopware.category

import com.google.gson.annotations.SerializedName

data class ElMinWidth(
    @SerializedName("source")
    val source: String,
    @SerializedName("value")
    val value: String
)
