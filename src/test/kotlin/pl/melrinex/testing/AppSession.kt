/*
 * Session helpers that act on the app's own settings store. Tokens the server issues are written
 * where the app reads its session and are removed again on sign-out. Home is reached through the
 * splash, with its tutorial skipped. openFromMore then walks Home's last tab to an entry and
 * returns the intent it starts, so a test can launch that activity itself.
 */
package pl.melrinex.testing

import android.app.Application
import android.content.Intent
import androidx.compose.ui.test.hasAnyDescendant
import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import org.robolectric.Shadows.shadowOf
import pl.melrinex.home.ui.HomeActivity
import pl.melrinex.splash.SplashActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import pl.melrinex.base.datastore.DataStoreCryptoImpl
import pl.melrinex.base.datastore.DataStoreUtil
import pl.melrinex.base.json.JsonSerializationConfig
import pl.quanenex.ajeanlouisdavid.store.PragmatistsTokenImpl

/** The data store that the app keeps its session in (its tokens, the user it saved). */
internal fun sessionStore() =
    DataStoreUtil(JsonSerializationConfig.get(), DataStoreCryptoImpl(), ApplicationProvider.getApplicationContext(), Dispatchers.IO)

/**
 * Stores the tokens the server issues for [login] (an e-mail or a phone) as the session the app finds at its start (the
 * splash then fetches the user). The session outlives a test: tests that need none call [logOut].
 */
fun logIn(login: String = "anna@example.com") {
    val store = ServerTest.server.store
    // Tokens are issued under the store's monitor with the server's clock. The login is tried
    // first as an e-mail, then as a phone, and !! fails the test on an unknown login.
    val pair = synchronized(store) { store.issueTokens((store.userByEmail(login) ?: store.userByPhone(login))!!, ServerTest.server.clock.instant()) }
    PragmatistsTokenImpl(sessionStore()).run {
        accessToken = pair.accessToken
        refreshToken = pair.refreshToken
    }
}

/** Forgets the stored tokens only: the user the app saved stays. */
fun logOut() = runBlocking { PragmatistsTokenImpl(sessionStore()).deleteToken() }

/**
 * Starts the app at the splash and returns the Home it opens, its first-run tutorial skipped; what an
 * earlier start left opening (its onboarding, a permission request) is passed over.
 */
internal fun ComposeTestRule.startHome(): ActivityScenario<HomeActivity> {
    // The splash scenario closes once it has started Home, and Home is then launched from that
    // intent.
    val intent = ActivityScenario.launch(SplashActivity::class.java).use { startedIntentOf(HomeActivity::class.java) }
    return ActivityScenario.launch<HomeActivity>(intent).also {
        // The tab label marks Home as drawn. The tutorial's skip button is looked for only after
        // the app has gone idle.
        waitUntil(20_000) { onAllNodesWithText("Więcej").fetchSemanticsNodes().isNotEmpty() }
        waitForIdle()
        if (onAllNodesWithText("Pomiń").fetchSemanticsNodes().isNotEmpty()) onNodeWithText("Pomiń").performClick()
    }
}

/** From Home's last tab ("Więcej"), opens the entry [label] and returns the intent it starts. */
fun ComposeTestRule.openFromMore(label: String): Intent {
    onAllNodesWithText("Więcej").onLast().performClick()
    // The More list is the scrollable node holding either the signed-in or the guest entry, so the
    // helper works in both states.
    val list = hasScrollToIndexAction() and hasAnyDescendant(hasText("Mój profil") or hasText("Logowanie / rejestracja"))
    waitUntil(10_000) { onAllNodes(list).fetchSemanticsNodes().isNotEmpty() }
    waitForIdle()
    onNode(list).performScrollToNode(hasText(label))
    // what Home started before (its onboarding, once the tutorial is skipped) is passed over
    generateSequence { shadowOf(ApplicationProvider.getApplicationContext<Application>()).nextStartedActivity }.count()
    // Because earlier started activities were drained first, waitForStarted returns the one this
    // click opens.
    onNodeWithText(label).performClick()
    return waitForStarted()
}
