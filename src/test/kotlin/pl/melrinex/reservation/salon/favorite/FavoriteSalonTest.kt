package pl.melrinex.reservation.salon.favorite

import android.app.Application
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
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
import pl.melrinex.testing.waitForText

@RunWith(AppTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class FavoriteSalonTest : ServerTest() {
    @get:Rule
    val compose = createEmptyComposeRule()

    /** The heart is the salon header's first button. */
    private fun tapHeart() =
        compose.onAllNodes(SemanticsMatcher.expectValue(SemanticsProperties.Role, Role.Button)).onFirst().performClick()

    @Test
    fun theSalonMarkedInItsDetailsIsTheFavouriteUntilUnmarked() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        ActivityScenario.launch<SalonDetailsActivity>(SalonDetailsActivity.intent(app, "M15")).use {
            compose.waitForText("ul. Wołoska 12", substring = true)
            tapHeart()
        }
        ActivityScenario.launch<FavoriteSalonActivity>(FavoriteSalonActivity.getIntent(app)).use {
            compose.waitForText("Salon Mokotów")
            tapHeart()
        }
        ActivityScenario.launch<FavoriteSalonActivity>(FavoriteSalonActivity.getIntent(app)).use {
            compose.waitForText("Wybierz ulubiony salon")
        }
    }
}
