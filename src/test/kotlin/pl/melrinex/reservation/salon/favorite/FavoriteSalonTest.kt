/*
 * Checks that tapping the heart on a salon's details screen makes that salon the favourite, and
 * that unmarking it leaves no favourite in the app or on the server. tapHeart finds the heart by
 * its button role and a sibling naming the salon. It then waits so the background save has begun
 * before the screen is closed. Every test ends with logOut.
 */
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
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import pl.melrinex.reservation.salon.details.ui.SalonDetailsActivity
import pl.melrinex.testing.AppTestRunner
import pl.melrinex.testing.ServerTest
import pl.melrinex.testing.await
import pl.melrinex.testing.awaitApp
import pl.melrinex.testing.goToHomeTab
import pl.melrinex.testing.logIn
import pl.melrinex.testing.logOut
import pl.melrinex.testing.openFromMore
import pl.melrinex.testing.startHome
import pl.melrinex.testing.startedIntentOf
import pl.melrinex.testing.tapShown
import pl.melrinex.testing.waitUntilShown

@RunWith(AppTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class FavoriteSalonTest : ServerTest() {
    @get:Rule
    val compose = createEmptyComposeRule()

    @After
    fun signOut() = logOut()

    /** The heart is the first of the buttons beside the salon's name in its header. */
    private fun tapHeart(salon: String = "Salon Mokotów") {
        // With substring matching, the sibling only needs to contain the salon's name, not equal
        // it.
        val heart = SemanticsMatcher.expectValue(SemanticsProperties.Role, Role.Button) and hasAnySibling(hasText(salon, substring = true))
        compose.await(heart)
        compose.onAllNodes(heart).onFirst().performClick()
        // the heart saves in the background; the screen is left only once the write has begun
        compose.waitForIdle()
        Thread.sleep(500)
    }

    @Test
    fun theSalonMarkedInItsDetailsIsTheFavouriteUntilUnmarked() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        // Opens M15 directly; the heart tapped here marks it, since the default name must be the
        // one shown in this salon's header.
        ActivityScenario.launch<SalonDetailsActivity>(SalonDetailsActivity.intent(app, "M15")).use {
            compose.waitUntilShown("ul. Wołoska 12", substring = true)
            tapHeart()
        }
        // The favourite screen now shows the salon, and tapping the same heart there unmarks it.
        ActivityScenario.launch<FavoriteSalonActivity>(FavoriteSalonActivity.getIntent(app)).use {
            compose.waitUntilShown("Salon Mokotów")
            tapHeart()
        }
        // A fresh launch shows the prompt to choose a favourite, which proves the unmarking was
        // kept.
        ActivityScenario.launch<FavoriteSalonActivity>(FavoriteSalonActivity.getIntent(app)).use {
            compose.waitUntilShown("Wybierz ulubiony salon")
        }
    }

    @Test
    fun unmarkingTheFavouriteLeavesNoneOnTheServer() {
        // The user record is fetched before signing in; the wait below reads preferredSalon on
        // this same object.
        val anna = server.store.userByEmail("anna@example.com")!!
        logIn()
        compose.startHome().use {
            compose.goToHomeTab("Salony i ceny")
            // The account is expected to start out with a favourite, shown under this heading, and
            // that salon is the one opened.
            compose.waitUntilShown("ULUBIONY SALON")
            compose.tapShown("Salon Centrum")
            ActivityScenario.launch<SalonDetailsActivity>(compose.startedIntentOf(SalonDetailsActivity::class.java)).use {
                tapHeart("Salon Centrum")
                // Waits until the server's record for the user has no preferred salon.
                compose.awaitApp { anna.preferredSalon == null }
            }
        }
        compose.startHome().use {
            // A new Home is started and the screen is reopened from the More menu, so the result
            // is read afresh.
            ActivityScenario.launch<FavoriteSalonActivity>(compose.openFromMore("Ulubiony salon")).use {
                compose.waitUntilShown("Wybierz ulubiony salon")
            }
        }
    }
}
