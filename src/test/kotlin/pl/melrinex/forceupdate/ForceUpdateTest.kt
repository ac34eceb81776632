/*
 * Drives the forced-update path from the splash screen. The server store's minimum app version is
 * raised, the intent the splash screen starts for ForceUpdateActivity is captured and launched by
 * hand, and the test taps the store button. Two tests then check which link the resulting view
 * intent carries: the market link by default, and the web link when only a browser resolves the
 * web intent. The store value is read when the test instance is built and written back after each
 * test, so the change does not carry over.
 */
package pl.melrinex.forceupdate

import android.app.Application
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import pl.melrinex.R
import pl.melrinex.home.ui.HomeActivity
import pl.melrinex.splash.SplashActivity
import pl.melrinex.testing.AppTestRunner
import pl.melrinex.testing.awaitApp
import pl.melrinex.testing.ServerTest
import pl.melrinex.testing.startedIntentOf
import pl.melrinex.testing.waitForStarted
import pl.melrinex.testing.isFinishing

@RunWith(AppTestRunner::class)
class ForceUpdateTest : ServerTest() {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val app get() = ApplicationProvider.getApplicationContext<Application>()
    private val minAppVersion = server.store.minAppVersion

    @After
    fun restoreMinAppVersion() {
        server.store.minAppVersion = minAppVersion
    }

    private fun openForceUpdateFromTheStart() {
        server.store.minAppVersion = "999"
        // Robolectric records started activities instead of launching them, so the update intent
        // is captured here and launched by hand once the splash screen is finishing.
        ActivityScenario.launch(SplashActivity::class.java).use { splash ->
            val update = compose.startedIntentOf(ForceUpdateActivity::class.java)
            compose.awaitApp { splash.isFinishing() }
            ActivityScenario.launch<ForceUpdateActivity>(update).use {
                compose.onNodeWithText(app.getString(R.string.label_go_to_play_store)).performClick()
            }
        }
    }

    @Test
    fun an426FromTheSalonServerOpensTheUpdateWhichOpensTheStore() {
        openForceUpdateFromTheStart()
        // The predicate also accepts HomeActivity, so a start of Home ends the wait and the
        // assertion below then reports the wrong data instead of timing out.
        val store = compose.waitForStarted { it.action == Intent.ACTION_VIEW || it.component?.className == HomeActivity::class.java.name }
        assertEquals(ForceUpdateActivity.UpdateLink.MARKET.uri, store.dataString)
    }

    @Test
    fun withoutAStoreAppTheUpdateOpensTheStoresWebPage() {
        // With checkActivities on, Robolectric throws ActivityNotFoundException for a start that
        // no registered activity resolves; only the web intent gets one below, so the market link
        // cannot open.
        shadowOf(app).checkActivities(true)
        val web = Intent(Intent.ACTION_VIEW, Uri.parse(ForceUpdateActivity.UpdateLink.WEB.uri))
        shadowOf(app.packageManager).addResolveInfoForIntent(web, ResolveInfo().apply {
            activityInfo = ActivityInfo().apply { packageName = "org.example.browser"; name = "Browser" }
        })
        openForceUpdateFromTheStart()
        val store = compose.waitForStarted { it.action == Intent.ACTION_VIEW }
        assertEquals(ForceUpdateActivity.UpdateLink.WEB.uri, store.dataString)
    }
}
