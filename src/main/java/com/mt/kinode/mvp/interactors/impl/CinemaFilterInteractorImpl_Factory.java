/*
 * Builds CinemaFilterInteractorImpl instances for Dagger from an ApiService provider and a
 * Scheduler provider. Each call to get() asks both providers for a value and constructs a new
 * interactor from them. The static create method wraps the two providers in a factory.
 */
package com.mt.kinode.mvp.interactors.impl;

import com.mt.kinode.network.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

import rx.Scheduler;

public final class CinemaFilterInteractorImpl_Factory implements Factory<CinemaFilterInteractorImpl> {
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<Scheduler> androidSchedulerProvider;

  public CinemaFilterInteractorImpl_Factory(Provider<ApiService> apiServiceProvider,
      Provider<Scheduler> androidSchedulerProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.androidSchedulerProvider = androidSchedulerProvider;
  }

  @Override
  public CinemaFilterInteractorImpl get() {
    // Whether the same ApiService or Scheduler is reused across calls depends on how the providers
    // are scoped, not on this factory.
    return new CinemaFilterInteractorImpl(apiServiceProvider.get(), androidSchedulerProvider.get());
  }

  public static CinemaFilterInteractorImpl_Factory create(
      Provider<ApiService> apiServiceProvider,
      Provider<Scheduler> androidSchedulerProvider) {
    return new CinemaFilterInteractorImpl_Factory(apiServiceProvider, androidSchedulerProvider);
  }
}
