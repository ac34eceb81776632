/*
 * Shows the reorder listing as a Compose screen inside the app theme, with a ReorderViewModel
 * obtained lazily through viewModels() and passed to ReorderScreen together with navigator.
 */
package pl.melrinex.reorder_ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import dagger.hilt.android.AndroidEntryPoint
import pl.melrinex.design.redesign.theme.MelriNexTheme

@AndroidEntryPoint
class ReorderActivity : Hilt_ReorderActivity() {

    private val reorderViewModel: ReorderViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            MelriNexTheme {
                ReorderScreen(reorderViewModel, navigator)
            }
        }
    }

    companion object {
        /**
         * The intent carries no extras, so a Context is all a caller needs to open this screen.
         */
        fun getIntent(context: Context): Intent = Intent(context, ReorderActivity::class.java)
    }
}
