/*
 * Holds one order transaction, with its payment method and its state parsed into PaymentMethodDto
 * and OrderHistoryItemStateMachine.
 */
package pl.quanenex.ajeanlouisdavid.api.model.shopware.orderhistory

import com.google.gson.annotations.SerializedName

data class OrderHistoryTransactionDto(

    @field:SerializedName("paymentMethod")
    val paymentMethod: PaymentMethodDto,

    @field:SerializedName("stateMachineState")
    val stateMachineState: OrderHistoryItemStateMachine
)
