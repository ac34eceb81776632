/*
 * Sign-in and waiting helpers shared by tests. They cover storing a customer's tokens and then
 * running the splash, waits that keep the main thread going, reading string resources from the
 * app's context, and reading an activity's result code.
 */
package pl.melrinex.testing

import android.app.Activity
import android.app.Application
import android.content.Intent
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import pl.melrinex.splash.SplashActivity
import stubs.server.User

/**
 * Unlike [logIn], takes the [user] and then starts the app: the splash fetches and stores the user,
 * as after a login; returns the intent of the next activity it starts (the Home).
 */
fun ComposeTestRule.startSignedIn(user: User): Intent {
    // A customer without an e-mail is logged in by phone instead.
    logIn(user.email ?: user.phone)
    return ActivityScenario.launch(SplashActivity::class.java).use { waitForStarted() }
}

/**
 * Waits for [condition] on the server or an activity, running the app's main thread meanwhile
 * (only a wait on the screen's nodes does that by itself).
 */
fun ComposeTestRule.awaitApp(condition: () -> Boolean) =
    waitUntil(20_000) { waitForIdle(); condition() }

fun string(id: Int, vararg args: Any): String = ApplicationProvider.getApplicationContext<Application>().getString(id, *args)

/** Waits until the scenario's activity has finished itself and returns its result code. */
fun <A : Activity> ComposeTestRule.awaitResultCode(scenario: ActivityScenario<A>): Int {
    // scenario.result throws until the activity has finished with a result, so the wait tries it
    // under runCatching.
    awaitApp { runCatching { scenario.result }.isSuccess }
    return scenario.result.resultCode
}
