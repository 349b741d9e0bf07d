/*
 * Fills SelectMoviesFragment's presenter field from a Provider. injectMembers gets an
 * IntroListPresenter from the provider and passes it to the static injectPresenter, which writes
 * the package-private field directly.
 */
package com.mt.kinode.intro.fragments;

import com.mt.kinode.mvp.presenters.IntroListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectMoviesFragment_MembersInjector implements MembersInjector<SelectMoviesFragment> {
  private final Provider<IntroListPresenter> presenterProvider;

  public SelectMoviesFragment_MembersInjector(Provider<IntroListPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SelectMoviesFragment> create(Provider<IntroListPresenter> presenterProvider) {
    return new SelectMoviesFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SelectMoviesFragment instance) {
    // presenterProvider.get() runs on every injection, so whether the fragment gets a shared or a
    // fresh presenter depends on how the provider is bound.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(SelectMoviesFragment instance, IntroListPresenter presenter) {
    instance.presenter = presenter;
  }
}
