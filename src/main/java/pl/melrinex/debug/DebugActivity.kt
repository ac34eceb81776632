/*
 * Hosts the debug screen in an activity that finishes itself straight away in production release
 * builds.
 */
package pl.melrinex.debug

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import pl.melrinex.base.env.Environment
import pl.melrinex.design.redesign.theme.MelriNexTheme

@AndroidEntryPoint
class DebugActivity : Hilt_DebugActivity() {
    /**
     * Hilt fills this during super.onCreate, so it is only read after that call.
     */
    @Inject lateinit var environment: Environment

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Checked before setContent so nothing is composed in production; the return keeps UI
        // setup from running after finish.
        if (environment.isProdRelease) {
            finish()
            return
        }

        setContent {
            MelriNexTheme {
                DebugScreen()
            }
        }
    }

    companion object {
        /**
         * Builds an explicit intent for this activity; callers may still launch it in production,
         * where onCreate closes it.
         */
        fun getIntent(context: Context) =
            Intent(
                context,
                DebugActivity::class.java
            )
    }
}
