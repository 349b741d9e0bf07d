/*
 * Builds SpotlightInteractorImpl objects for Dagger by pulling an ApiService and a Scheduler from
 * two injected providers; create wraps the providers, and get assembles one interactor per call.
 */
package com.mt.kinode.spotlight.interactors;

import com.mt.kinode.network.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

import rx.Scheduler;

public final class SpotlightInteractorImpl_Factory implements Factory<SpotlightInteractorImpl> {
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<Scheduler> androidSchedulerProvider;

  public SpotlightInteractorImpl_Factory(
      Provider<ApiService> apiServiceProvider,
      Provider<Scheduler> androidSchedulerProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.androidSchedulerProvider = androidSchedulerProvider;
  }

  @Override
  public SpotlightInteractorImpl get() {
    // Each call asks both providers again and constructs a new interactor, so no interactor is
    // cached here; the argument order (service first, then scheduler) must match the constructor.
    return new SpotlightInteractorImpl(apiServiceProvider.get(), androidSchedulerProvider.get());
  }

  public static SpotlightInteractorImpl_Factory create(
      Provider<ApiService> apiServiceProvider,
      Provider<Scheduler> androidSchedulerProvider) {
    return new SpotlightInteractorImpl_Factory(apiServiceProvider, androidSchedulerProvider);
  }
}
