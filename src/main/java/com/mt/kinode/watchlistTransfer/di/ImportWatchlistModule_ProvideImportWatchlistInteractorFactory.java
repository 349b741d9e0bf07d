/*
 * Builds an ImportWatchlistInteractor by calling the module's provideImportWatchlistInteractor
 * with a transfer API service, a general API service and a scheduler. Instances made with create
 * hold Providers and resolve all three dependencies again on each get(). The static proxy method
 * instead takes ready values, and it is the path DaggerImportWatchlistComponent uses. Both paths
 * turn a null result from the module into a NullPointerException carrying the message shown.
 */
package com.mt.kinode.watchlistTransfer.di;

import com.mt.kinode.network.ApiService;
import com.mt.kinode.network.WatchlistTransferApiService;
import com.mt.kinode.watchlistTransfer.interactors.ImportWatchlistInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rx.Scheduler;

public final class ImportWatchlistModule_ProvideImportWatchlistInteractorFactory implements Factory<ImportWatchlistInteractor> {
  private final ImportWatchlistModule module;

  private final Provider<WatchlistTransferApiService> transferApiServiceProvider;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<Scheduler> schedulerProvider;

  public ImportWatchlistModule_ProvideImportWatchlistInteractorFactory(ImportWatchlistModule module, Provider<WatchlistTransferApiService> transferApiServiceProvider, Provider<ApiService> apiServiceProvider, Provider<Scheduler> schedulerProvider) {
    this.module = module;
    this.transferApiServiceProvider = transferApiServiceProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public ImportWatchlistInteractor get() {
    // The Providers are read in argument order (transfer service, API service, scheduler) on every
    // call, so whether instances are reused depends entirely on the Providers passed to create.
    return Preconditions.checkNotNull(
        module.provideImportWatchlistInteractor(transferApiServiceProvider.get(), apiServiceProvider.get(), schedulerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ImportWatchlistModule_ProvideImportWatchlistInteractorFactory create(ImportWatchlistModule module, Provider<WatchlistTransferApiService> transferApiServiceProvider, Provider<ApiService> apiServiceProvider, Provider<Scheduler> schedulerProvider) {
    return new ImportWatchlistModule_ProvideImportWatchlistInteractorFactory(module, transferApiServiceProvider, apiServiceProvider, schedulerProvider);
  }

  /**
   * Calls the module's provider method directly with the given dependencies.
   */
  public static ImportWatchlistInteractor proxyProvideImportWatchlistInteractor(ImportWatchlistModule instance, WatchlistTransferApiService transferApiService, ApiService apiService, Scheduler scheduler) {
    // Unlike get(), this path takes no Providers, so the caller decides when and how each
    // dependency is obtained.
    return Preconditions.checkNotNull(
        instance.provideImportWatchlistInteractor(transferApiService, apiService, scheduler), "Cannot return null from a non-@Nullable @Provides method");
  }
}
