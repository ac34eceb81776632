/*
 * Supplies preview data for all four combinations of two Boolean flags, from both true to both
 * false.
 */
package pl.melrinex.design.redesign.composable

import pl.melrinex.design.redesign.preview.JldPreviewParameterProvider

internal class UserConsentSectionProvider : JldPreviewParameterProvider<Pair<Boolean, Boolean>> {

    override val dataValues: Sequence<Pair<Boolean, Boolean>> = listOf(
        true to true,
        true to false,
        false to true,
        false to false
    ).asSequence()
}
