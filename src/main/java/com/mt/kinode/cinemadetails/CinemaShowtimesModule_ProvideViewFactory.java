/*
 * Adapts CinemaShowtimesModule.provideView() to the Factory interface so that a component can
 * request the view through a provider. Both get() and the static proxy go through
 * Preconditions.checkNotNull, which throws a NullPointerException carrying the message below when
 * the module returns null. A null view therefore never reaches an injected field.
 */
package com.mt.kinode.cinemadetails;

import com.mt.kinode.cinemadetails.views.CinemaShowtimesView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Hands out the view the CinemaShowtimesModule was built with, so every call returns the same
 * object.
 */
public final class CinemaShowtimesModule_ProvideViewFactory implements Factory<CinemaShowtimesView> {
  private final CinemaShowtimesModule module;

  public CinemaShowtimesModule_ProvideViewFactory(CinemaShowtimesModule module) {
    this.module = module;
  }

  @Override
  public CinemaShowtimesView get() {
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Only wraps the module; provideView() is not called until get().
   */
  public static CinemaShowtimesModule_ProvideViewFactory create(CinemaShowtimesModule module) {
    return new CinemaShowtimesModule_ProvideViewFactory(module);
  }

  /**
   * Applies the same null check as get(), for callers that hold a module instance but no factory.
   */
  public static CinemaShowtimesView proxyProvideView(CinemaShowtimesModule instance) {
    return Preconditions.checkNotNull(
        instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
