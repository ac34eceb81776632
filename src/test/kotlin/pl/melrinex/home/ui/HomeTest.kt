/*
 * Exercises HomeActivity's first-run tutorial, its bottom-bar tabs and its badge counters against
 * the test server. The tutorial and tab tests work only through visible text and clicks. The badge
 * test reads the counters from HomeViewModel's state, changes server data, pushes a message and
 * advances the main looper so the periodic refresh picks the change up.
 */
package pl.melrinex.home.ui

import android.app.Application
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isSelected
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import java.time.LocalDateTime
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowLooper
import pl.melrinex.R
import pl.melrinex.cache.usecase.CounterUseCase
import pl.melrinex.onboarding.OnBoardingActivity
import pl.melrinex.testing.await
import pl.melrinex.testing.string
import pl.melrinex.testing.AppTestRunner
import pl.melrinex.testing.awaitApp
import pl.melrinex.testing.ServerTest
import pl.melrinex.testing.startedIntentOf
import pl.melrinex.testing.receivePush
import pl.melrinex.testing.signedIn

@RunWith(AppTestRunner::class)
class HomeTest : ServerTest() {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val app get() = ApplicationProvider.getApplicationContext<Application>()

    @Test
    fun tutorialWalksTheTabsThenOpensOnboarding() {
        ActivityScenario.launch<HomeActivity>(HomeActivity.getIntent(app)).use {
            compose.await(hasText(string(R.string.label_showcase_text_start)))
            compose.onNodeWithText(string(R.string.label_next)).performClick()
            compose.await(hasText(string(R.string.label_showcase_text_shopping)))
            // The Shopping tab must be both labelled and selected at this tutorial step, not just
            // present.
            compose.await(hasText(string(R.string.label_shopping)) and isSelected())

            compose.onNodeWithText(string(R.string.label_skip)).performClick()
            compose.startedIntentOf(OnBoardingActivity::class.java)
            // Once skipped, no node with the tutorial text remains, so skip both closes the
            // tutorial and starts onboarding.
            compose.onAllNodesWithText(string(R.string.label_showcase_text_shopping)).assertCountEquals(0)
        }
    }

    @Test
    fun eachTabOpensItsScreen() {
        ActivityScenario.launch<HomeActivity>(HomeActivity.getIntent(app)).use {
            compose.await(hasText(string(R.string.label_skip)))
            compose.onNodeWithText(string(R.string.label_skip)).performClick()
            compose.onNodeWithText(string(R.string.label_reservations)).performClick()
            compose.await(hasText(string(R.string.label_my_visits)))
            compose.onNodeWithText(string(R.string.label_spots_and_prices)).performClick()
            compose.await(hasText("Salon Mokotów"))
            compose.onNodeWithText(string(R.string.label_more)).performClick()
            compose.await(hasText(string(R.string.label_logging_in_slash_registration)))
        }
    }

    /** The badges the bottom bar draws (its icons carry no semantics, so they are read from Home's state). */
    private fun ActivityScenario<HomeActivity>.counters(): CounterUseCase.Data? {
        var data: CounterUseCase.Data? = null
        // ViewModelProvider with the activity as owner returns the HomeViewModel already in its
        // store, and onActivity runs the block before returning, so data is set when it is read;
        // it stays null while the state has no value yet.
        onActivity { data = ViewModelProvider(it)[HomeViewModel::class.java].uiState.value?.counterData }
        return data
    }

    @Test
    fun badgesFollowThePeriodicRefresh() {
        // Moves visit v-1 three days ahead so it counts as the one reservation awaited below;
        // take(16) cuts the ISO text to the yyyy-MM-ddTHH:mm form.
        server.store.visits.first { it.id == "v-1" }.start = LocalDateTime.now().plusDays(3).toString().take(16)
        server.signedIn("anna@example.com") {
            ActivityScenario.launch<HomeActivity>(HomeActivity.getIntent(app)).use { home ->
                compose.awaitApp { home.counters()?.counterReservation == 1 }
                // Messages read 0 before the push, so the later 1 can only come from it.
                assertEquals(0, home.counters()!!.counterMessages)

                receivePush("m-1", "melrinex://about-us")
                // Advances the Robolectric main looper's clock by two minutes and runs every task
                // due in that time, so the periodic counter refresh runs and fetches the pushed
                // message.
                ShadowLooper.idleMainLooper(2, TimeUnit.MINUTES)
                compose.awaitApp { home.counters()?.counterMessages == 1 }
            }
        }
    }
}
