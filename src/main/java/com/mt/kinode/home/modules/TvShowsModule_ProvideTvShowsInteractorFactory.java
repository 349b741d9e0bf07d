/*
 * Supplies the TvShowsInteractor binding. An implementation object comes from the injected
 * provider, passes through the module's provideTvShowsInteractor, and is null-checked before
 * Dagger hands it on. The static proxy makes the same module call with an implementation supplied
 * by the caller instead of a provider.
 */
package com.mt.kinode.home.modules;

import com.mt.kinode.mvp.interactors.TvShowsInteractor;
import com.mt.kinode.mvp.interactors.impl.TvShowsInteractorImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TvShowsModule_ProvideTvShowsInteractorFactory implements Factory<TvShowsInteractor> {
  private final TvShowsModule module;

  private final Provider<TvShowsInteractorImpl> interactorProvider;

  public TvShowsModule_ProvideTvShowsInteractorFactory(TvShowsModule module,
      Provider<TvShowsInteractorImpl> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public TvShowsInteractor get() {
    // Each get call resolves the implementation from the provider first, so the module method
    // always receives a ready argument and only decides what to expose.
    return Preconditions.checkNotNull(module.provideTvShowsInteractor(interactorProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static TvShowsModule_ProvideTvShowsInteractorFactory create(TvShowsModule module,
      Provider<TvShowsInteractorImpl> interactorProvider) {
    return new TvShowsModule_ProvideTvShowsInteractorFactory(module, interactorProvider);
  }

  public static TvShowsInteractor proxyProvideTvShowsInteractor(TvShowsModule instance,
      TvShowsInteractorImpl interactor) {
    return Preconditions.checkNotNull(instance.provideTvShowsInteractor(interactor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
