/*
 * Sets the fragment's presenter from a Provider: injectMembers takes a MovieListPresenter from the
 * provider on each call and hands it to injectPresenter, which assigns the package-visible field
 * directly. create only wraps the provider in a new injector.
 */
package com.mt.kinode.home.comingsoon;

import com.mt.kinode.mvp.presenters.MovieListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ComingSoonFragment_MembersInjector implements MembersInjector<ComingSoonFragment> {
  private final Provider<MovieListPresenter> presenterProvider;

  public ComingSoonFragment_MembersInjector(Provider<MovieListPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ComingSoonFragment> create(
      Provider<MovieListPresenter> presenterProvider) {
    return new ComingSoonFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ComingSoonFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(ComingSoonFragment instance, MovieListPresenter presenter) {
    instance.presenter = presenter;
  }
}
