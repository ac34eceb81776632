/*
 * Helpers that observe what the app starts and feed it pushes. Started intents are read from
 * Robolectric's record of the application. A push is handed straight to the messaging service,
 * which Robolectric builds and creates. An activity's finishing flag is read through onActivity.
 */
package pl.melrinex.testing

import android.app.Activity
import android.app.Application
import android.content.Intent
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.messaging.RemoteMessage
import org.json.JSONArray
import org.json.JSONObject
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import pl.quanenex.ajeanlouisdavid.feature.push.FcmService

/** The next activity the app starts whose intent [matches] (an implicit one too), past others; by default the very next one. */
fun ComposeTestRule.waitForStarted(matches: (Intent) -> Boolean = { true }): Intent {
    val app = shadowOf(ApplicationProvider.getApplicationContext<Application>())
    var found: Intent? = null
    waitUntil(20_000) {
        waitForIdle()
        // Each poll drains the started-activity queue up to the first match, so intents passed
        // over are gone for later calls. The sequence also ends when nextStartedActivity returns
        // null.
        found = generateSequence { app.nextStartedActivity }.firstOrNull(matches)
        found != null
    }
    return found!!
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
    // The whole message travels as one JSON string under a single data key of the RemoteMessage.
    Robolectric.buildService(FcmService::class.java).create().get()
        .onMessageReceived(RemoteMessage.Builder("app@fcm.googleapis.com").addData("zenvoto", message.toString()).build())
}

/** Whether the scenario's activity has finished itself (the host does not go on to destroy it). */
fun <A : Activity> ActivityScenario<A>.isFinishing(): Boolean {
    var finishing = false
    onActivity { finishing = it.isFinishing }
    return finishing
}
