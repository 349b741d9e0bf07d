/*
 * Supplies the TvShowsPresenter binding. It takes a TvShowsPresenterImpl from the injected
 * provider, passes it to the module's provideTvShowsPresenter, and rejects a null result. The
 * static proxy performs the same call with a presenter passed in directly.
 */
package com.mt.kinode.home.modules;

import com.mt.kinode.mvp.presenters.TvShowsPresenter;
import com.mt.kinode.mvp.presenters.impl.TvShowsPresenterImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TvShowsModule_ProvideTvShowsPresenterFactory implements Factory<TvShowsPresenter> {
  private final TvShowsModule module;

  private final Provider<TvShowsPresenterImpl> presenterProvider;

  public TvShowsModule_ProvideTvShowsPresenterFactory(TvShowsModule module,
      Provider<TvShowsPresenterImpl> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public TvShowsPresenter get() {
    // The presenter comes from the provider on each call, so a new or shared instance depends
    // entirely on that provider's scope, not on this factory.
    return Preconditions.checkNotNull(module.provideTvShowsPresenter(presenterProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static TvShowsModule_ProvideTvShowsPresenterFactory create(TvShowsModule module,
      Provider<TvShowsPresenterImpl> presenterProvider) {
    return new TvShowsModule_ProvideTvShowsPresenterFactory(module, presenterProvider);
  }

  public static TvShowsPresenter proxyProvideTvShowsPresenter(TvShowsModule instance,
      TvShowsPresenterImpl presenter) {
    return Preconditions.checkNotNull(instance.provideTvShowsPresenter(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
