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
import pl.melrinex.testing.nextActivity
import pl.melrinex.testing.openFromMore
import pl.melrinex.testing.startHome
import pl.quanenex.ajeanlouisdavid.navigator.NavigatorImpl

@RunWith(AppTestRunner::class)
@Config(qualifiers = "w360dp-h760dp-xhdpi")
class BlogTest : ServerTest() {
    @get:Rule
    val compose = createEmptyComposeRule()

    private fun waitFor(text: String) =
        compose.waitUntil(10_000) { compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }

    @Test
    fun theBlogListsACategorysPostsAndOpensOneWithRelatedPostsAndProducts() {
        logOut()
        lateinit var post: android.content.Intent
        compose.startHome().use {
            ActivityScenario.launch<BlogActivity>(compose.openFromMore("Blog")).use {
                waitFor("Nawilżanie po lecie")
                assertEquals(0, compose.onAllNodesWithText("Trendy jesień 2024").fetchSemanticsNodes().size)
                compose.onAllNodesWithText("Trendy").onFirst().performClick()
                waitFor("Trendy jesień 2024")

                compose.onAllNodesWithText("Porady").onFirst().performClick()
                waitFor("Jak dbać o włosy farbowane")
                compose.onNodeWithText("Jak dbać o włosy farbowane").performClick()
                post = compose.nextActivity()
            }
        }
        assertEquals(BlogPostActivity::class.java.name, post.component!!.className)
        ActivityScenario.launch<BlogPostActivity>(post).use {
            waitFor("Jak dbać o włosy farbowane")
            // The other posts of its category, shuffled, not the post itself
            compose.waitUntil(10_000) {
                listOf("Stylizacja na co dzień", "Nawilżanie po lecie").any { compose.onAllNodesWithText(it).fetchSemanticsNodes().isNotEmpty() }
            }
            assertEquals(1, compose.onAllNodesWithText("Jak dbać o włosy farbowane").fetchSemanticsNodes().size)
            waitFor("Szampon do włosów farbowanych 300 ml")
        }
    }

    @Test
    fun aCategoryOpenedByItsIdIsTheOneShown() {
        val intent = NavigatorImpl(ApplicationProvider.getApplicationContext(), DebugStore.STUB)
            .intentFor(PrestashopDestination.Blog.CategoryById("2"))!!
        ActivityScenario.launch<BlogActivity>(intent).use {
            waitFor("Trendy jesień 2024")
            assertEquals(0, compose.onAllNodesWithText("Nawilżanie po lecie").fetchSemanticsNodes().size)
        }
    }
}
