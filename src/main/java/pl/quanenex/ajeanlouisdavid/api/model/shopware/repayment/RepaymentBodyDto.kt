/*
 * Gson-serialized body pairing an order id with a payment method id.
 */
package pl.quanenex.ajeanlouisdavid.api.model.shopware.repayment

import com.google.gson.annotations.SerializedName

data class RepaymentBodyDto(
    @SerializedName("orderId")
    val orderId: String,
    @SerializedName("paymentMethodId")
    val paymentMethodId: String
)
