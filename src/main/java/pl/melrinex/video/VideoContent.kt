/*
 * Plays the video at a URI string through an ExoPlayer supplied by the caller, shown centred in a
 * column that fills the available space. On each composition it builds a progressive media source
 * from the URI, using a default data source with the app's package name as user agent. The player
 * is prepared with that source only when the remember key changes. It is then shown in a
 * PlayerView embedded through AndroidView.
 */
package pl.melrinex.video

import android.net.Uri
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidView
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.util.Util

@Composable
fun VideoContent(
    uriString: String,
    exoPlayer: ExoPlayer,
    modifier: Modifier = Modifier,
) = Column(
    modifier = modifier.fillMaxSize(),
    verticalArrangement = Arrangement.Center,
    horizontalAlignment = Alignment.CenterHorizontally
) {
    val context = LocalContext.current
    // The factory and media source are rebuilt on every recomposition, but only the one current at
    // a key change reaches prepare.
    val factory = ProgressiveMediaSource.Factory(
        DefaultDataSourceFactory(
            context,
            Util.getUserAgent(context, context.packageName)
        )
    )
    val mediaSource = factory.createMediaSource(
        MediaItem.fromUri(Uri.parse(uriString))
    )
    // Keyed on context and uriString, so prepare runs again whenever either changes.
    val player = remember(context, uriString) {
        // apply returns the same exoPlayer object, so player is the caller's instance.
        exoPlayer.apply {
            prepare(mediaSource)
        }
    }
    AndroidView(factory = {
        PlayerView(it).apply { setPlayer(player) }
    })
}
