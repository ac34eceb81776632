/*
 * Screen steps that wait for text, tap it and watch what the app starts. The wait helpers build on
 * waitFor, so failures carry the screen. The start helpers drain Robolectric's record of started
 * activities, skipping the ones that are not wanted. goToHomeTab repeats tap and check, so a
 * tutorial overlay that appears late cannot swallow the tab tap.
 */
package pl.melrinex.testing

import android.app.Application
import android.content.Intent
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isSelected
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import org.robolectric.Shadows.shadowOf

/**
 * Waits until a node with [text] shows (the app loads from the server in the background); when it
 * doesn't, the failure carries what the screen showed.
 */
fun ComposeTestRule.waitUntilShown(text: String, substring: Boolean = false, timeoutMs: Long = 20_000) =
    waitFor("\"$text\" did not show", timeoutMs) { onAllNodesWithText(text, substring).fetchSemanticsNodes().isNotEmpty() }

/** Waits for [text] and taps the first node that shows it. */
fun ComposeTestRule.tapShown(text: String, substring: Boolean = false) {
    waitUntilShown(text, substring)
    onAllNodesWithText(text, substring).onFirst().performClick()
}

/** The intent of the next [activity] the app starts (others, such as permission requests, are passed over). */
fun ComposeTestRule.startedIntentOf(activity: Class<*>): Intent = waitForStarted { it.component?.className == activity.name }

/**
 * Taps with [tap] until the app starts [activity] and returns its intent: a screen may pass over
 * taps until its data has loaded, and a user taps again.
 */
fun ComposeTestRule.tapUntilStarted(activity: Class<*>, tap: () -> Unit): Intent {
    val app = shadowOf(ApplicationProvider.getApplicationContext<Application>())
    var next: Intent? = null
    waitUntil(20_000) {
        // Each poll taps, lets the app settle, then drains the started activities. Non-matching
        // intents are consumed, and polling stops at the first tap that starts the wanted
        // activity.
        tap()
        waitForIdle()
        next = generateSequence { app.nextStartedActivity }.firstOrNull { it.component?.className == activity.name }
        next != null
    }
    return next!!
}

/**
 * Taps Home's bottom tab [label]. On the app's first start Home walks the tabs in an overlay, shown
 * with the tabs; the user skips it first (which returns to the start tab).
 */
fun ComposeTestRule.goToHomeTab(label: String) {
    waitUntilShown("Więcej")
    // The overlay may come up after the tabs and take the tap, so the tab is tapped until it is the selected one.
    waitFor("the tab \"$label\" is not selected") {
        if (onAllNodesWithText("Pomiń").fetchSemanticsNodes().isNotEmpty()) tapShown("Pomiń")
        // the tab is the last node with its label (the start tab's content may show it too)
        waitUntilShown(label)
        onAllNodesWithText(label).onLast().performClick()
        // The tab counts as reached only when it is selected and the skip button is gone;
        // otherwise the loop taps again.
        onAllNodes(hasText(label) and isSelected()).fetchSemanticsNodes().isNotEmpty() &&
            onAllNodesWithText("Pomiń").fetchSemanticsNodes().isEmpty()
    }
}
