/*
 * Shows the list of video links in a scaffold whose top bar carries the title from
 * R.string.label_our_videos, passing the screen its ViewModel and the navigator.
 */
package pl.melrinex.ytlinks_ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import pl.melrinex.base.error.ErrorHandler
import pl.melrinex.design.redesign.composable.JldScaffold
import pl.melrinex.design.redesign.composable.JldTopAppBarTypeA
import pl.melrinex.design.redesign.theme.MelriNexTheme

@AndroidEntryPoint
class YTLinksActivity : Hilt_YTLinksActivity() {

    @Inject
    lateinit var errorHandler: ErrorHandler

    /**
     * viewModels creates the ViewModel lazily on first access, inside setContent, through the Hilt
     * factory of the base class. The same instance is kept across configuration changes.
     */
    private val ytLinksViewModel by viewModels<YTLinksViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            MelriNexTheme {
                JldScaffold(
                    topBar = { JldTopAppBarTypeA(stringResource(R.string.label_our_videos)) }
                ) {
                    // The scaffold's inner padding goes to the screen so its content is not hidden
                    // under the top bar.
                    YTLinksScreen(
                        ytLinksViewModel = ytLinksViewModel,
                        navigator = navigator,
                        modifier = Modifier.padding(it)
                    )
                }
            }
        }
    }

    companion object {
        fun intent(context: Context) = Intent(context, YTLinksActivity::class.java)
    }
}
