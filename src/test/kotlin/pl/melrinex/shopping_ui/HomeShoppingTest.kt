/*
 * Exercises the shopping tab of Home against the stub server: browsing a category, searching,
 * filtering by brand, and opening a category from a Home entry. Each test first gets past the
 * first-start tutorial with waitPastTutorial. The tap helper waits for a text, scrolls it into
 * view where it can, and clicks the first match. Each check waits for one product to appear or
 * vanish, then asserts that another product is present or absent.
 */
package pl.melrinex.shopping_ui

import android.app.Application
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performScrollTo
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import pl.melrinex.base.navigator.home.domain.HomeScreenEntry
import pl.melrinex.home.ui.HomeActivity
import pl.melrinex.testing.AppTestRunner
import pl.melrinex.testing.ServerTest
import pl.melrinex.testing.waitPastTutorial

@RunWith(AppTestRunner::class)
class HomeShoppingTest : ServerTest() {
    @get:Rule
    val compose = createEmptyComposeRule()

    private fun tap(text: String, substring: Boolean = false) {
        // Waits up to 20 seconds for at least one node with the text; without the wait, onFirst
        // would fail on a screen that is still loading.
        compose.waitUntil(20_000) { compose.onAllNodesWithText(text, substring).fetchSemanticsNodes().isNotEmpty() }
        // Scrolled into view first where it sits in a scrolling column
        val node = compose.onAllNodesWithText(text, substring).onFirst()
        // performScrollTo fails when the node has no scrollable ancestor; runCatching absorbs that
        // so the click still happens.
        runCatching { node.performScrollTo() }
        node.performClick()
    }

    @Test
    fun menuLeadsToACategorysProducts() {
        ActivityScenario.launch<HomeActivity>(HomeActivity.getIntent(ApplicationProvider.getApplicationContext<Application>())).use {
            compose.waitPastTutorial("Zakupy")
            tap("Zakupy")
            tap("Włosy")
            tap("Szampony")
            // The wait proves the listing has loaded; only then is the other product's absence
            // asserted, since an empty screen would pass that check too.
            compose.waitUntil(20_000) { compose.onAllNodesWithText("Szampon nawilżający 250 ml", substring = true).fetchSemanticsNodes().isNotEmpty() }
            assertTrue(compose.onAllNodesWithText("Odżywka regenerująca 200 ml", substring = true).fetchSemanticsNodes().isEmpty())
        }
    }

    @Test
    fun searchListsTheMatchingProducts() {
        ActivityScenario.launch<HomeActivity>(HomeActivity.getIntent(ApplicationProvider.getApplicationContext<Application>())).use {
            compose.waitPastTutorial("Zakupy")
            tap("Zakupy")
            tap("Szukaj produktu")
            // onNode requires exactly one editable field on the search screen.
            compose.onNode(hasSetTextAction()).performTextInput("odżywka")
            compose.waitUntil(20_000) { compose.onAllNodesWithText("Odżywka regenerująca 200 ml", substring = true).fetchSemanticsNodes().isNotEmpty() }
            assertTrue(compose.onAllNodesWithText("Szampon nawilżający 250 ml", substring = true).fetchSemanticsNodes().isEmpty())
        }
    }

    @Test
    fun brandFilterNarrowsTheListing() {
        ActivityScenario.launch<HomeActivity>(HomeActivity.getIntent(ApplicationProvider.getApplicationContext<Application>())).use {
            compose.waitPastTutorial("Zakupy")
            // The taps run in order and each one waits for its own text, so the loop keeps pace
            // with the screens and sheets as they open.
            for (text in listOf("Zakupy", "Włosy", "Szampony", "Filtry i sortowanie", "Marka", "Hairline (1)", "Zapisz")) tap(text)
            // The results button carries the match count; waiting for "(1)" ensures the brand
            // filter has applied before the listing is shown.
            compose.waitUntil(20_000) { compose.onAllNodesWithText("Pokaż wyniki (1)", substring = true).fetchSemanticsNodes().isNotEmpty() }
            tap("Pokaż wyniki (1)", substring = true)
            // First waits for the other brand's shampoo to drop out, then checks that the matching
            // one is still listed.
            compose.waitUntil(20_000) {
                compose.onAllNodesWithText("Szampon do włosów farbowanych 300 ml", substring = true).fetchSemanticsNodes().isEmpty()
            }
            assertTrue(compose.onAllNodesWithText("Szampon nawilżający 250 ml", substring = true).fetchSemanticsNodes().isNotEmpty())
        }
    }

    @Test
    fun linkToACategoryOpensItsListing() {
        val context = ApplicationProvider.getApplicationContext<Application>()
        // A first start's tutorial ends on the Start tab, so it is seen through first
        ActivityScenario.launch<HomeActivity>(HomeActivity.getIntent(context)).use { compose.waitPastTutorial("Zakupy") }
        // A second HomeActivity is launched straight into the category with id "4", after the
        // first scenario has been closed.
        ActivityScenario.launch<HomeActivity>(HomeActivity.getIntent(context, HomeScreenEntry.Shopping(categoryId = "4"))).use {
            compose.waitUntil(20_000) { compose.onAllNodesWithText("Szampon nawilżający 250 ml", substring = true).fetchSemanticsNodes().isNotEmpty() }
            // The exact-match lookup checks that the category's name is on screen along with its
            // product.
            assertTrue(compose.onAllNodesWithText("Szampony").fetchSemanticsNodes().isNotEmpty())
            assertTrue(compose.onAllNodesWithText("Odżywka regenerująca 200 ml", substring = true).fetchSemanticsNodes().isEmpty())
        }
    }
}
