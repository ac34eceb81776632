/*
 * Supplies four CrossPriceParam samples for previews: no prices, crossed with prominent, normal
 * only, and all three set together.
 */
package pl.melrinex.design.redesign.composable

import pl.melrinex.design.redesign.preview.JldPreviewParameterProvider

internal class CrossPriceProvider : JldPreviewParameterProvider<CrossPriceParam> {

    override val dataValues: Sequence<CrossPriceParam> = sequenceOf(
        CrossPriceParam(),
        CrossPriceParam(crossedPrice = "432", prominentPrice = "234"),
        CrossPriceParam(normalPrice = "432"),
        CrossPriceParam(crossedPrice = "432", prominentPrice = "234", normalPrice = "432"),
    )
}
