/*
 * Builds TvShowsInteractorImpl instances for the Dagger graph from two providers, one for the
 * ItemListRepository and one for the Scheduler.
 */
package com.mt.kinode.mvp.interactors.impl;

import com.mt.kinode.network.ItemListRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import rx.Scheduler;

public final class TvShowsInteractorImpl_Factory implements Factory<TvShowsInteractorImpl> {
  private final Provider<ItemListRepository> itemListRepositoryProvider;

  private final Provider<Scheduler> schedulerProvider;

  public TvShowsInteractorImpl_Factory(
      Provider<ItemListRepository> itemListRepositoryProvider, Provider<Scheduler> schedulerProvider) {
    this.itemListRepositoryProvider = itemListRepositoryProvider;
    this.schedulerProvider = schedulerProvider;
  }

  /**
   * Calls both providers on every invocation, so whether the repository and scheduler are shared
   * depends on how those providers are scoped; this factory caches nothing itself.
   */
  @Override
  public TvShowsInteractorImpl get() {
    return new TvShowsInteractorImpl(itemListRepositoryProvider.get(), schedulerProvider.get());
  }

  public static TvShowsInteractorImpl_Factory create(
      Provider<ItemListRepository> itemListRepositoryProvider, Provider<Scheduler> schedulerProvider) {
    return new TvShowsInteractorImpl_Factory(itemListRepositoryProvider, schedulerProvider);
  }
}
