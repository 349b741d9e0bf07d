/*
 * Dagger factory for the presenter binding of CinemaShowtimesModule. get fetches a presenter
 * implementation from its provider on each call, passes it through module.providesPresenter and
 * returns it as the interface. The static proxy takes an already built implementation instead.
 * Either path throws if the module returns null.
 */
package com.mt.kinode.cinemadetails;

import com.mt.kinode.cinemadetails.presenter.CinemaShowtimesPresenter;
import com.mt.kinode.cinemadetails.presenter.CinemaShowtimesPresenterImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CinemaShowtimesModule_ProvidesPresenterFactory implements Factory<CinemaShowtimesPresenter> {
  private final CinemaShowtimesModule module;

  private final Provider<CinemaShowtimesPresenterImpl> presenterProvider;

  public CinemaShowtimesModule_ProvidesPresenterFactory(
      CinemaShowtimesModule module, Provider<CinemaShowtimesPresenterImpl> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public CinemaShowtimesPresenter get() {
    // A new implementation is requested from the provider on each get, so each call yields its own
    // presenter unless that provider is scoped.
    return Preconditions.checkNotNull(
        module.providesPresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static CinemaShowtimesModule_ProvidesPresenterFactory create(
      CinemaShowtimesModule module, Provider<CinemaShowtimesPresenterImpl> presenterProvider) {
    return new CinemaShowtimesModule_ProvidesPresenterFactory(module, presenterProvider);
  }

  /**
   * Used when the implementation has been built elsewhere; it only adds the module call and the
   * null check.
   */
  public static CinemaShowtimesPresenter proxyProvidesPresenter(
      CinemaShowtimesModule instance, CinemaShowtimesPresenterImpl presenter) {
    return Preconditions.checkNotNull(
        instance.providesPresenter(presenter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
