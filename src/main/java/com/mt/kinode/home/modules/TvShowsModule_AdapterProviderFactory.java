/*
 * Builds the TV shows adapter for Dagger. It asks the module's adapterProvider for an instance
 * built around a FilterManager taken from the injected provider. Both get and the static proxy
 * reject a null result with a NullPointerException that carries the given message.
 */
package com.mt.kinode.home.modules;

import com.mt.kinode.filters.managers.FilterManager;
import com.mt.kinode.home.tvshows.TvShowsAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TvShowsModule_AdapterProviderFactory implements Factory<TvShowsAdapter> {
  private final TvShowsModule module;

  private final Provider<FilterManager> managerProvider;

  public TvShowsModule_AdapterProviderFactory(TvShowsModule module,
      Provider<FilterManager> managerProvider) {
    this.module = module;
    this.managerProvider = managerProvider;
  }

  @Override
  public TvShowsAdapter get() {
    // A FilterManager is fetched from the provider on every call, so whether calls share one
    // manager depends on how that provider is scoped.
    return Preconditions.checkNotNull(module.adapterProvider(managerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static TvShowsModule_AdapterProviderFactory create(TvShowsModule module,
      Provider<FilterManager> managerProvider) {
    return new TvShowsModule_AdapterProviderFactory(module, managerProvider);
  }

  public static TvShowsAdapter proxyAdapterProvider(TvShowsModule instance, FilterManager manager) {
    return Preconditions.checkNotNull(instance.adapterProvider(manager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
