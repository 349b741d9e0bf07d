/*
 * Factory that builds a CinemaFilterPresenterImpl from the CinemaFilterInteractor its provider
 * supplies. create wraps a provider, and newCinemaFilterPresenterImpl builds a presenter straight
 * from an interactor.
 */
package com.mt.kinode.mvp.presenters.impl;

import com.mt.kinode.mvp.interactors.CinemaFilterInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CinemaFilterPresenterImpl_Factory implements Factory<CinemaFilterPresenterImpl> {
  private final Provider<CinemaFilterInteractor> interactorProvider;

  public CinemaFilterPresenterImpl_Factory(Provider<CinemaFilterInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  @Override
  public CinemaFilterPresenterImpl get() {
    // Each call builds a new presenter and asks the provider for an interactor again.
    return new CinemaFilterPresenterImpl(interactorProvider.get());
  }

  public static CinemaFilterPresenterImpl_Factory create(
      Provider<CinemaFilterInteractor> interactorProvider) {
    return new CinemaFilterPresenterImpl_Factory(interactorProvider);
  }

  public static CinemaFilterPresenterImpl newCinemaFilterPresenterImpl(
      CinemaFilterInteractor interactor) {
    return new CinemaFilterPresenterImpl(interactor);
  }
}
