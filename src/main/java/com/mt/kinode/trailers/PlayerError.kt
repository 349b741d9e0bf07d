/*
 * Enumerates four kinds of trailer playback failure: source, connection, ad, other.
 */
package com.mt.kinode.trailers

enum class PlayerError {
    SOURCE,
    CONNECTION,
    AD,
    OTHER
}
