/*
 * Dagger member injector for ChooseFavoriteCinemasFragment. It holds a presenter Provider and, on
 * each injectMembers call, fetches a presenter and writes it straight into the fragment's
 * package-private presenter field.
 */
package com.mt.kinode.intro.fragments;

import com.mt.kinode.mvp.presenters.CinemaFilterPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChooseFavoriteCinemasFragment_MembersInjector implements MembersInjector<ChooseFavoriteCinemasFragment> {
  private final Provider<CinemaFilterPresenter> presenterProvider;

  public ChooseFavoriteCinemasFragment_MembersInjector(Provider<CinemaFilterPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ChooseFavoriteCinemasFragment> create(Provider<CinemaFilterPresenter> presenterProvider) {
    return new ChooseFavoriteCinemasFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ChooseFavoriteCinemasFragment instance) {
    // Provider.get runs once per injection, so whether fragments share a presenter depends on how
    // the provider is scoped.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(ChooseFavoriteCinemasFragment instance,
      CinemaFilterPresenter presenter) {
    instance.presenter = presenter;
  }
}
