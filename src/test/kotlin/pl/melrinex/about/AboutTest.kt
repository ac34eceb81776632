/*
 * Drives the app from the home screen to the about screen: past the tutorial, onto the more tab,
 * down its list and onto the about entry. It then relaunches the intent that click recorded, to
 * check that the about screen itself renders. The first scenario closes before the second starts,
 * so only one activity is live at a time.
 */
package pl.melrinex.about

import android.app.Application
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import pl.melrinex.R
import pl.melrinex.home.ui.HomeActivity
import pl.melrinex.testing.waitUntilShown
import pl.melrinex.testing.string
import pl.melrinex.testing.AppTestRunner
import pl.melrinex.testing.ServerTest
import pl.melrinex.testing.startedIntentOf

@RunWith(AppTestRunner::class)
class AboutTest : ServerTest() {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val app get() = ApplicationProvider.getApplicationContext<Application>()

    @Test
    fun aboutOpensFromHomesMoreTab() {
        // The use block's last expression is the started intent, so about holds the intent
        // recorded while the home scenario was still open.
        val about = ActivityScenario.launch<HomeActivity>(HomeActivity.getIntent(app)).use {
            compose.waitUntilShown(string(R.string.label_skip))
            compose.onNodeWithText(string(R.string.label_skip)).performClick()
            compose.onNodeWithText(string(R.string.label_more)).performClick()
            compose.waitUntilShown(string(R.string.label_contact))
            compose.waitForIdle()
            // The about entry sits further down a scrollable list, so it is scrolled to before the
            // click; onNode expects exactly one scrollable node on screen.
            compose.onNode(hasScrollAction()).performScrollToNode(hasText(string(R.string.label_about_us)))
            compose.onNodeWithText(string(R.string.label_about_us)).performClick()
            compose.startedIntentOf(AboutActivity::class.java)
        }
        ActivityScenario.launch<AboutActivity>(about).use {
            compose.waitUntilShown(string(R.string.label_our_history))
        }
    }
}
