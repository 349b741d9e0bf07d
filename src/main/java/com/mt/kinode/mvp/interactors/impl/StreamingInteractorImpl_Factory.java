/*
 * Builds StreamingInteractorImpl instances for Dagger from providers of the item list repository,
 * the Scheduler and the UserData. get() reads every provider on each call and constructs a new
 * interactor from the results. create is the static entry that wraps the providers.
 */
package com.mt.kinode.mvp.interactors.impl;

import com.mt.kinode.network.ItemListRepository;
import com.mt.kinode.objects.UserData;

import dagger.internal.Factory;

import javax.inject.Provider;

import rx.Scheduler;

public final class StreamingInteractorImpl_Factory implements Factory<StreamingInteractorImpl> {
  private final Provider<ItemListRepository> repositoryProvider;

  private final Provider<Scheduler> androidSchedulerProvider;

  private final Provider<UserData> userDataProvider;

  public StreamingInteractorImpl_Factory(Provider<ItemListRepository> repositoryProvider,
      Provider<Scheduler> androidSchedulerProvider, Provider<UserData> userDataProvider) {
    this.repositoryProvider = repositoryProvider;
    this.androidSchedulerProvider = androidSchedulerProvider;
    this.userDataProvider = userDataProvider;
  }

  @Override
  public StreamingInteractorImpl get() {
    // Sharing of the repository or UserData between interactors comes from the providers' scoping,
    // not from this factory.
    return new StreamingInteractorImpl(repositoryProvider.get(), androidSchedulerProvider.get(), userDataProvider.get());
  }

  public static StreamingInteractorImpl_Factory create(
      Provider<ItemListRepository> repositoryProvider,
      Provider<Scheduler> androidSchedulerProvider, Provider<UserData> userDataProvider) {
    return new StreamingInteractorImpl_Factory(repositoryProvider, androidSchedulerProvider, userDataProvider);
  }
}
