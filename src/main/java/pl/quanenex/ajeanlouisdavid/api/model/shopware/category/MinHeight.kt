/*
 * Holds a source and value string pair that Gson reads from JSON.
 */
package pl.quanenex.ajeanlouisdavid.api.model.shopware.category

import com.google.gson.annotations.SerializedName

data class MinHeight(
    @SerializedName("source")
    val source: String,
    @SerializedName("value")
    val value: String
)
