/*
 * Plays the video whose URI string arrives in the extra set by getIntent. It uses one ExoPlayer,
 * built in onCreate and released in onDestroy.
 */
package pl.melrinex.video

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import com.google.android.exoplayer2.ExoPlayer
import pl.melrinex.design.redesign.theme.MelriNexTheme

/**
 * Plays one product video full screen; the player lives and is released with this activity.
 */
class VideoActivity : ComponentActivity() {

    private lateinit var exoPlayer: ExoPlayer

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        exoPlayer = ExoPlayer.Builder(this).build()
        // A missing extra becomes an empty string instead of null.
        val uriString = intent.getStringExtra(KEY_URI).orEmpty()
        setContent {
            MelriNexTheme {
                VideoContent(uriString, exoPlayer)
            }
        }
    }

    override fun onDestroy() {
        // Released before super.onDestroy; a recreated activity builds a new player in its own
        // onCreate.
        exoPlayer.release()
        super.onDestroy()
    }

    companion object {
        /**
         * getIntent writes and onCreate reads this one key, so both must keep using it.
         */
        private const val KEY_URI = "VideoActivity:KEY_URI"

        fun getIntent(context: Context, uriString: String): Intent =
            Intent(context, VideoActivity::class.java).apply {
                putExtra(KEY_URI, uriString)
            }
    }
}
