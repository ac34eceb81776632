/*
 * Gson reads the JSON keys "source" and "value" into these two string fields.
 */
package pl.quanenex.ajeanlouisdavid.api.model.shopware.category

import com.google.gson.annotations.SerializedName

data class NavigationArrows(
    @SerializedName("source")
    val source: String,
    @SerializedName("value")
    val value: String
)
