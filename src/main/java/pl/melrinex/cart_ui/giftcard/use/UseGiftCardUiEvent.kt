/*
 * Actions the screen sends to the view model; using a card is the only one.
 */
package pl.melrinex.cart_ui.giftcard.use

sealed interface UseGiftCardUiEvent {
    data class UseCard(val data: UseGiftCardData) : UseGiftCardUiEvent
}
