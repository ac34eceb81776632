/*
 * This state type has no properties, so the screen state carries no data here.
 */
package pl.melrinex.cart_ui.giftcard.use

internal class UseGiftCartUiState
