/*
 * Runs the splash against the class's server and checks that it hands over to Home. It then starts
 * that Home from the very intent the splash produced. The test passes once the start tab shows
 * both the tab label and a product name from the server's data. The fixed qualifiers give a
 * phone-sized screen, so the tab bar and the first tiles are composed.
 */
package pl.melrinex.splash

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.test.core.app.ActivityScenario
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import pl.melrinex.home.ui.HomeActivity
import pl.melrinex.testing.AppTestRunner
import pl.melrinex.testing.ServerTest
import pl.melrinex.testing.waitForStarted

@RunWith(AppTestRunner::class)
@Config(qualifiers = "w360dp-h760dp-xhdpi")
class StartTest : ServerTest() {
    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun splashOpensHomeWithTheStartTabFromTheServer() {
        ActivityScenario.launch(SplashActivity::class.java).use {
            val next = compose.waitForStarted()
            assertEquals(HomeActivity::class.java.name, next.component!!.className)
            ActivityScenario.launch<HomeActivity>(next).use {
                compose.waitUntil(20_000) {
                    compose.onAllNodesWithText("Zakupy").fetchSemanticsNodes().isNotEmpty() &&
                        compose.onAllNodesWithText("Szampon nawilżający", substring = true)
                        .fetchSemanticsNodes().isNotEmpty()
                }
            }
        }
    }
}
