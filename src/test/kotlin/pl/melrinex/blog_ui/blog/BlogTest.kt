/*
 * Checks the blog screens against the test server's posts. It covers the category list and
 * switching between categories, a post opened from the list with its related posts and products,
 * and a category asked for by id, including an id the server lacks. Intents started by one screen
 * are captured and relaunched in a fresh ActivityScenario rather than followed. Every wait allows
 * ten seconds because the content is loaded from the server after the screen opens.
 */
package pl.melrinex.blog_ui.blog

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import pl.melrinex.base.navigator.PrestashopDestination
import pl.melrinex.base.store.DebugStore
import pl.melrinex.blog_ui.blogpost.BlogPostActivity
import pl.melrinex.testing.AppTestRunner
import pl.melrinex.testing.ServerTest
import pl.melrinex.testing.logOut
import pl.melrinex.testing.startedIntentOf
import pl.melrinex.testing.openFromMore
import pl.melrinex.testing.startHome
import pl.melrinex.testing.waitUntilShown
import pl.quanenex.ajeanlouisdavid.navigator.NavigatorImpl

@RunWith(AppTestRunner::class)
@Config(qualifiers = "w360dp-h760dp-xhdpi")
class BlogTest : ServerTest() {
    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun theBlogListsACategorysPostsAndOpensOneWithRelatedPostsAndProducts() {
        // Signs out first, so the blog is browsed as a guest.
        logOut()
        // Assigned inside the nested use blocks and read only after both scenarios have closed.
        lateinit var post: android.content.Intent
        compose.startHome().use {
            ActivityScenario.launch<BlogActivity>(compose.openFromMore("Blog")).use {
                compose.waitUntilShown("Nawilżanie po lecie", timeoutMs = 10_000)
                // Before any category is picked, no post of the Trendy category is shown; the
                // first list holds the post that the 999 test also expects.
                assertEquals(0, compose.onAllNodesWithText("Trendy jesień 2024").fetchSemanticsNodes().size)
                // onFirst, because more than one node may carry the exact text Trendy.
                compose.onAllNodesWithText("Trendy").onFirst().performClick()
                compose.waitUntilShown("Trendy jesień 2024", timeoutMs = 10_000)

                compose.onAllNodesWithText("Porady").onFirst().performClick()
                compose.waitUntilShown("Jak dbać o włosy farbowane", timeoutMs = 10_000)
                compose.onNodeWithText("Jak dbać o włosy farbowane").performClick()
                post = compose.startedIntentOf(BlogPostActivity::class.java)
            }
        }
        ActivityScenario.launch<BlogPostActivity>(post).use {
            compose.waitUntilShown("Jak dbać o włosy farbowane", timeoutMs = 10_000)
            // The other posts of its category, shuffled, not the post itself
            compose.waitUntil(10_000) {
                listOf("Stylizacja na co dzień", "Nawilżanie po lecie").any { compose.onAllNodesWithText(it).fetchSemanticsNodes().isNotEmpty() }
            }
            // Exactly one node carries the post's title, so the related posts that have just
            // loaded leave the open post out.
            assertEquals(1, compose.onAllNodesWithText("Jak dbać o włosy farbowane").fetchSemanticsNodes().size)
            compose.waitUntilShown("Szampon do włosów farbowanych 300 ml", timeoutMs = 10_000)
        }
    }

    @Test
    fun aCategoryOpenedByItsIdIsTheOneShown() {
        // intentFor returns a nullable intent, and !! fails the test if the navigator makes none
        // for this destination.
        val intent = NavigatorImpl(ApplicationProvider.getApplicationContext(), DebugStore.STUB)
            .intentFor(PrestashopDestination.Blog.CategoryById("2"))!!
        ActivityScenario.launch<BlogActivity>(intent).use {
            compose.waitUntilShown("Trendy jesień 2024", timeoutMs = 10_000)
            assertEquals(0, compose.onAllNodesWithText("Nawilżanie po lecie").fetchSemanticsNodes().size)
        }
    }

    @Test
    fun aCategoryIdTheServerNoLongerHasOpensTheFirstCategory() {
        val intent = NavigatorImpl(ApplicationProvider.getApplicationContext(), DebugStore.STUB)
            .intentFor(PrestashopDestination.Blog.CategoryById("999"))!!
        // Id 999 is not among the server's categories, so the screen falls back to the first one,
        // whose post is the same one the first test sees before any category is picked.
        ActivityScenario.launch<BlogActivity>(intent).use {
            compose.waitUntilShown("Nawilżanie po lecie", timeoutMs = 10_000)
        }
    }
}
