/*
 * Holds one manufacturer line's id and name, as Gson reads them.
 */
package pl.quanenex.ajeanlouisdavid.api.model.shopware.manufacturerlines

import com.google.gson.annotations.SerializedName

data class LineDto(
    @SerializedName("id") val id: String,
    @SerializedName("name") val name: String,
)
