/*
 * Lets Dagger create DetailsInteractorImpl. It keeps providers for ApiService and Scheduler, and
 * on each get it asks both providers for a value and passes them to the constructor.
 */
package com.mt.kinode.details.views;

import com.mt.kinode.network.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

import rx.Scheduler;

public final class DetailsInteractorImpl_Factory implements Factory<DetailsInteractorImpl> {
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<Scheduler> schedulerProvider;

  public DetailsInteractorImpl_Factory(
      Provider<ApiService> apiServiceProvider, Provider<Scheduler> schedulerProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public DetailsInteractorImpl get() {
    // A new interactor is built on every call; whether the ApiService or Scheduler is shared
    // depends only on the providers.
    return new DetailsInteractorImpl(apiServiceProvider.get(), schedulerProvider.get());
  }

  public static DetailsInteractorImpl_Factory create(
      Provider<ApiService> apiServiceProvider, Provider<Scheduler> schedulerProvider) {
    return new DetailsInteractorImpl_Factory(apiServiceProvider, schedulerProvider);
  }
}
