package pl.melrinex.testing

import android.app.Activity
import android.app.Application
import android.content.Intent
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import java.time.Instant
import kotlinx.coroutines.Dispatchers
import org.robolectric.Shadows.shadowOf
import pl.melrinex.R
import pl.melrinex.base.datastore.DataStoreCryptoImpl
import pl.melrinex.base.datastore.DataStoreUtil
import pl.melrinex.base.json.JsonSerializationConfig
import pl.melrinex.splash.SplashActivity
import pl.quanenex.ajeanlouisdavid.store.PragmatistsTokenImpl
import stubs.server.User

/** The app's token store, over the app's own settings data store. */
private fun tokens() = PragmatistsTokenImpl(
    DataStoreUtil(JsonSerializationConfig.get(), DataStoreCryptoImpl(), ApplicationProvider.getApplicationContext<Application>(), Dispatchers.IO)
)

/** Forgets the tokens [startSignedIn] left (the settings store outlives a test's app). */
fun signOutApp() {
    tokens().apply { accessToken = null; refreshToken = null }
}

/**
 * Leaves a token pair the server issued for [user] where a login leaves it, then starts the app:
 * the splash fetches and stores the user, as after a login; returns the intent of the Home it opens.
 */
fun ComposeTestRule.startSignedIn(user: User): Intent {
    val store = ServerTest.server.store
    val pair = synchronized(store) { store.issueTokens(user, Instant.now()) }
    tokens().apply { accessToken = pair.accessToken; refreshToken = pair.refreshToken }
    val app = shadowOf(ApplicationProvider.getApplicationContext<Application>())
    var home: Intent? = null
    ActivityScenario.launch(SplashActivity::class.java).use {
        waitUntil(20_000) {
            home = app.nextStartedActivity
            home != null
        }
    }
    return home!!
}

/** Waits for the next activity the app starts and returns its intent. */
fun ComposeTestRule.nextStarted(timeoutMillis: Long = 20_000): Intent {
    val app = shadowOf(ApplicationProvider.getApplicationContext<Application>())
    var next: Intent? = null
    waitUntil(timeoutMillis) {
        next = app.nextStartedActivity
        next != null
    }
    return next!!
}

/**
 * Waits for [condition] on the server or an activity, running the app's main thread meanwhile
 * (only a wait on the screen's nodes does that by itself).
 */
fun ComposeTestRule.awaitApp(condition: () -> Boolean) =
    waitUntil(20_000) { waitForIdle(); condition() }

fun ComposeTestRule.awaitText(text: String, substring: Boolean = false) =
    waitUntil(20_000) { onAllNodesWithText(text, substring = substring).fetchSemanticsNodes().isNotEmpty() }

fun ComposeTestRule.click(text: String) {
    awaitText(text)
    onNodeWithText(text).performClick()
}

fun string(id: Int, vararg args: Any): String = ApplicationProvider.getApplicationContext<Application>().getString(id, *args)

/** Waits until the scenario's activity has finished itself and returns its result code. */
fun <A : Activity> ComposeTestRule.awaitResultCode(scenario: ActivityScenario<A>): Int {
    awaitApp { runCatching { scenario.result }.isSuccess }
    return scenario.result.resultCode
}
