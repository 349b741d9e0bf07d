/*
 * Entry points the import screen calls to preview or perform an import.
 */
package com.mt.kinode.watchlistTransfer.presenters

import com.mt.kinode.watchlistTransfer.WatchlistTransferBody

interface ImportWatchlistPresenter {
    fun requestWatchlistImport(token: String, body: WatchlistTransferBody)
    fun getPreviousWatchlist(token: String)
}
