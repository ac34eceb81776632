/*
 * Serves as the base for activities that need a white status bar, which subclasses get once they
 * call super.onCreate.
 */
package pl.melrinex.user_ui.additional

import android.graphics.Color
import android.os.Bundle
import androidx.core.view.WindowCompat
import pl.melrinex.base.ui.compose.JldActivity

/**
 * Starts with a white status bar and dark icons.
 */
abstract class WhiteStatusBarComponentActivity : JldActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.statusBarColor = Color.WHITE
        // Dark icons keep the status bar readable against the white background.
        WindowCompat.getInsetsController(window, window.decorView).isAppearanceLightStatusBars = true
    }
}
