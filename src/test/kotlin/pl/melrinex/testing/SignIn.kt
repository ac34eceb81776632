/*
 * Wraps a block in a stored session and cleans up in finally, so even a failing block leaves the
 * next test with no tokens and no saved user. Both cleanup stores are built over the same settings
 * store.
 */
package pl.melrinex.testing

import pl.quanenex.ajeanlouisdavid.store.PragmatistsTokenImpl
import pl.quanenex.ajeanlouisdavid.store.TokenStoreImpl
import pl.quanenex.ajeanlouisdavid.store.UserStoreImpl
import stubs.server.ReplacementServer

/**
 * Runs [block] with [email]'s tokens stored as [logIn] leaves them, the splash not run; then signs
 * out and, unlike [logOut], also deletes the user the app saved, since the app's data store outlives the test.
 */
fun ReplacementServer.signedIn(email: String, block: () -> Unit) {
    logIn(email)
    try {
        block()
    } finally {
        logOut()
        val settings = sessionStore()
        UserStoreImpl(TokenStoreImpl(PragmatistsTokenImpl(settings)), settings).deleteUser()
    }
}
