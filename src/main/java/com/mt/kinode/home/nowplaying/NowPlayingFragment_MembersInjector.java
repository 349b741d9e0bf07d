/*
 * Fills NowPlayingFragment's @Inject presenter field. injectMembers takes one MovieListPresenter
 * from the provider and writes it straight into the package-visible field, which is why the
 * fragment cannot keep that field private.
 */
package com.mt.kinode.home.nowplaying;

import com.mt.kinode.mvp.presenters.MovieListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NowPlayingFragment_MembersInjector implements MembersInjector<NowPlayingFragment> {
  private final Provider<MovieListPresenter> presenterProvider;

  public NowPlayingFragment_MembersInjector(Provider<MovieListPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<NowPlayingFragment> create(
      Provider<MovieListPresenter> presenterProvider) {
    return new NowPlayingFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(NowPlayingFragment instance) {
    // Each call asks the provider again, so whether instances are shared depends on the provider's
    // scope.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(NowPlayingFragment instance, MovieListPresenter presenter) {
    instance.presenter = presenter;
  }
}
