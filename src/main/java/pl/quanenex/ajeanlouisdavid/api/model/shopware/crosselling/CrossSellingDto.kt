/*
 * Holds a cross-selling entry's id and name as Gson reads them.
 */
package pl.quanenex.ajeanlouisdavid.api.model.shopware.crosselling

import com.google.gson.annotations.SerializedName

data class CrossSellingDto(
    @SerializedName("id")
    val id: String,
    @SerializedName("name")
    val name: String
)
