package pl.melrinex.testing

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import java.time.Instant
import kotlinx.coroutines.Dispatchers
import pl.melrinex.base.datastore.DataStoreCryptoImpl
import pl.melrinex.base.datastore.DataStoreUtil
import pl.melrinex.base.json.JsonSerializationConfig
import pl.quanenex.ajeanlouisdavid.store.PragmatistsTokenImpl
import stubs.server.ReplacementServer

/**
 * Runs [block] with tokens the server issued for [email] stored where the app keeps them, as a
 * sign-in leaves them; then clears them, since the app's data store outlives the test.
 */
fun ReplacementServer.signedIn(email: String, block: () -> Unit) {
    val tokens = store.issueTokens(store.userByEmail(email)!!, Instant.now())
    val dataStore = DataStoreUtil(JsonSerializationConfig.get(), DataStoreCryptoImpl(), ApplicationProvider.getApplicationContext<Application>(), Dispatchers.IO)
    val stored = PragmatistsTokenImpl(dataStore)
    stored.accessToken = tokens.accessToken
    stored.refreshToken = tokens.refreshToken
    try {
        block()
    } finally {
        stored.accessToken = null
        stored.refreshToken = null
    }
}
