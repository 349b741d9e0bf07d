/*
 * Supplies a CinemaFilterPresenter by taking an implementation from a provider and routing it
 * through CinemaFilterModule's binding method. The get method and the static proxy share the same
 * check, so a null presenter throws NullPointerException.
 */
package com.mt.kinode.dagger.modules;

import com.mt.kinode.mvp.presenters.CinemaFilterPresenter;
import com.mt.kinode.mvp.presenters.impl.CinemaFilterPresenterImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CinemaFilterModule_ProvideCinemaFilterPresenterFactory implements Factory<CinemaFilterPresenter> {
  private final CinemaFilterModule module;
  /**
   * Read once per get call; reuse of one presenter across calls can come only from this provider.
   */
  private final Provider<CinemaFilterPresenterImpl> presenterProvider;

  public CinemaFilterModule_ProvideCinemaFilterPresenterFactory(CinemaFilterModule module, Provider<CinemaFilterPresenterImpl> presenterProvider) {  
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override 
  public CinemaFilterPresenter get() {  
    // The module method passes its argument straight back, so a null from the provider fails here.
    // No instance is stored, so each call asks the provider again.
    return Preconditions.checkNotNull(
        module.provideCinemaFilterPresenter(presenterProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static CinemaFilterModule_ProvideCinemaFilterPresenterFactory create(CinemaFilterModule module, Provider<CinemaFilterPresenterImpl> presenterProvider) {  
    // Wraps its arguments without checking them.
    return new CinemaFilterModule_ProvideCinemaFilterPresenterFactory(module, presenterProvider);
  }
  
  /** Proxies {@link CinemaFilterModule#provideCinemaFilterPresenter(CinemaFilterPresenterImpl)}. */
  public static CinemaFilterPresenter proxyProvideCinemaFilterPresenter(CinemaFilterModule instance, CinemaFilterPresenterImpl presenter) {
    // Applies get's null rule to a presenter the caller already holds.
    return Preconditions.checkNotNull(
        instance.provideCinemaFilterPresenter(presenter), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
