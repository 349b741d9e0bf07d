/*
 * Supplies WatchlistInteractorImpl to Dagger, building a new instance from the ApiService provider
 * on each get call; create is the static entry point that wraps a given provider.
 */
package com.mt.kinode.mvp.interactors.impl;

import com.mt.kinode.network.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WatchlistInteractorImpl_Factory implements Factory<WatchlistInteractorImpl> {
  private final Provider<ApiService> apiServiceProvider;

  public WatchlistInteractorImpl_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public WatchlistInteractorImpl get() {
    return new WatchlistInteractorImpl(apiServiceProvider.get());
  }

  public static WatchlistInteractorImpl_Factory create(Provider<ApiService> apiServiceProvider) {
    return new WatchlistInteractorImpl_Factory(apiServiceProvider);
  }
}
