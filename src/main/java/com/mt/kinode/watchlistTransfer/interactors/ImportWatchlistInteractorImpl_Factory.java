/*
 * Constructs ImportWatchlistInteractorImpl directly from Providers of a transfer API service, a
 * general API service and a scheduler, calling its constructor rather than a module method.
 */
package com.mt.kinode.watchlistTransfer.interactors;

import com.mt.kinode.network.ApiService;
import com.mt.kinode.network.WatchlistTransferApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

import rx.Scheduler;

public final class ImportWatchlistInteractorImpl_Factory implements Factory<ImportWatchlistInteractorImpl> {
  private final Provider<WatchlistTransferApiService> transferApiServiceProvider;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<Scheduler> schedulerProvider;

  public ImportWatchlistInteractorImpl_Factory(Provider<WatchlistTransferApiService> transferApiServiceProvider, Provider<ApiService> apiServiceProvider, Provider<Scheduler> schedulerProvider) {
    this.transferApiServiceProvider = transferApiServiceProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public ImportWatchlistInteractorImpl get() {
    // Each get() reads all three Providers in constructor argument order and creates a new
    // interactor. Unlike the module factory, it applies no null check to the result, because a
    // constructor call cannot return null.
    return new ImportWatchlistInteractorImpl(transferApiServiceProvider.get(), apiServiceProvider.get(), schedulerProvider.get());
  }

  public static ImportWatchlistInteractorImpl_Factory create(Provider<WatchlistTransferApiService> transferApiServiceProvider, Provider<ApiService> apiServiceProvider, Provider<Scheduler> schedulerProvider) {
    return new ImportWatchlistInteractorImpl_Factory(transferApiServiceProvider, apiServiceProvider, schedulerProvider);
  }
}
