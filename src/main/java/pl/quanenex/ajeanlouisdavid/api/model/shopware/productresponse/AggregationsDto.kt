/*
 * Gson model of the aggregations block; the manufacturer field is filled from either the
 * "manufacturer" or the "manufacturers" key.
 */
package pl.quanenex.ajeanlouisdavid.api.model.shopware.productresponse

import com.google.gson.annotations.SerializedName

data class AggregationsDto(
    @SerializedName(value = "manufacturer", alternate = ["manufacturers"])
    val manufacturer: ManufacturerDto,
    @SerializedName("properties")
    val properties: PropertiesDto
)
