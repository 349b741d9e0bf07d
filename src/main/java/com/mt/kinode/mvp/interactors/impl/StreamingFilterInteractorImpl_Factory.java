/*
 * Builds StreamingFilterInteractorImpl instances for Dagger from providers of ApiService,
 * Scheduler and UserData. Each get() call reads the three providers and passes their values to a
 * new interactor. The static create method stores the providers in a fresh factory.
 */
package com.mt.kinode.mvp.interactors.impl;

import com.mt.kinode.network.ApiService;
import com.mt.kinode.objects.UserData;

import dagger.internal.Factory;

import javax.inject.Provider;

import rx.Scheduler;

public final class StreamingFilterInteractorImpl_Factory implements Factory<StreamingFilterInteractorImpl> {
  private final Provider<ApiService> serviceProvider;

  private final Provider<Scheduler> androidSchedulerProvider;

  private final Provider<UserData> userDataProvider;

  public StreamingFilterInteractorImpl_Factory(Provider<ApiService> serviceProvider,
      Provider<Scheduler> androidSchedulerProvider, Provider<UserData> userDataProvider) {
    this.serviceProvider = serviceProvider;
    this.androidSchedulerProvider = androidSchedulerProvider;
    this.userDataProvider = userDataProvider;
  }

  @Override
  public StreamingFilterInteractorImpl get() {
    // No instance is cached, so each call produces a separate interactor.
    return new StreamingFilterInteractorImpl(serviceProvider.get(), androidSchedulerProvider.get(), userDataProvider.get());
  }

  public static StreamingFilterInteractorImpl_Factory create(
      Provider<ApiService> serviceProvider, Provider<Scheduler> androidSchedulerProvider,
      Provider<UserData> userDataProvider) {
    return new StreamingFilterInteractorImpl_Factory(serviceProvider, androidSchedulerProvider, userDataProvider);
  }
}
