/*
 * Holds the mutable resume point of a trailer: window, position, autoplay flag and path.
 */
package com.mt.kinode.trailers

data class PlayerState(
    var window: Int = 0,
    var position: Long = 0L,
    var whenReady: Boolean = true,
    var videoPath: String? = null,
)
