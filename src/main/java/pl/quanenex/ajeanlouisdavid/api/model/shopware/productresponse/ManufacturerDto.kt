/*
 * Gson wrapper that holds the manufacturer aggregation's entities as a list of
 * ManufacturerItemDto.
 */
package pl.quanenex.ajeanlouisdavid.api.model.shopware.productresponse

import com.google.gson.annotations.SerializedName

data class ManufacturerDto(
    @SerializedName("entities")
    val entities: List<ManufacturerItemDto>
)
