/*
 * Checks the videos list while signed out. The home screen opens it from the More menu and a title
 * from the server is tapped. The started intent must be a plain ACTION_VIEW of that video's
 * YouTube watch address, which leaves the opening to whatever app handles it.
 */
package pl.melrinex.ytlinks_ui

import android.content.Intent
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import pl.melrinex.testing.AppTestRunner
import pl.melrinex.testing.ServerTest
import pl.melrinex.testing.logOut
import pl.melrinex.testing.waitForStarted
import pl.melrinex.testing.openFromMore
import pl.melrinex.testing.startHome

@RunWith(AppTestRunner::class)
@Config(qualifiers = "w360dp-h760dp-xhdpi")
class YTLinksTest : ServerTest() {
    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun ourVideosListTheServersLinksAndOpenOneOnYouTube() {
        // Logs out first, so the list is reached without an account.
        logOut()
        compose.startHome().use {
            ActivityScenario.launch<YTLinksActivity>(compose.openFromMore("Nasze filmy")).use {
                // Waits up to 10 s for the titles to arrive from the server.
                compose.waitUntil(10_000) { compose.onAllNodesWithText("Warkocz francuski").fetchSemanticsNodes().isNotEmpty() }
                compose.onNodeWithText("Warkocz francuski").performClick()
                val video = compose.waitForStarted()
                assertEquals(Intent.ACTION_VIEW, video.action)
                // The address is compared in full, so the video id from the server's data must
                // pass through unchanged.
                assertEquals("https://www.youtube.com/watch?v=vid00002", video.dataString)
            }
        }
    }
}
