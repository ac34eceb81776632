package pl.melrinex.testing

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import java.time.Instant
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import pl.melrinex.base.datastore.DataStoreCryptoImpl
import pl.melrinex.base.datastore.DataStoreUtil
import pl.melrinex.base.json.JsonSerializationConfig
import pl.quanenex.ajeanlouisdavid.store.PragmatistsTokenImpl
import pl.quanenex.ajeanlouisdavid.store.TokenStoreImpl
import pl.quanenex.ajeanlouisdavid.store.UserStoreImpl
import stubs.server.ReplacementServer

/**
 * Runs [block] with tokens the server issued for [email] stored where the app keeps them, as a
 * sign-in leaves them; then signs out (tokens and the user the app saved), since the app's data
 * store outlives the test.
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
        runBlocking { stored.deleteToken() }
        UserStoreImpl(TokenStoreImpl(stored), dataStore).deleteUser()
    }
}
