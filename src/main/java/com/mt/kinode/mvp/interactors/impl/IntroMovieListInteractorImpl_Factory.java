/*
 * Builds IntroMovieListInteractorImpl instances for Dagger from providers of the item list
 * repository, the Scheduler and the UserData. Each get() call reads all three providers and
 * constructs a new interactor from their current values. The static create method simply stores
 * the providers in a new factory.
 */
package com.mt.kinode.mvp.interactors.impl;

import com.mt.kinode.network.ItemListRepository;
import com.mt.kinode.objects.UserData;

import dagger.internal.Factory;

import javax.inject.Provider;

import rx.Scheduler;

public final class IntroMovieListInteractorImpl_Factory implements Factory<IntroMovieListInteractorImpl> {
  private final Provider<ItemListRepository> repositoryProvider;

  private final Provider<Scheduler> androidSchedulerProvider;

  private final Provider<UserData> userDataProvider;

  public IntroMovieListInteractorImpl_Factory(Provider<ItemListRepository> repositoryProvider,
      Provider<Scheduler> androidSchedulerProvider, Provider<UserData> userDataProvider) {
    this.repositoryProvider = repositoryProvider;
    this.androidSchedulerProvider = androidSchedulerProvider;
    this.userDataProvider = userDataProvider;
  }

  @Override
  public IntroMovieListInteractorImpl get() {
    // The factory keeps no instance, so two get() calls give two separate interactors unless the
    // caller caches the result.
    return new IntroMovieListInteractorImpl(repositoryProvider.get(), androidSchedulerProvider.get(), userDataProvider.get());
  }

  public static IntroMovieListInteractorImpl_Factory create(
      Provider<ItemListRepository> repositoryProvider,
      Provider<Scheduler> androidSchedulerProvider, Provider<UserData> userDataProvider) {
    return new IntroMovieListInteractorImpl_Factory(repositoryProvider, androidSchedulerProvider, userDataProvider);
  }
}
