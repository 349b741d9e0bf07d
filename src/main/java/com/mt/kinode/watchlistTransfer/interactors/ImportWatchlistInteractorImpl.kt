/*
 * Implements both import calls by delegating to the transfer API service and moving emissions onto
 * the injected scheduler with observeOn. The thread the request subscribes on is left to the
 * caller, and the presenter chooses a new thread.
 */
package com.mt.kinode.watchlistTransfer.interactors

import com.mt.kinode.models.WatchlistTransfer
import com.mt.kinode.models.WatchlistTransferResponse
import com.mt.kinode.network.ApiService
import com.mt.kinode.network.WatchlistTransferApiService
import com.mt.kinode.watchlistTransfer.WatchlistTransferBody

import javax.inject.Inject

import rx.Observable
import rx.Scheduler

class ImportWatchlistInteractorImpl @Inject constructor(
    private val transferApiService: WatchlistTransferApiService,
    private val apiService: ApiService,
    private val scheduler: Scheduler
) : ImportWatchlistInteractor {

    override fun postOldPhoneToken(
        token: String,
        body: WatchlistTransferBody
    ): Observable<WatchlistTransferResponse> {
        return transferApiService.sendOldPhoneToken(token, body)
            .observeOn(scheduler)
    }

    override fun getPreviousWatchlistData(token: String): Observable<WatchlistTransfer> {
        return transferApiService.getTransferredWatchlist(token)
            .observeOn(scheduler)
    }

}
