/*
 * Supplies the rating values 5.0, 2.3 and 0.0 as parameters for previews.
 */
package pl.melrinex.reservation.common.ui

import kotlin.sequences.Sequence
import pl.melrinex.design.redesign.preview.JldPreviewParameterProvider

internal class SalonRatingPreviewProvider : JldPreviewParameterProvider<Double> {
    override val dataValues: Sequence<Double> = sequenceOf(5.0, 2.3, 0.0)
}
