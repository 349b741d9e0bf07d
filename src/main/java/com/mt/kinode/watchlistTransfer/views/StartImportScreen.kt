/*
 * A single-method interface, so a lambda can supply how the screen opens.
 */
package com.mt.kinode.watchlistTransfer.views

/**
 * Opens the watchlist import screen.
 */
fun interface StartImportScreen {
    fun startActivity()
}
