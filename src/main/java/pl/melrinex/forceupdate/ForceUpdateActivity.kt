/*
 * Shows a screen asking for an app update and opens the app's store listing when the user taps
 * update. It tries the market scheme first and falls back to the web address. Back presses are
 * ignored.
 */
package pl.melrinex.forceupdate

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import dagger.hilt.android.AndroidEntryPoint
import pl.melrinex.base.navigator.WebDestination
import pl.melrinex.base.ui.compose.JldActivity
import pl.melrinex.design.redesign.theme.MelriNexTheme

@AndroidEntryPoint
class ForceUpdateActivity : Hilt_ForceUpdateActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            MelriNexTheme {
                ForceUpdateScreen(onUpdateClick = {
                    try {
                        // An ActivityNotFoundException thrown by this call switches to the web
                        // link.
                        navigator.navigateTo(WebDestination.Uri(UpdateLink.MARKET.uri))
                    } catch (e: ActivityNotFoundException) {
                        navigator.navigateTo(WebDestination.Uri(UpdateLink.WEB.uri))
                    }
                })
            }
        }
    }

    // Back presses are ignored on this screen.
    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
    }

    /**
     * Both entries point at the same store listing: MARKET opens a store app, while WEB opens the
     * browser page.
     */
    enum class UpdateLink(val uri: String) {
        MARKET("market://details?id=pl.melrinex"),
        WEB("https://play.google.com/store/apps/details?id=pl.melrinex")
    }

    companion object {
        fun intent(context: Context): Intent {
            // NEW_TASK lets a non-activity context start this activity. CLEAR_TOP removes any
            // activities stacked above an existing instance in its task.
            return Intent(context, ForceUpdateActivity::class.java).setFlags(
                Intent.FLAG_ACTIVITY_CLEAR_TOP or
                        Intent.FLAG_ACTIVITY_NEW_TASK,
            )
        }
    }
}
