/*
 * Builds NowPlayingInteractorImpl instances for Dagger from providers of the item list repository
 * and the Scheduler. Each get() call reads both providers at that moment and constructs a new
 * interactor. The static create method wraps the providers in a factory.
 */
package com.mt.kinode.mvp.interactors.impl;

import com.mt.kinode.network.ItemListRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import rx.Scheduler;

public final class NowPlayingInteractorImpl_Factory implements Factory<NowPlayingInteractorImpl> {
  private final Provider<ItemListRepository> repositoryProvider;

  private final Provider<Scheduler> androidSchedulerProvider;

  public NowPlayingInteractorImpl_Factory(Provider<ItemListRepository> repositoryProvider,
      Provider<Scheduler> androidSchedulerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.androidSchedulerProvider = androidSchedulerProvider;
  }

  @Override
  public NowPlayingInteractorImpl get() {
    // Reuse of the repository or Scheduler across interactors depends on the providers' scoping,
    // not on this class.
    return new NowPlayingInteractorImpl(repositoryProvider.get(), androidSchedulerProvider.get());
  }

  public static NowPlayingInteractorImpl_Factory create(
      Provider<ItemListRepository> repositoryProvider,
      Provider<Scheduler> androidSchedulerProvider) {
    return new NowPlayingInteractorImpl_Factory(repositoryProvider, androidSchedulerProvider);
  }
}
