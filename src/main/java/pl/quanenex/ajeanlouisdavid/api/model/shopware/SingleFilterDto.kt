/*
 * Single-value counterpart of MultiFilterDto: subclasses fix type and field and pass one string as
 * value.
 */
package pl.quanenex.ajeanlouisdavid.api.model.shopware

import com.google.gson.annotations.SerializedName

sealed class SingleFilterDto(
    @SerializedName("type") val type: String,
    @SerializedName("field") val field: String,
    @SerializedName("value") val value: String,
) : Filter {
    /**
     * Same type and field as MultiFilterDto.PropertyEquals, but value is one string, not a list.
     */
    data class PropertyEquals(val propertyValue: String) : SingleFilterDto(
        type = "equals",
        field = "product.propertyIds",
        value = propertyValue
    )
}
