/*
 * Wraps an ExoPlayer shown in the given PlayerView, plays a trailer from a path and forwards
 * buffering, end, play and pause changes to the TrailerPlaybackInterface. play stores the path in
 * a shared PlayerState and calls startPlayback, which picks an HLS or progressive media source,
 * prepares the player and seeks to any saved position. stop writes window, position and
 * play-when-ready back into that PlayerState, and a later start rebuilds playback from it. release
 * frees the player for good.
 */
package com.mt.kinode.trailers

import android.content.Context
import android.net.Uri
import android.view.LayoutInflater
import android.view.View

import androidx.media3.common.MediaItem
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.datasource.DataSource
import androidx.media3.datasource.DefaultHttpDataSource
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.hls.HlsMediaSource
import androidx.media3.exoplayer.source.BaseMediaSource
import androidx.media3.exoplayer.source.ProgressiveMediaSource
import androidx.media3.ui.PlayerView

import com.mt.kinode.databinding.PlayerControlsMinimalBinding
import com.mt.kinode.listeners.TrailerPlaybackInterface

import java.net.URLDecoder

class PlayerHolder(
    val context: Context,
    private val playerView: PlayerView,
    private val playbackInterface: TrailerPlaybackInterface
) : Player.Listener {
    private val player: ExoPlayer
    private val dataSourceFactory: DataSource.Factory
    private var binding: PlayerControlsMinimalBinding
    private val playerState: PlayerState
    /**
     * Set by stop and cleared by start, so start rebuilds playback only after a stop and does
     * nothing on a first or repeated call.
     */
    private var wasStopped = false

    init {
        binding = PlayerControlsMinimalBinding.inflate(LayoutInflater.from(context))

        player = ExoPlayer.Builder(context)
            .build()
        player.addListener(this)

        playerView.player = player
        dataSourceFactory = DefaultHttpDataSource.Factory()
        playerState = PlayerState()
    }

    fun play(videoPath: String) {
        playerState.videoPath = videoPath
        playerState.whenReady = true
        // A new video always starts from 0, so a position saved for an earlier video is not
        // reused.
        playerState.position = 0

        startPlayback()
    }

    private fun startPlayback() {
        // Until play has stored a path, retry and start return here without touching the player.
        val videoPath = playerState.videoPath ?: return
        binding.playerErrorWrapper.visibility = View.GONE
        binding.playbackButtonsWrapper.visibility = View.VISIBLE
        binding.playerBottomBarWrapper.visibility = View.VISIBLE

        with(playerState) {
            player.setPlayWhenReady(whenReady)
        }

        val mediaSource = prepareMediaSource(videoPath)
        player.setMediaSource(mediaSource)
        player.prepare()

        // Seeks only to a saved position; after play the position is 0, so no seek happens.
        if (playerState.position > 0L) {
            player.seekTo(playerState.window, playerState.position)
        }
    }

    private fun savePlayerState() {
        with(player) {
            playerState.window = currentWindowIndex
            playerState.position = currentPosition
            playerState.whenReady = playWhenReady
        }
    }

    fun retry() {
        startPlayback()
    }

    fun start() {
        if (wasStopped) {
            wasStopped = false
            startPlayback()
        }
    }

    fun stop() {
        // The position is captured before player.stop so that start can resume from the same
        // point.
        savePlayerState()
        player.stop()
        wasStopped = true
    }

    fun release() {
        player.release()
    }

    /**
     * Reads the live player, not the saved PlayerState.
     */
    val positionMillis: Long get() = player.currentPosition

    /**
     * ExoPlayer reports C.TIME_UNSET here while the duration is still unknown.
     */
    val durationMillis: Long get() = player.duration

    private fun prepareMediaSource(videoPath: String): BaseMediaSource {
        // The path may arrive URL-encoded, so it is decoded as UTF-8 first; for example, %2F
        // becomes / before parsing.
        val videoUri = Uri.parse(URLDecoder.decode(videoPath, "UTF-8"))
        val mediaItem = MediaItem.fromUri(videoUri)
        return when {
            // HLS is chosen only by a literal .m3u8 suffix, so a URI such as a.m3u8?x=1 goes to
            // the progressive branch.
            videoUri.toString().endsWith(".m3u8") -> {
                HlsMediaSource.Factory(dataSourceFactory).createMediaSource(mediaItem)
            }

            else -> {
                ProgressiveMediaSource.Factory(dataSourceFactory)
                    .createMediaSource(mediaItem)
            }
        }
    }

    /**
     * Player Listener
     */

    override fun onPlayerError(error: PlaybackException) {
        super.onPlayerError(error)
    }

    override fun onPlaybackStateChanged(playbackState: Int) {
        // Only buffering and ended are forwarded; the idle and ready states are ignored.
        when (playbackState) {
            Player.STATE_BUFFERING -> playbackInterface.onVideoBuffering()
            Player.STATE_ENDED -> playbackInterface.onVideoEnded()
        }
    }

    override fun onPlayWhenReadyChanged(playWhenReady: Boolean, reason: Int) {
        // Also fires for the play-when-ready value set in startPlayback, so the interface hears
        // playing or paused on each start.
        if (playWhenReady) {
            playbackInterface.onVideoPlaying()
        } else {
            playbackInterface.onVideoPaused()
        }
    }
}
