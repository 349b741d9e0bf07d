/*
 * Sets the activity's presenter field from a Provider. injectMembers takes one presenter from the
 * Provider on each call and hands it to injectPresenter, which writes the package-private field
 * directly. create is a static factory for the same injector.
 */
package com.mt.kinode.details;

import com.mt.kinode.details.interfaces.DetailsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DetailCinemaListActivity_MembersInjector
    implements MembersInjector<DetailCinemaListActivity> {
  private final Provider<DetailsPresenter> presenterProvider;

  public DetailCinemaListActivity_MembersInjector(Provider<DetailsPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<DetailCinemaListActivity> create(
      Provider<DetailsPresenter> presenterProvider) {
    return new DetailCinemaListActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(DetailCinemaListActivity instance) {
    // Calls get on each injection, so whether instances are shared depends on how the Provider is
    // scoped.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(
      DetailCinemaListActivity instance, DetailsPresenter presenter) {
    instance.presenter = presenter;
  }
}
