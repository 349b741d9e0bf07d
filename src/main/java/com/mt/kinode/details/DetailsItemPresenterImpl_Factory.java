/*
 * Dagger factory for DetailsItemPresenterImpl. Each get() asks both providers for their current
 * value and builds a new presenter, so repeated calls give separate instances; the static helpers
 * build the factory or a presenter directly.
 */
package com.mt.kinode.details;

import com.mt.kinode.details.interfaces.DetailsInteractor;
import com.mt.kinode.details.interfaces.DetailsView;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DetailsItemPresenterImpl_Factory implements Factory<DetailsItemPresenterImpl> {
  private final Provider<DetailsView> viewProvider;
  private final Provider<DetailsInteractor> interactorProvider;

  public DetailsItemPresenterImpl_Factory(
      Provider<DetailsView> viewProvider,
      Provider<DetailsInteractor> interactorProvider) {
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public DetailsItemPresenterImpl get() {
    // Provider order matches the presenter constructor: view first, then interactor.
    return new DetailsItemPresenterImpl(viewProvider.get(), interactorProvider.get());
  }

  public static DetailsItemPresenterImpl_Factory create(
      Provider<DetailsView> viewProvider,
      Provider<DetailsInteractor> interactorProvider) {
    return new DetailsItemPresenterImpl_Factory(viewProvider, interactorProvider);
  }

  /** Proxies {@link DetailsItemPresenterImpl#DetailsItemPresenterImpl(DetailsView, DetailsInteractor)}. */
  public static DetailsItemPresenterImpl newDetailsItemPresenterImpl(
      DetailsView view,
      DetailsInteractor interactor) {
    return new DetailsItemPresenterImpl(view, interactor);
  }
}
