/*
 * Dagger Factory that builds a StreamingFilterPresenterImpl from a provider for its view and a
 * provider for its interactor.
 */
package com.mt.kinode.mvp.presenters.impl;

import com.mt.kinode.mvp.interactors.StreamingFilterInteractor;
import com.mt.kinode.mvp.views.StreamingFilterView;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "SourceToken"
})
public final class StreamingFilterPresenterImpl_Factory implements Factory<StreamingFilterPresenterImpl> {
  private final Provider<StreamingFilterView> viewProvider;

  private final Provider<StreamingFilterInteractor> interactorProvider;

  public StreamingFilterPresenterImpl_Factory(
      Provider<StreamingFilterView> viewProvider,
      Provider<StreamingFilterInteractor> interactorProvider) {
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public StreamingFilterPresenterImpl get() {
    // Asks both providers on each call and returns a new presenter each time; this class keeps no
    // instance.
    return new StreamingFilterPresenterImpl(viewProvider.get(), interactorProvider.get());
  }

  public static StreamingFilterPresenterImpl_Factory create(
      Provider<StreamingFilterView> viewProvider,
      Provider<StreamingFilterInteractor> interactorProvider) {
    // Static helper that only stores the providers; no presenter exists until get is called.
    return new StreamingFilterPresenterImpl_Factory(viewProvider, interactorProvider);
  }
}
