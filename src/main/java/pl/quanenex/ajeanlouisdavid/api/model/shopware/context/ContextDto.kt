/*
 * Gson model of the shop context: the context token, the chosen shipping and payment method ids, a
 * vouchers-only flag and an optional InPost device.
 */
package pl.quanenex.ajeanlouisdavid.api.model.shopware.context

import com.google.gson.annotations.SerializedName

data class ContextDto(
    @SerializedName("token")
    val shopWareContextToken: String,
    @SerializedName("shippingMethod")
    val shippingMethod: ShippingMethodDto,
    @SerializedName("paymentMethod")
    val paymentMethod: PaymentMethodDto,
    @SerializedName("onlyVouchers")
    val onlyVouchers: Boolean,
    @SerializedName("inpostDevice")
    val inpostDevice: InpostDeviceDto?,
) {

    /**
     * Id-only wrappers, since the JSON nests each method as an object.
     */
    data class PaymentMethodDto(
        @SerializedName("id")
        val id: String
    )

    data class ShippingMethodDto(
        @SerializedName("id")
        val id: String
    )

}
