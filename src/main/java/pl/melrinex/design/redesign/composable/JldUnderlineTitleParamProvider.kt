/*
 * Supplies preview data for the underline title as pairs of a title and an optional second string.
 */
package pl.melrinex.design.redesign.composable

import kotlin.sequences.Sequence

import pl.melrinex.design.redesign.preview.JldPreviewParameterProvider

internal class JldUnderlineTitleParamProvider : JldPreviewParameterProvider<Pair<String, String?>> {
    /**
     * The three cases cover a null second value, a short title and a long title that may wrap.
     */
    override val dataValues: Sequence<Pair<String, String?>> = listOf(
        "Lorem ipsum" to null,
        "Lorem ipsum" to "Lorem",
        "Lorem ipsum dolor sit amet, consectetur adipiscing elit." to "Lorem",
    ).asSequence()
}
