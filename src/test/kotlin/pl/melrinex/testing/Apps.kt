package pl.melrinex.testing

import android.app.Activity
import android.app.Application
import android.content.Intent
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.messaging.RemoteMessage
import java.time.Instant
import org.json.JSONArray
import org.json.JSONObject
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import pl.melrinex.about.AboutActivity
import pl.melrinex.debug.DebugUiEvent
import pl.melrinex.debug.DebugViewModel
import pl.quanenex.ajeanlouisdavid.feature.push.FcmService

/** Waits until the app starts an activity whose intent matches [matches] (others are passed over). */
fun ComposeTestRule.awaitStarted(timeoutMillis: Long = 20_000, matches: (Intent) -> Boolean): Intent {
    val app = shadowOf(ApplicationProvider.getApplicationContext<Application>())
    var found: Intent? = null
    waitUntil(timeoutMillis) {
        found = generateSequence { app.nextStartedActivity }.firstOrNull(matches)
        found != null
    }
    return found!!
}

fun ComposeTestRule.awaitStarted(activity: Class<out Activity>): Intent =
    awaitStarted { it.component?.className == activity.name }

/**
 * Leaves the app signed in as the server's user with [email], as a login does: a token pair the
 * server issued, put into the app's token store through the debug screen's view model (made for a
 * plain screen, as the debug screen itself stays shut in a production build).
 */
fun signIn(email: String) {
    val store = ServerTest.server.store
    val tokens = synchronized(store) { store.issueTokens(store.userByEmail(email)!!, Instant.now()) }
    ActivityScenario.launch(AboutActivity::class.java).use { scenario ->
        scenario.onActivity {
            val viewModel = ViewModelProvider(it)[DebugViewModel::class.java]
            viewModel.onUiEvent(DebugUiEvent.ModifyAccessToken(tokens.accessToken))
            viewModel.onUiEvent(DebugUiEvent.ModifyRefreshToken(tokens.refreshToken))
        }
    }
}

/**
 * Hands the app's messaging service a push carrying a message of the marketing SDK whose action
 * is a "DeepLink" app event opening [url], as Firebase delivers it.
 */
fun receivePush(id: String, url: String) {
    val message = JSONObject()
        .put("id", id)
        .put("title", "Nowość w salonie")
        .put("body", "Zobacz, co przygotowaliśmy")
        .put("channelId", "JLD_PUSH_CHANNEL")
        .put("actions", JSONArray().put(
            JSONObject().put("type", "appEvent").put("title", "Otwórz").put("name", "DeepLink")
                .put("payload", JSONObject().put("url", url))
        ))
    Robolectric.buildService(FcmService::class.java).create().get()
        .onMessageReceived(RemoteMessage.Builder("app@fcm.googleapis.com").addData("zenvoto", message.toString()).build())
}

/** Whether the scenario's activity has finished itself (the host does not go on to destroy it). */
fun <A : Activity> ActivityScenario<A>.isFinishing(): Boolean {
    var finishing = false
    onActivity { finishing = it.isFinishing }
    return finishing
}
