/*
 * Stores a customer's tokens, runs the splash until it starts Home, closes it and then runs the
 * block. The finally clears the tokens even when the block fails, but the user the splash fetched
 * stays stored.
 */
package pl.melrinex.testing

import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.test.core.app.ActivityScenario
import pl.melrinex.home.ui.HomeActivity
import pl.melrinex.splash.SplashActivity

/**
 * Runs [block] with [email]'s customer signed in as a password login leaves the app: its tokens
 * stored ([logIn]) and, unlike [signedIn], the splash run to the Home, which fetches and keeps the
 * customer's data; after it only the tokens are forgotten ([logOut]).
 */
fun ComposeTestRule.asSignedIn(email: String, block: () -> Unit) {
    logIn(email)
    try {
        ActivityScenario.launch(SplashActivity::class.java).use { startedIntentOf(HomeActivity::class.java) }
        block()
    } finally {
        logOut()
    }
}
