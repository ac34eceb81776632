/*
 * Multi-value filter DTOs: each subclass fixes type and field in the superclass constructor and
 * passes its string list through as value.
 */
package pl.quanenex.ajeanlouisdavid.api.model.shopware

import com.google.gson.annotations.SerializedName

sealed class MultiFilterDto(
    @SerializedName("type") val type: String,
    @SerializedName("field") val field: String,
    @SerializedName("value") val value: List<String>,
) : Filter {
    /**
     * Data-class equality compares only propertyValue, because type and field are fixed per
     * subclass.
     */
    data class PropertyEquals(val propertyValue: List<String>) : MultiFilterDto(
        type = "equals",
        field = "product.propertyIds",
        value = propertyValue
    )

    /**
     * Same field as PropertyEquals, but with type equalsAny.
     */
    data class PropertyEqualsAny(val propertyValue: List<String>) : MultiFilterDto(
        type = "equalsAny",
        field = "product.propertyIds",
        value = propertyValue
    )

    /**
     * Targets productNumber instead of property ids, with the same equalsAny type.
     */
    data class PropertyEqualsAnyProductNumber(val propertyValue: List<String>) : MultiFilterDto(
        type = "equalsAny",
        field = "productNumber",
        value = propertyValue
    )
}
