package pl.melrinex.testing

import android.app.Application
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.serialization.json.Json
import pl.melrinex.base.datastore.DataStoreCryptoImpl
import pl.melrinex.base.datastore.DataStoreUtil
import pl.melrinex.home.ui.HomeActivity
import pl.melrinex.splash.SplashActivity
import pl.quanenex.ajeanlouisdavid.store.PragmatistsTokenImpl

/**
 * Runs [block] with [email]'s customer signed in as a password login leaves the app: the tokens the
 * server issued are in the app's token store, and the app's start has fetched and kept the
 * customer's data. The app's store outlives a test here, so the customer is signed out after it.
 */
fun ComposeTestRule.asSignedIn(email: String, block: () -> Unit) {
    val app = ApplicationProvider.getApplicationContext<Application>()
    val store = ServerTest.server.store
    val tokens = synchronized(store) { store.issueTokens(store.userByEmail(email)!!, ServerTest.server.clock.instant()) }
    val stored = PragmatistsTokenImpl(DataStoreUtil(Json, DataStoreCryptoImpl(), app, Dispatchers.IO))
    stored.accessToken = tokens.accessToken
    stored.refreshToken = tokens.refreshToken
    try {
        ActivityScenario.launch(SplashActivity::class.java).use { startedIntentOf(HomeActivity::class.java) }
        block()
    } finally {
        stored.accessToken = null
        stored.refreshToken = null
    }
}
