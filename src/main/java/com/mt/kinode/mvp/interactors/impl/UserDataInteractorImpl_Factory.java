package com.mt.kinode.mvp.interactors.impl;

import com.mt.kinode.network.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

import rx.Scheduler;

/**
 * Dagger factory that creates a new UserDataInteractorImpl on each get(), using the API service
 * and scheduler the providers give at that moment.
 */
public final class UserDataInteractorImpl_Factory implements Factory<UserDataInteractorImpl> {
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<Scheduler> schedulerProvider;

  public UserDataInteractorImpl_Factory(
      Provider<ApiService> apiServiceProvider, Provider<Scheduler> schedulerProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public UserDataInteractorImpl get() {
    return new UserDataInteractorImpl(apiServiceProvider.get(), schedulerProvider.get());
  }

  /**
   * Stores the providers without calling them, so nothing is resolved until get().
   */
  public static UserDataInteractorImpl_Factory create(
      Provider<ApiService> apiServiceProvider, Provider<Scheduler> schedulerProvider) {
    return new UserDataInteractorImpl_Factory(apiServiceProvider, schedulerProvider);
  }
}
