/*
 * Callbacks for trailer player states: an error with its exception, ended, paused, playing and
 * buffering.
 */
package com.mt.kinode.listeners

import com.mt.kinode.trailers.PlayerError

interface TrailerPlaybackInterface {
    fun onVideoError(playerError: PlayerError, playerException: Exception)
    fun onVideoEnded()
    fun onVideoPaused()
    fun onVideoPlaying()
    fun onVideoBuffering()
}
