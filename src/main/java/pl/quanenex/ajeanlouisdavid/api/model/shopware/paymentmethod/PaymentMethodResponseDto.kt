/*
 * Wraps the elements array of a payment method list response.
 */
package pl.quanenex.ajeanlouisdavid.api.model.shopware.paymentmethod

import com.google.gson.annotations.SerializedName

class PaymentMethodResponseDto(
    @SerializedName("elements")
    val elements: List<PaymentMethodDto>
)
