/*
 * Fills TvShowsFragment's presenter and adapter fields: injectMembers takes one instance from each
 * provider and writes it straight into the package-visible field. The static inject methods let a
 * component set either field on its own.
 */
package com.mt.kinode.home.tvshows;

import com.mt.kinode.mvp.presenters.TvShowsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TvShowsFragment_MembersInjector implements MembersInjector<TvShowsFragment> {
  private final Provider<TvShowsPresenter> presenterProvider;

  private final Provider<TvShowsAdapter> adapterProvider;

  public TvShowsFragment_MembersInjector(
      Provider<TvShowsPresenter> presenterProvider, Provider<TvShowsAdapter> adapterProvider) {
    this.presenterProvider = presenterProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<TvShowsFragment> create(
      Provider<TvShowsPresenter> presenterProvider, Provider<TvShowsAdapter> adapterProvider) {
    return new TvShowsFragment_MembersInjector(presenterProvider, adapterProvider);
  }

  @Override
  public void injectMembers(TvShowsFragment instance) {
    // The presenter is set before the adapter; whether each provider call gives a new instance
    // depends on its binding.
    injectPresenter(instance, presenterProvider.get());
    injectAdapter(instance, adapterProvider.get());
  }

  public static void injectPresenter(TvShowsFragment instance, TvShowsPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectAdapter(TvShowsFragment instance, TvShowsAdapter adapter) {
    instance.adapter = adapter;
  }
}
