// Stand-in for the YouTube Android Player API, which no registry serves: the fragment hands on to
// the served android-youtube-player view, which plays the video in a WebView.
package com.google.android.youtube.player

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer as WebPlayer

open class YouTubePlayerSupportFragment : Fragment() {

    private var listener: YouTubePlayer.OnInitializedListener? = null
    private var playerView: YouTubePlayerView? = null

    /** The developer key is not needed by the web player. */
    fun initialize(developerKey: String?, listener: YouTubePlayer.OnInitializedListener) {
        this.listener = listener
        // If onCreateView fell back to a plain View, playerView is null. A listener given here
        // afterwards then hears neither success nor failure, while the real fragment reports a
        // failure.
        playerView?.let(::listen)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        try {
            YouTubePlayerView(requireContext()).also { view ->
                playerView = view
                listener?.let { listen(view) }
            }
        } catch (e: RuntimeException) {
            // No WebView on this device.
            listener?.onInitializationFailure(PROVIDER, YouTubeInitializationResult.SERVICE_MISSING)
            View(requireContext())
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        playerView?.let { viewLifecycleOwner.lifecycle.addObserver(it) }
    }

    override fun onDestroyView() {
        playerView?.release()
        playerView = null
        super.onDestroyView()
    }

    private fun listen(view: YouTubePlayerView) {
        val listener = listener ?: return
        view.addYouTubePlayerListener(object : AbstractYouTubePlayerListener() {
            override fun onReady(youTubePlayer: WebPlayer) {
                // wasRestored is always false, even when the fragment is recreated, where the real
                // API can pass true.
                listener.onInitializationSuccess(PROVIDER, Player(youTubePlayer), false)
            }
        })
    }

    private class Player(private val player: WebPlayer) : YouTubePlayer {
        override fun cueVideo(videoId: String?) {
            videoId?.let { player.cueVideo(it, 0f) }
        }
    }

    private companion object {
        val PROVIDER = object : YouTubePlayer.Provider {}
    }
}

interface YouTubePlayer {
    fun cueVideo(videoId: String?)

    interface Provider

    interface OnInitializedListener {
        fun onInitializationSuccess(provider: YouTubePlayer.Provider, youTubePlayer: YouTubePlayer, wasRestored: Boolean)

        fun onInitializationFailure(provider: YouTubePlayer.Provider, youTubeInitializationResult: YouTubeInitializationResult?)
    }
}

enum class YouTubeInitializationResult { SERVICE_MISSING }
