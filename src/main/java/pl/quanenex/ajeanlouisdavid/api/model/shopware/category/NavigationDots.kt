/*
 * Pairs a source string with a "value" of any JSON type, so Gson chooses its runtime type.
 */
package pl.quanenex.ajeanlouisdavid.api.model.shopware.category

import com.google.gson.annotations.SerializedName

data class NavigationDots(
    @SerializedName("source")
    val source: String,
    @SerializedName("value")
    val value: Any
)
