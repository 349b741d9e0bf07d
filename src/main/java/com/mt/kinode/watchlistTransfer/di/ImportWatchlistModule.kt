/*
 * Supplies the import screen's dependencies: the activity passed to the constructor doubles as the
 * view, the presenter interface is bound to its injectable implementation, and the interactor is
 * built by hand from two API services and a scheduler. The module has to be constructed with the
 * live activity before the component is built, since the view binding returns that same instance.
 */
package com.mt.kinode.watchlistTransfer.di

import com.mt.kinode.activities.ImportWatchlistActivity
import com.mt.kinode.network.ApiService
import com.mt.kinode.network.WatchlistTransferApiService
import com.mt.kinode.watchlistTransfer.interactors.ImportWatchlistInteractor
import com.mt.kinode.watchlistTransfer.interactors.ImportWatchlistInteractorImpl
import com.mt.kinode.watchlistTransfer.presenters.ImportWatchlistPresenter
import com.mt.kinode.watchlistTransfer.presenters.ImportWatchlistPresenterImpl
import com.mt.kinode.watchlistTransfer.views.ImportWatchlistView

import dagger.Module
import dagger.Provides

import rx.Scheduler

@Module
class ImportWatchlistModule(private val importWatchlistActivity: ImportWatchlistActivity) {

    @Provides
    fun provideImportWatchlistView(): ImportWatchlistView {
        return importWatchlistActivity
    }

    @Provides
    fun provideImportWatchlistPresenter(importWatchlistPresenterImpl: ImportWatchlistPresenterImpl): ImportWatchlistPresenter {
        return importWatchlistPresenterImpl
    }

    @Provides
    fun provideImportWatchlistInteractor(
        transferApiService: WatchlistTransferApiService,
        apiService: ApiService,
        scheduler: Scheduler
    ): ImportWatchlistInteractor {
        return ImportWatchlistInteractorImpl(transferApiService, apiService, scheduler)
    }

}
