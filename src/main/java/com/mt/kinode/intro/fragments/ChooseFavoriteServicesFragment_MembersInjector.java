/*
 * Dagger member injector for ChooseFavoriteServicesFragment. It keeps a StreamingFilterPresenter
 * Provider and, on each injectMembers call, gets a presenter and assigns it directly to the
 * fragment's package-private presenter field.
 */
package com.mt.kinode.intro.fragments;

import com.mt.kinode.mvp.presenters.StreamingFilterPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChooseFavoriteServicesFragment_MembersInjector implements MembersInjector<ChooseFavoriteServicesFragment> {
  private final Provider<StreamingFilterPresenter> presenterProvider;

  public ChooseFavoriteServicesFragment_MembersInjector(
      Provider<StreamingFilterPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ChooseFavoriteServicesFragment> create(
      Provider<StreamingFilterPresenter> presenterProvider) {
    return new ChooseFavoriteServicesFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ChooseFavoriteServicesFragment instance) {
    // Provider.get is called per injection, so sharing a presenter between fragments depends on
    // the provider's scoping.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(ChooseFavoriteServicesFragment instance,
      StreamingFilterPresenter presenter) {
    instance.presenter = presenter;
  }
}
