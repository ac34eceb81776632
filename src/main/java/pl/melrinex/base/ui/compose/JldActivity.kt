/*
 * Base activity that brings analytics and navigation to every screen, locks portrait and can force
 * the day theme, with helpers that finish while returning a result. The Context extensions let
 * composables reach the host activity's navigator.
 */
package pl.melrinex.base.ui.compose

import android.app.Activity
import android.content.Context
import android.content.pm.ActivityInfo
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import javax.inject.Inject
import pl.melrinex.base.analytics.Analytics
import pl.melrinex.base.navigator.Navigator

/**
 * Base of the Compose screens' activities. Hilt fills analytics and navigator during
 * super.onCreate, so both are ready in the subclasses' onCreate.
 */
abstract class JldActivity : AppCompatActivity() {

    @Inject
    lateinit var analytics: Analytics

    @Inject
    lateinit var navigator: Navigator

    /**
     * Sent to analytics as a screen event on each onCreate; null sends nothing.
     */
    open val analyticScreenName: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestPortraitOrientation()
        analyticScreenName?.let { analytics.sendScreenNameEvent(this, it) }
    }

    /**
     * Dialog-like activities override this with nothing, as a translucent activity may not fix
     * its orientation.
     */
    open fun requestPortraitOrientation() {
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    }

    /**
     * Keeps this activity in the day theme whatever the system setting.
     */
    fun requestLightMode() {
        delegate.localNightMode = AppCompatDelegate.MODE_NIGHT_NO
    }

    /**
     * The result is set before finish, so the caller receives RESULT_OK rather than the default
     * canceled result.
     */
    fun finishWithOk() {
        setResult(Activity.RESULT_OK)
        finish()
    }

    fun finishWithCanceled() {
        setResult(Activity.RESULT_CANCELED)
        finish()
    }
}

/**
 * Unchecked cast: any other Context, such as the application context or a wrapper, throws
 * ClassCastException.
 */
val Context.jldActivity: JldActivity
  get() = this as JldActivity

val Context.navigator: Navigator
  get() = jldActivity.navigator
