/*
 * Opens the home screen, taps the "Nowości" section title and follows it into the product listing
 * that the tap starts. The listing is then checked for both a shampoo and a voucher. Robolectric
 * only records the start, so the second scenario launches the recorded intent after the home
 * scenario is closed.
 */
package pl.melrinex.productlisting

import android.app.Application
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import pl.melrinex.home.ui.HomeActivity
import pl.melrinex.testing.AppTestRunner
import pl.melrinex.testing.ServerTest
import pl.melrinex.testing.verticalList
import pl.melrinex.testing.startedIntentOf
import pl.melrinex.testing.waitPastTutorial

@RunWith(AppTestRunner::class)
class ProductListingTest : ServerTest() {
    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun startSectionTitleListsAllItsProducts() {
        ActivityScenario.launch<HomeActivity>(HomeActivity.getIntent(ApplicationProvider.getApplicationContext<Application>())).use {
            compose.waitPastTutorial("Zakupy")
            // `assertExists` throws until the list is composed, so it is wrapped in `runCatching`
            // and polled.
            compose.waitUntil(20_000) { runCatching { compose.verticalList().assertExists() }.isSuccess }
            // The section title can sit below the fold, so the list is scrolled to it before the
            // click.
            compose.verticalList().performScrollToNode(hasText("Nowości"))
            compose.onAllNodesWithText("Nowości").onFirst().performClick()
        }
        ActivityScenario.launch<ProductListingActivity>(compose.startedIntentOf(ProductListingActivity::class.java)).use {
            compose.waitUntil(20_000) { compose.onAllNodesWithText("Szampon nawilżający 250 ml", substring = true).fetchSemanticsNodes().isNotEmpty() }
            // `performScrollToNode` fails if no item matches, so this asserts that the listing
            // also contains the voucher.
            compose.verticalList().performScrollToNode(hasText("Karnet 3 x strzyżenie damskie", substring = true))
        }
    }
}
