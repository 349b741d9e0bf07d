/*
 * Dagger Factory that builds a StreamingCategoryListPresenterImpl from a provider for its view and
 * a provider for its interactor.
 */
package com.mt.kinode.mvp.presenters.impl;

import com.mt.kinode.models.BasicItem;
import com.mt.kinode.mvp.interactors.StreamingCategoryListInteractor;
import com.mt.kinode.mvp.views.ItemListView;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "SourceToken"
})
public final class StreamingCategoryListPresenterImpl_Factory implements Factory<StreamingCategoryListPresenterImpl> {
  private final Provider<ItemListView<BasicItem>> viewProvider;

  private final Provider<StreamingCategoryListInteractor> interactorProvider;

  public StreamingCategoryListPresenterImpl_Factory(
      Provider<ItemListView<BasicItem>> viewProvider,
      Provider<StreamingCategoryListInteractor> interactorProvider) {
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public StreamingCategoryListPresenterImpl get() {
    // Each call asks both providers again and constructs a new presenter, so nothing is cached
    // here; any scoping comes from the providers.
    return new StreamingCategoryListPresenterImpl(viewProvider.get(), interactorProvider.get());
  }

  public static StreamingCategoryListPresenterImpl_Factory create(
      Provider<ItemListView<BasicItem>> viewProvider,
      Provider<StreamingCategoryListInteractor> interactorProvider) {
    // Static entry point that only wraps the two providers; no presenter is built until get is
    // called.
    return new StreamingCategoryListPresenterImpl_Factory(viewProvider, interactorProvider);
  }
}
