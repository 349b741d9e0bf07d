/*
 * Adapts ProfileNavigatorModule.provideApiManager(), which returns a WatchlistNavigator, to the
 * Factory interface. get() and proxyProvideApiManager() behave alike: both invoke the module and
 * throw a NullPointerException with a fixed message when it returns null, so a null never reaches
 * an injected field.
 */
package com.mt.kinode.dagger.modules;

import com.mt.kinode.home.WatchlistNavigator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Each get() builds a new WatchlistNavigator; the component wraps this factory in DoubleCheck to
 * keep one per component.
 */
public final class ProfileNavigatorModule_ProvideApiManagerFactory implements Factory<WatchlistNavigator> {
  private final ProfileNavigatorModule module;

  public ProfileNavigatorModule_ProvideApiManagerFactory(ProfileNavigatorModule module) {
    this.module = module;
  }

  @Override
  public WatchlistNavigator get() {
    return Preconditions.checkNotNull(
        module.provideApiManager(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ProfileNavigatorModule_ProvideApiManagerFactory create(ProfileNavigatorModule module) {
    // Only stores the module; no navigator is built until get().
    return new ProfileNavigatorModule_ProvideApiManagerFactory(module);
  }

  /**
   * Applies the same null check as get(), for callers that hold a module instance but no factory.
   */
  public static WatchlistNavigator proxyProvideApiManager(ProfileNavigatorModule instance) {
    return Preconditions.checkNotNull(
        instance.provideApiManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
