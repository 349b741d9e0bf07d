/*
 * Builds SearchItemInteractorImpl instances for Dagger from providers of ApiService, Scheduler and
 * UserData. Each get() call reads the three providers and passes their values, in that order, to a
 * new interactor. create is the static entry that stores the providers in a factory.
 */
package com.mt.kinode.mvp.interactors.impl;

import com.mt.kinode.network.ApiService;
import com.mt.kinode.objects.UserData;

import dagger.internal.Factory;

import javax.inject.Provider;

import rx.Scheduler;

public final class SearchItemInteractorImpl_Factory implements Factory<SearchItemInteractorImpl> {
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<Scheduler> schedulerProvider;

  private final Provider<UserData> userDataProvider;

  public SearchItemInteractorImpl_Factory(Provider<ApiService> apiServiceProvider,
      Provider<Scheduler> schedulerProvider, Provider<UserData> userDataProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.schedulerProvider = schedulerProvider;
    this.userDataProvider = userDataProvider;
  }

  @Override
  public SearchItemInteractorImpl get() {
    // Every call constructs a new interactor. The factory holds only providers, never an
    // interactor.
    return new SearchItemInteractorImpl(apiServiceProvider.get(), schedulerProvider.get(), userDataProvider.get());
  }

  public static SearchItemInteractorImpl_Factory create(Provider<ApiService> apiServiceProvider,
      Provider<Scheduler> schedulerProvider, Provider<UserData> userDataProvider) {
    return new SearchItemInteractorImpl_Factory(apiServiceProvider, schedulerProvider, userDataProvider);
  }
}
