/*
 * Builds the about page in Compose. A scaffold with a top bar wraps a column that holds an
 * embedded video player, a heading, and a scrollable block with the info text and a regulations
 * and privacy-policy link. The public entry reads the video id from the view model. It passes that
 * id, the navigation callback and the scaffold padding to a private overload that lays out the
 * content. Link clicks become web destinations sent through onNavigate, and the player loads the
 * given video once it reports ready.
 */
package pl.melrinex.about

import android.content.Context
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView
import pl.melrinex.base.navigator.NavDestination
import pl.melrinex.base.navigator.WebDestination
import pl.melrinex.design.redesign.composable.GDPR
import pl.melrinex.design.redesign.composable.JldScaffold
import pl.melrinex.design.redesign.composable.JldTopAppBarTypeA
import pl.melrinex.design.redesign.composable.text.JldText
import pl.melrinex.design.redesign.theme.JldTheme

@Composable
fun AboutScreen(viewModel: AboutViewModel, onNavigate: (NavDestination) -> Unit) {
    // The scaffold's padding is passed down so the content is not drawn under the top bar.
    JldScaffold(topBar = { Title() }) { padding ->
        AboutScreen(
            youTubeVideoId = viewModel.youTubeVideoId,
            onNavigate = onNavigate,
            modifier = Modifier.padding(padding),
        )
    }
}

@Composable
private fun Title() = JldTopAppBarTypeA(title = stringResource(R.string.label_about_us))

@Composable
private fun AboutScreen(
    youTubeVideoId: String,
    onNavigate: (NavDestination) -> Unit,
    modifier: Modifier,
) {
    Column(modifier = modifier) {
        VideoSection(youTubeVideoId = youTubeVideoId)
        JldText(
            text = stringResource(R.string.label_our_history),
            modifier = Modifier.padding(16.dp),
            color = JldTheme.colors.textBlack,
            style = JldTheme.typography.headerBold.copy(fontSize = 20.sp),
        )
        // Only this inner column scrolls, so the video and the heading stay in place while the
        // text scrolls beneath them.
        Column(
            modifier = Modifier
                .verticalScroll(rememberScrollState())
                .padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
        ) {
            JldText(
                text = stringResource(R.string.label_about_us_info_text),
                modifier = Modifier.fillMaxWidth(),
                color = JldTheme.colors.textBlack,
                style = JldTheme.typography.textNormal.copy(fontSize = 16.sp),
            )
            // The click lambda is remembered with onNavigate as key, so it is rebuilt only when
            // the callback itself changes, and each clicked uri is wrapped as a web destination.
            JldText(
                text = GDPR.seeRegulationsAndPrivacyPolicy(onUrlClick = remember(onNavigate) {
                    { uri -> onNavigate(WebDestination.Uri(uri)) }
                }),
                modifier = Modifier.fillMaxWidth(),
            )
        }
    }
}

@Composable
private fun VideoSection(youTubeVideoId: String) {
    // The factory is remembered per video id, so the listener it creates captures that id.
    val factory = remember(youTubeVideoId) {
        { ctx: Context ->
            val listener = object : AbstractYouTubePlayerListener() {
                override fun onReady(youTubePlayer: YouTubePlayer) {
                    super.onReady(youTubePlayer)
                    // Loads the video starting at second 0, only after the player signals it is
                    // ready.
                    youTubePlayer.loadVideo(youTubeVideoId, 0f)
                }
            }
            YouTubePlayerView(ctx).apply { addYouTubePlayerListener(listener) }
        }
    }
    // The update block does nothing because the view needs no refresh after the factory has set it
    // up.
    AndroidView(
        factory = factory,
        update = remember { { _ -> } },
    )
}
