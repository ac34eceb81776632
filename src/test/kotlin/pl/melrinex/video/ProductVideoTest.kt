/*
 * Follows a product's video from its details page to the player. The details screen of product 201
 * is opened and the first clickable page of its gallery is tapped. The VideoActivity intent this
 * starts is checked for the video's address and launched on its own. The player screen is then
 * searched through the Android view tree for a PlayerView.
 */
package pl.melrinex.video

import android.app.Application
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasParent
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.google.android.exoplayer2.ui.PlayerView
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import pl.melrinex.productdetails_ui.ProductDetailsActivity
import pl.melrinex.testing.AppTestRunner
import pl.melrinex.testing.ServerTest
import pl.melrinex.testing.startedIntentOf

@RunWith(AppTestRunner::class)
class ProductVideoTest : ServerTest() {
    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun productsVideoOpensInThePlayer() {
        val context = ApplicationProvider.getApplicationContext<Application>()
        ActivityScenario.launch<ProductDetailsActivity>(ProductDetailsActivity.getIntent(context, "201")).use {
            // Waits up to 20 s for the add-to-cart label, the sign that the product has loaded and
            // its gallery is on screen.
            compose.waitUntil(20_000) { compose.onAllNodesWithText("Dodaj do koszyka").fetchSemanticsNodes().isNotEmpty() }
            // The gallery's first page is the video's
            val gallery = SemanticsMatcher.keyIsDefined(SemanticsProperties.HorizontalScrollAxisRange)
            // Any node with a horizontal scroll range counts as the gallery, and its first
            // clickable child is the page tapped.
            compose.onAllNodes(hasParent(gallery) and hasClickAction()).onFirst().performClick()
        }
        val video = compose.startedIntentOf(VideoActivity::class.java)
        // Only the tail of the URI is compared, which leaves the server's base address out of the
        // check.
        assertTrue(video.getStringExtra("VideoActivity:KEY_URI")!!.endsWith("/video/p/201.mp4"))
        ActivityScenario.launch<VideoActivity>(video).use { scenario ->
            compose.waitForIdle()
            // The sequence starts from the decor view and maps each level to all children of its
            // view groups. It ends at the first empty level, and flatten then yields every view of
            // every level.
            scenario.onActivity { activity ->
                val views = generateSequence(listOf(activity.window.decorView)) { level ->
                    level.flatMap { v -> (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).map(g::getChildAt) }.orEmpty() }
                        .takeIf { it.isNotEmpty() }
                }.flatten()
                assertTrue(views.any { it is PlayerView })
            }
        }
    }
}
