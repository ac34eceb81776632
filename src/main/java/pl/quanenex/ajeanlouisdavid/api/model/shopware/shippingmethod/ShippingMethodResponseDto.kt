/*
 * Wraps the elements array of shipping methods read from a response.
 */
package pl.quanenex.ajeanlouisdavid.api.model.shopware.shippingmethod

import com.google.gson.annotations.SerializedName

data class ShippingMethodResponseDto(
    @SerializedName("elements") val elements: List<ShippingMethodDto>
)
