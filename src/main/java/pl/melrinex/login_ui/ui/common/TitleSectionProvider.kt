/*
 * Supplies six sample title strings for previews. They mix plain text, digit groups, an embedded
 * newline and an email address placed at the start, middle or end.
 */
package pl.melrinex.login_ui.ui.common

import pl.melrinex.design.redesign.preview.JldPreviewParameterProvider

internal class TitleSectionProvider : JldPreviewParameterProvider<String> {
    /**
     * The list becomes a sequence once, when each provider instance is created.
     */
    override val dataValues: Sequence<String> =
        listOf(
            "Lorem ipsum dolor sit amet, consectetur adipiscing elit.",
            "Lorem ipsum 600 500 600 contact@salon.example",

            "Lorem ipsum\ncontact@salon.example",

            "Lorem ipsum dolor sit amet, consectetur adipiscing elit. contact@salon.example Lorem",
            "contact@salon.example Lorem ipsum",
            "contact@salon.example Lorem ipsum 600 500 600",
        ).asSequence()
}
