/*
 * Contract for the import's two network calls: fetching the transferred watchlist for a token, and
 * posting the old phone's token with a body.
 */
package com.mt.kinode.watchlistTransfer.interactors

import com.mt.kinode.models.WatchlistTransfer
import com.mt.kinode.models.WatchlistTransferResponse
import com.mt.kinode.watchlistTransfer.WatchlistTransferBody

import rx.Observable

interface ImportWatchlistInteractor {
    fun getPreviousWatchlistData(token: String): Observable<WatchlistTransfer>
    fun postOldPhoneToken(token: String, body: WatchlistTransferBody): Observable<WatchlistTransferResponse>
}
