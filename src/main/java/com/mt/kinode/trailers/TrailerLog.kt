/*
 * Records how far a trailer for an item was watched and whether it was finished.
 */
package com.mt.kinode.trailers

import java.util.Objects

data class TrailerLog @JvmOverloads constructor(
    val trailerId: Long,
    val itemId: Long,
    var percentWatched: Float = 0f,
    var didComplete: Boolean = false
) {
    // Logs are identified by the trailer alone
    override fun equals(other: Any?): Boolean {
        val log = other as TrailerLog?
        return log != null && trailerId == log.trailerId
    }

    /**
     * Hashes trailerId alone to agree with equals, so logs that differ only in item or progress
     * count as one entry in a set.
     */
    override fun hashCode(): Int {
        return Objects.hashCode(trailerId)
    }
}
