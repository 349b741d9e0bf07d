/*
 * Supplies SpotlightPresenterImpl objects for Dagger, holding providers for the spotlight view and
 * the interactor and resolving both each time get is called.
 */
package com.mt.kinode.spotlight.presenters;

import com.mt.kinode.spotlight.mvp.SpotlightHome;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SpotlightPresenterImpl_Factory implements Factory<SpotlightPresenterImpl> {
  private final Provider<SpotlightHome.SpotlightView> viewProvider;

  private final Provider<SpotlightHome.SpotlightInteractor> interactorProvider;

  public SpotlightPresenterImpl_Factory(
      Provider<SpotlightHome.SpotlightView> viewProvider,
      Provider<SpotlightHome.SpotlightInteractor> interactorProvider) {
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public SpotlightPresenterImpl get() {
    // A fresh presenter is built on every call, with the view passed first and the interactor
    // second, as the constructor expects.
    return new SpotlightPresenterImpl(viewProvider.get(), interactorProvider.get());
  }

  public static SpotlightPresenterImpl_Factory create(
      Provider<SpotlightHome.SpotlightView> viewProvider,
      Provider<SpotlightHome.SpotlightInteractor> interactorProvider) {
    return new SpotlightPresenterImpl_Factory(viewProvider, interactorProvider);
  }
}
