/*
 * Serializable destinations sharing the CartNav type; the objects carry no data, while UseGiftCard
 * carries gift card details and balances.
 */
package pl.melrinex.cart_ui

import kotlinx.serialization.Serializable

interface CartNav {
    @Serializable
    data object Cart : CartNav

    @Serializable
    data object EnterGiftCard : CartNav

    /**
     * No field has a default, so every value must be supplied when building one.
     */
    @Serializable
    data class UseGiftCard(
        val cardNumber: String,
        val secureCode: String,
        val pin: String,
        val balance: Double,
        val balanceForTransaction: Double,
        val expirationDate: String,
    ) : CartNav

    @Serializable
    data object AddCode : CartNav
}
