/*
 * Serializable order amounts: required totals, plus optional subtotals whose optional shipping
 * amount is held as text.
 */
package pl.melrinex.orderhistory_api.model

import kotlinx.serialization.Serializable

@Serializable
data class AmountsDto(
    val totals: TotalsDto,
    val subtotals: SubtotalsDto?
){

    @Serializable
    data class SubtotalsDto(
        val shipping: ShippingDto?
    ){
        @Serializable
        data class ShippingDto(val amount: String?)
    }
}
