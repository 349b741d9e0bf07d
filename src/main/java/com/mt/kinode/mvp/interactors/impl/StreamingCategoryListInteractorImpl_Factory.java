/*
 * Builds StreamingCategoryListInteractorImpl instances for Dagger from providers of the item list
 * repository, ApiService and Scheduler. get() reads all three providers each time it is called and
 * constructs a new interactor from them. create is the static way to bundle the providers.
 */
package com.mt.kinode.mvp.interactors.impl;

import com.mt.kinode.network.ApiService;
import com.mt.kinode.network.ItemListRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import rx.Scheduler;

public final class StreamingCategoryListInteractorImpl_Factory implements Factory<StreamingCategoryListInteractorImpl> {
  private final Provider<ItemListRepository> repositoryProvider;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<Scheduler> androidSchedulerProvider;

  public StreamingCategoryListInteractorImpl_Factory(
      Provider<ItemListRepository> repositoryProvider, Provider<ApiService> apiServiceProvider,
      Provider<Scheduler> androidSchedulerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.androidSchedulerProvider = androidSchedulerProvider;
  }

  @Override
  public StreamingCategoryListInteractorImpl get() {
    // Values come from the providers at call time, so whether two interactors share an ApiService
    // depends on the providers' scoping.
    return new StreamingCategoryListInteractorImpl(repositoryProvider.get(), apiServiceProvider.get(), androidSchedulerProvider.get());
  }

  public static StreamingCategoryListInteractorImpl_Factory create(
      Provider<ItemListRepository> repositoryProvider, Provider<ApiService> apiServiceProvider,
      Provider<Scheduler> androidSchedulerProvider) {
    return new StreamingCategoryListInteractorImpl_Factory(repositoryProvider, apiServiceProvider, androidSchedulerProvider);
  }
}
