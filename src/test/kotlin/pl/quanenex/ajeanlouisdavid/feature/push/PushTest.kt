/*
 * Follows a push message from arrival to the screen it links to. receivePush delivers a message
 * carrying a deep link, which must post exactly one notification on a default-importance channel.
 * Launching the notification's saved content intent must start an ACTION_VIEW intent. The package
 * manager must resolve that intent to DeepLinkActivity, which in turn must start AboutActivity.
 */
package pl.quanenex.ajeanlouisdavid.feature.push

import android.app.Activity
import android.app.Application
import android.app.NotificationManager
import android.content.Intent
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import pl.melrinex.about.AboutActivity
import pl.melrinex.deeplink.DeepLinkActivity
import pl.melrinex.testing.AppTestRunner
import pl.melrinex.testing.ServerTest
import pl.melrinex.testing.startedIntentOf
import pl.melrinex.testing.waitForStarted
import pl.melrinex.testing.receivePush

@RunWith(AppTestRunner::class)
class PushTest : ServerTest() {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val app get() = ApplicationProvider.getApplicationContext<Application>()

    @Test
    fun anOpenedPushHandsItsDeepLinkToDeepLinkActivity() {
        receivePush("m-1", "melrinex://about-us")

        val manager = app.getSystemService(NotificationManager::class.java)
        assertEquals(NotificationManager.IMPORTANCE_DEFAULT, manager.getNotificationChannel("JLD_PUSH_CHANNEL").importance)
        // single() fails the test if the push posted no notification or more than one.
        val notification = shadowOf(manager).allNotifications.single()
        assertEquals("JLD_PUSH_CHANNEL", notification.channelId)
        // shadowOf reads back the intent the notification's PendingIntent wraps, and that intent
        // is launched in place of a tap.
        ActivityScenario.launch<Activity>(shadowOf(notification.contentIntent).savedIntent).use {
            val link = compose.waitForStarted { it.action == Intent.ACTION_VIEW }
            assertEquals(
                DeepLinkActivity::class.java.name,
                app.packageManager.resolveActivity(link, 0)!!.activityInfo.name,
            )
            // setClass pins the link to DeepLinkActivity so the scenario can launch it directly.
            ActivityScenario.launch<DeepLinkActivity>(link.setClass(app, DeepLinkActivity::class.java)).use {
                // The link must lead to AboutActivity being started.
                compose.startedIntentOf(AboutActivity::class.java)
            }
        }
    }
}
