/*
 * One-off outcomes sent to the gift card entry screen: nothing, an error message, or navigation
 * carrying verified card data.
 */
package pl.melrinex.cart_ui.giftcard.enter

import pl.melrinex.cart_ui.giftcard.use.UseGiftCardData

sealed interface GiftCardUiEffect {

    data object None : GiftCardUiEffect

    class MessageError(val message: String) : GiftCardUiEffect

    data class GoToUseGiftCard(val useGiftCardData: UseGiftCardData): GiftCardUiEffect
}
