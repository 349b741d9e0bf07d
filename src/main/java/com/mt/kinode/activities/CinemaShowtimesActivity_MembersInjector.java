/*
 * Dagger members injector that fills CinemaShowtimesActivity's presenter field from a Provider,
 * fetching one presenter per injectMembers call and assigning it directly, so the field cannot be
 * private.
 */
package com.mt.kinode.activities;

import com.mt.kinode.cinemadetails.presenter.CinemaShowtimesPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CinemaShowtimesActivity_MembersInjector
    implements MembersInjector<CinemaShowtimesActivity> {
  private final Provider<CinemaShowtimesPresenter> presenterProvider;

  public CinemaShowtimesActivity_MembersInjector(
      Provider<CinemaShowtimesPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CinemaShowtimesActivity> create(
      Provider<CinemaShowtimesPresenter> presenterProvider) {
    return new CinemaShowtimesActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CinemaShowtimesActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Static, so the presenter can be assigned without an injector instance.
   */
  public static void injectPresenter(
      CinemaShowtimesActivity instance, CinemaShowtimesPresenter presenter) {
    instance.presenter = presenter;
  }
}
