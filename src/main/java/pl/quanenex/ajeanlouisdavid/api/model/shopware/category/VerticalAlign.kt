/*
 * Gson-mapped setting: a source string plus a value of any type.
 */
package pl.quanenex.ajeanlouisdavid.api.model.shopware.category

import com.google.gson.annotations.SerializedName

data class VerticalAlign(
    @SerializedName("source")
    val source: String,
    @SerializedName("value")
    val value: Any
)
