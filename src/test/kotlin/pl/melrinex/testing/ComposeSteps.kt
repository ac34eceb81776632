/*
 * Compose steps that wait with diagnostics and act by semantics. waitFor wraps waitUntil so that a
 * timeout reports what the screen showed. The field, button and switch helpers build on it to fill
 * a registration's personal-data step. Clicks are sent as semantics actions where a node may sit
 * below the fold of the small test screen.
 */
package pl.melrinex.testing

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isEnabled
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.isRoot
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.printToString

/** Waits until [condition] holds; on a timeout the failure tells [what] and lists what the screen shows. */
fun ComposeTestRule.waitFor(what: String, timeoutMs: Long = 20_000, condition: () -> Boolean) {
    try {
        // waitForIdle on each poll lets recomposition and main-thread work settle before the
        // condition is read.
        waitUntil(timeoutMs) { waitForIdle(); condition() }
    } catch (e: Throwable) {
        // Printing the tree runs under runCatching too, so a failed print still produces the
        // timeout error, with the print's error in place of the screen.
        val screen = runCatching { onAllNodes(isRoot()).printToString(Int.MAX_VALUE) }
        throw AssertionError("$what; the screen:\n" + screen.getOrElse { it.toString() }, e)
    }
}

/** Waits until a node matches [matcher]. */
fun ComposeTestRule.await(matcher: SemanticsMatcher) =
    waitFor("nothing matches ${matcher.description}") { onAllNodes(matcher).fetchSemanticsNodes().isNotEmpty() }

/** Types [value] into the last text field on the screen. */
fun ComposeTestRule.typeInLastField(value: String) = onAllNodes(hasSetTextAction()).onLast().performTextInput(value)

/**
 * Waits for the button [text] (else any text [text]) to be enabled and clicks it, the last one where
 * it shows more than once.
 */
fun ComposeTestRule.clickWhenEnabled(text: String) {
    waitUntilShown(text, substring = true)
    val button = hasText(text) and SemanticsMatcher.expectValue(SemanticsProperties.Role, Role.Button)
    // A Button-role node is preferred, so a plain label with the same words is not clicked. When
    // none exists, any node with the text is used. In both cases the node must also be enabled.
    val matcher = (if (onAllNodes(button).fetchSemanticsNodes().isNotEmpty()) button else hasText(text)) and isEnabled()
    waitFor("\"$text\" is not enabled") { onAllNodes(matcher).fetchSemanticsNodes().isNotEmpty() }
    // by its click action: on the test's small screen a button below the fold has no size to touch
    onAllNodes(matcher).onLast().performSemanticsAction(SemanticsActions.OnClick)
}


/** The newest code the replacement server sent (by SMS or e-mail). */
fun lastSentCode(): String = ServerTest.server.store.codes.last().code

/** Puts [values] into the screen's text fields, from the first on. */
fun ComposeTestRule.fillFields(vararg values: String) {
    val fields = onAllNodes(hasSetTextAction())
    // fields[i] is the i-th text field in tree order, so passing more values than there are fields
    // fails on the missing index.
    values.forEachIndexed { i, value -> fields[i].performTextReplacement(value) }
}

/** Turns on the screen's first switch (by its click action, as it may sit below the fold). */
fun ComposeTestRule.switchOnFirst() = onAllNodes(isToggleable()).onFirst().performSemanticsAction(SemanticsActions.OnClick)

/** The personal-data step of a registration: names, sex, [passwords] where it asks for them, consent. */
fun ComposeTestRule.fillPersonalData(vararg passwords: String) {
    waitUntilShown("Wybierz", substring = true)
    // The two names go into the first two fields, and each password fills the next field in turn.
    fillFields("Jan", "Kowalski", *passwords)
    clickWhenEnabled("Wybierz")
    clickWhenEnabled("Mężczyzna")
    switchOnFirst()
}
