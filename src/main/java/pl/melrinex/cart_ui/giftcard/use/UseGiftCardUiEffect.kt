/*
 * One-off outcomes the view model sends to the screen: none, or card used.
 */
package pl.melrinex.cart_ui.giftcard.use

sealed interface UseGiftCardUiEffect {
    data object None : UseGiftCardUiEffect

    data object Used : UseGiftCardUiEffect
}
