/*
 * User actions for the entry screen; the only one asks to verify the entered card.
 */
package pl.melrinex.cart_ui.giftcard.enter

sealed interface GiftCardUiEvent {
    data object CheckCard : GiftCardUiEvent
}
