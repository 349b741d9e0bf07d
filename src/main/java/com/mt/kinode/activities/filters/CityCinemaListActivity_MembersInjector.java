/*
 * Sets the presenter field of a CityCinemaListActivity from a Provider. injectMembers asks the
 * provider for a presenter on each call and passes it to the static injectPresenter.
 * injectPresenter writes the package-private field directly, so the field must stay non-private.
 */
package com.mt.kinode.activities.filters;

import com.mt.kinode.mvp.presenters.CinemaFilterPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CityCinemaListActivity_MembersInjector implements MembersInjector<CityCinemaListActivity> {
  private final Provider<CinemaFilterPresenter> presenterProvider;

  public CityCinemaListActivity_MembersInjector(Provider<CinemaFilterPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CityCinemaListActivity> create(
      Provider<CinemaFilterPresenter> presenterProvider) {
    return new CityCinemaListActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CityCinemaListActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(
      CityCinemaListActivity instance, CinemaFilterPresenter presenter) {
    instance.presenter = presenter;
  }
}
