/*
 * Hosts a YouTube player for one video. newInstance stores an API key and a video id in the
 * fragment's arguments, and onCreate reads them back and starts player initialization with the
 * key. Because onCreate calls requireArguments, it throws if the fragment was built without
 * arguments, so instances must come from newInstance. On success the video is cued unless the
 * player state was restored. On failure the initialization result is only logged.
 */
package pl.melrinex.youtube

import android.os.Bundle
import com.google.android.youtube.player.YouTubeInitializationResult
import com.google.android.youtube.player.YouTubePlayer
import com.google.android.youtube.player.YouTubePlayerSupportFragment
import timber.log.Timber

class YoutubeFragment : YouTubePlayerSupportFragment() {

    companion object {
        private const val KEY = "KEY"
        private const val VIDEO_ID = "VIDEO_ID"

        fun newInstance(key: String, videoId: String): YoutubeFragment {
            val youtubeFragment = YoutubeFragment()
            val args = Bundle()
            args.putString(KEY, key)
            args.putString(VIDEO_ID, videoId)
            youtubeFragment.arguments = args
            return youtubeFragment
        }
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)

        val youtubeBundle = requireArguments()
        val key = youtubeBundle.getString(KEY)
        val videoId = youtubeBundle.getString(VIDEO_ID)

        initialize(key, object : YouTubePlayer.OnInitializedListener {
            override fun onInitializationSuccess(
                provider: YouTubePlayer.Provider,
                youTubePlayer: YouTubePlayer,
                wasRestored: Boolean
            ) {
                // A restored player already has its earlier video and position, so cueing again is
                // skipped to avoid resetting it. cueVideo prepares the video without starting
                // playback.
                if (!wasRestored) {
                    youTubePlayer.cueVideo(videoId)
                }
            }

            override fun onInitializationFailure(
                provider: YouTubePlayer.Provider,
                youTubeInitializationResult: YouTubeInitializationResult?
            ) {
                // Nothing is shown to the user; the fragment stays without a working player.
                Timber.e(youTubeInitializationResult.toString())
            }
        })
    }

}
