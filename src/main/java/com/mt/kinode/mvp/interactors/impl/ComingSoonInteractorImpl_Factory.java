/*
 * Builds ComingSoonInteractorImpl instances for Dagger from three providers: the item list
 * repository, the Scheduler and the UserData. get() pulls a value from each provider at call time
 * and passes all three to the constructor, so every call yields a new interactor. create is the
 * static way to wrap the providers.
 */
package com.mt.kinode.mvp.interactors.impl;

import com.mt.kinode.network.ItemListRepository;
import com.mt.kinode.objects.UserData;

import dagger.internal.Factory;

import javax.inject.Provider;

import rx.Scheduler;

public final class ComingSoonInteractorImpl_Factory implements Factory<ComingSoonInteractorImpl> {
  private final Provider<ItemListRepository> repositoryProvider;

  private final Provider<Scheduler> androidSchedulerProvider;

  private final Provider<UserData> userDataProvider;

  public ComingSoonInteractorImpl_Factory(Provider<ItemListRepository> repositoryProvider,
      Provider<Scheduler> androidSchedulerProvider, Provider<UserData> userDataProvider) {
    this.repositoryProvider = repositoryProvider;
    this.androidSchedulerProvider = androidSchedulerProvider;
    this.userDataProvider = userDataProvider;
  }

  @Override
  public ComingSoonInteractorImpl get() {
    // Values are fetched from the providers on each call and not stored, so any reuse of the same
    // UserData comes from the provider's scoping.
    return new ComingSoonInteractorImpl(repositoryProvider.get(), androidSchedulerProvider.get(), userDataProvider.get());
  }

  public static ComingSoonInteractorImpl_Factory create(
      Provider<ItemListRepository> repositoryProvider,
      Provider<Scheduler> androidSchedulerProvider, Provider<UserData> userDataProvider) {
    return new ComingSoonInteractorImpl_Factory(repositoryProvider, androidSchedulerProvider, userDataProvider);
  }
}
