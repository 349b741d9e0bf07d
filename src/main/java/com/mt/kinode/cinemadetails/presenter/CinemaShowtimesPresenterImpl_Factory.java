/*
 * Dagger factory that builds CinemaShowtimesPresenterImpl from a view provider and an interactor
 * provider. get constructs a new presenter on each call and draws one value from each provider at
 * that moment. create wraps the given providers, and newCinemaShowtimesPresenterImpl constructs a
 * presenter directly from ready instances.
 */
package com.mt.kinode.cinemadetails.presenter;

import com.mt.kinode.cinemadetails.interactor.CinemaInteractor;
import com.mt.kinode.cinemadetails.views.CinemaShowtimesView;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CinemaShowtimesPresenterImpl_Factory implements Factory<CinemaShowtimesPresenterImpl> {
  /**
   * Queried again on each get call, so every presenter receives whatever view the provider returns
   * at that time.
   */
  private final Provider<CinemaShowtimesView> cinemaShowtimesViewProvider;

  private final Provider<CinemaInteractor> interactorProvider;

  public CinemaShowtimesPresenterImpl_Factory(
      Provider<CinemaShowtimesView> cinemaShowtimesViewProvider,
      Provider<CinemaInteractor> interactorProvider) {
    this.cinemaShowtimesViewProvider = cinemaShowtimesViewProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public CinemaShowtimesPresenterImpl get() {
    return new CinemaShowtimesPresenterImpl(
        cinemaShowtimesViewProvider.get(), interactorProvider.get());
  }

  public static CinemaShowtimesPresenterImpl_Factory create(
      Provider<CinemaShowtimesView> cinemaShowtimesViewProvider,
      Provider<CinemaInteractor> interactorProvider) {
    return new CinemaShowtimesPresenterImpl_Factory(
        cinemaShowtimesViewProvider, interactorProvider);
  }

  /** Proxies {@link CinemaShowtimesPresenterImpl#CinemaShowtimesPresenterImpl}. */
  public static CinemaShowtimesPresenterImpl newCinemaShowtimesPresenterImpl(
      CinemaShowtimesView cinemaShowtimesView, CinemaInteractor interactor) {
    return new CinemaShowtimesPresenterImpl(cinemaShowtimesView, interactor);
  }
}
