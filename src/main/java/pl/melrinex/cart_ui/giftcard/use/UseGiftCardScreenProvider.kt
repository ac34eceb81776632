/*
 * Supplies the single sample gift card as preview parameter data for the screen.
 */
package pl.melrinex.cart_ui.giftcard.use

import pl.melrinex.design.redesign.preview.JldPreviewParameterProvider

internal class UseGiftCardScreenProvider : JldPreviewParameterProvider<UseGiftCardData> {
    override val dataValues: Sequence<UseGiftCardData> = sequenceOf(UseGiftCardData.sample)
}
