/*
 * Locates the screen's single vertical list by its scroll-to-index action and vertical scroll
 * range. It also clears Home's first-run tutorial through its skip button once given text shows.
 * onNode needs exactly one match, so two lists, or none yet, fail the lookup.
 */
package pl.melrinex.testing

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.SemanticsNodeInteraction
import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performClick

/** The screen's vertical list (Robolectric's screen is small: items below its end are not composed). */
fun ComposeTestRule.verticalList(): SemanticsNodeInteraction =
    onNode(hasScrollToIndexAction() and SemanticsMatcher.keyIsDefined(SemanticsProperties.VerticalScrollAxisRange))

/** Waits for [text], then taps Home's first-run tutorial away if it covers the screen. */
fun ComposeTestRule.waitPastTutorial(text: String) {
    waitUntil(20_000) { onAllNodesWithText(text, substring = true).fetchSemanticsNodes().isNotEmpty() }
    // The skip button is checked only once, right after the text shows, so an overlay that comes
    // later is left in place.
    if (onAllNodesWithText("Pomiń").fetchSemanticsNodes().isNotEmpty()) onAllNodesWithText("Pomiń").onFirst().performClick()
}
