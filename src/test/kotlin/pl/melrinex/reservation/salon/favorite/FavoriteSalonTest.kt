package pl.melrinex.reservation.salon.favorite

import android.app.Application
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasAnySibling
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import pl.melrinex.reservation.salon.details.ui.SalonDetailsActivity
import pl.melrinex.testing.AppTestRunner
import pl.melrinex.testing.ServerTest
import pl.melrinex.testing.waitUntilShown

@RunWith(AppTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class FavoriteSalonTest : ServerTest() {
    @get:Rule
    val compose = createEmptyComposeRule()

    /** The heart is the first of the buttons beside the salon's name in its header. */
    private fun tapHeart() {
        val button = SemanticsMatcher.expectValue(SemanticsProperties.Role, Role.Button)
        compose.onAllNodes(button and hasAnySibling(hasText("Salon Mokotów", substring = true))).onFirst().performClick()
        // the heart saves in the background; the screen is left only once the write has begun
        compose.waitForIdle()
        Thread.sleep(500)
    }

    @Test
    fun theSalonMarkedInItsDetailsIsTheFavouriteUntilUnmarked() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        ActivityScenario.launch<SalonDetailsActivity>(SalonDetailsActivity.intent(app, "M15")).use {
            compose.waitUntilShown("ul. Wołoska 12", substring = true)
            tapHeart()
        }
        ActivityScenario.launch<FavoriteSalonActivity>(FavoriteSalonActivity.getIntent(app)).use {
            compose.waitUntilShown("Salon Mokotów")
            tapHeart()
        }
        ActivityScenario.launch<FavoriteSalonActivity>(FavoriteSalonActivity.getIntent(app)).use {
            compose.waitUntilShown("Wybierz ulubiony salon")
        }
    }
}
