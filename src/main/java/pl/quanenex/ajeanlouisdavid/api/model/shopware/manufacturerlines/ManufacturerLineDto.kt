/*
 * Gson model for a manufacturer entry, pairing its id and name with a nested list of LineDto
 * objects deserialized from lines.
 */
package pl.quanenex.ajeanlouisdavid.api.model.shopware.manufacturerlines

import com.google.gson.annotations.SerializedName

data class ManufacturerLineDto(
    @SerializedName("id") val id: String,
    /**
     * List of line objects
     */
    @SerializedName("lines") val lines: List<LineDto>,
    @SerializedName("name") val name: String,
)
