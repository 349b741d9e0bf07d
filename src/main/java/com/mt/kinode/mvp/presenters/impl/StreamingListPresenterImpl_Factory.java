/*
 * Dagger Factory that builds a StreamingListPresenterImpl from a FilterManager provider and an
 * interactor provider.
 */
package com.mt.kinode.mvp.presenters.impl;

import com.mt.kinode.filters.managers.FilterManager;
import com.mt.kinode.mvp.interactors.MovieStreamingInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "SourceToken"
})
public final class StreamingListPresenterImpl_Factory implements Factory<StreamingListPresenterImpl> {
  // Stands for the FilterManager bound under the name streaming, which the presenter's constructor
  // asks for.
  private final Provider<FilterManager> managerProvider;

  private final Provider<MovieStreamingInteractor> interactorProvider;

  public StreamingListPresenterImpl_Factory(
      Provider<FilterManager> managerProvider,
      Provider<MovieStreamingInteractor> interactorProvider) {
    this.managerProvider = managerProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public StreamingListPresenterImpl get() {
    // Each call asks both providers again and returns a new presenter; nothing is cached here.
    return new StreamingListPresenterImpl(managerProvider.get(), interactorProvider.get());
  }

  public static StreamingListPresenterImpl_Factory create(
      Provider<FilterManager> managerProvider,
      Provider<MovieStreamingInteractor> interactorProvider) {
    // Static helper that only stores the providers for later get calls.
    return new StreamingListPresenterImpl_Factory(managerProvider, interactorProvider);
  }
}
