/*
 * Supplies four gift card entry states for previews: an empty one, a fully filled one, and two
 * partly filled ones with shortened card numbers.
 */
package pl.melrinex.cart_ui.giftcard.enter

import pl.melrinex.design.redesign.preview.JldPreviewParameterProvider

internal class GiftCardUiStateProvider : JldPreviewParameterProvider<GiftCartUiState> {

    /**
     * The two partial states keep 5 and 3 digits and omit a field, so `isCardValid` is false for
     * them and for the empty state; only the second state passes.
     */
    override val dataValues: Sequence<GiftCartUiState> = sequenceOf(
        GiftCartUiState(),
        GiftCartUiState(
            cardNumber = "00004890357577694012",
            cardCode = "568",
            cardPin = "884117"
        ),
        GiftCartUiState(
            cardNumber = "00004890357577694012".take(5),
            cardCode = "568",
        ),
        GiftCartUiState(
            cardNumber = "00004890357577694012".take(3),
            cardPin = "884117"
        )
    )
}
