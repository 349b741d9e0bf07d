/*
 * Supplies a CinemaFilterInteractor by taking an implementation from a provider and passing it
 * through CinemaFilterModule's binding method. The get method and the static proxy apply the same
 * null check, so a null result on either path throws NullPointerException with the fixed message.
 */
package com.mt.kinode.dagger.modules;

import com.mt.kinode.mvp.interactors.CinemaFilterInteractor;
import com.mt.kinode.mvp.interactors.impl.CinemaFilterInteractorImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CinemaFilterModule_ProvideCinemaFilterInteractorFactory implements Factory<CinemaFilterInteractor> {
  private final CinemaFilterModule module;
  /**
   * Queried on every get call; whether it returns a new or a shared instance depends on the
   * provider passed in.
   */
  private final Provider<CinemaFilterInteractorImpl> interactorProvider;

  public CinemaFilterModule_ProvideCinemaFilterInteractorFactory(CinemaFilterModule module, Provider<CinemaFilterInteractorImpl> interactorProvider) {  
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override 
  public CinemaFilterInteractor get() {  
    // The module method returns its argument unchanged, so a null from the provider is caught
    // here. Nothing is cached, so every call goes back to the provider.
    return Preconditions.checkNotNull(
        module.provideCinemaFilterInteractor(interactorProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static CinemaFilterModule_ProvideCinemaFilterInteractorFactory create(CinemaFilterModule module, Provider<CinemaFilterInteractorImpl> interactorProvider) {  
    // Static creation helper that wraps its arguments without checking them.
    return new CinemaFilterModule_ProvideCinemaFilterInteractorFactory(module, interactorProvider);
  }
  
  /** Proxies {@link CinemaFilterModule#provideCinemaFilterInteractor(CinemaFilterInteractorImpl)}. */
  public static CinemaFilterInteractor proxyProvideCinemaFilterInteractor(CinemaFilterModule instance, CinemaFilterInteractorImpl presenter) {
    // Same non-null rule as get, applied to an instance the caller supplies instead of one from
    // the provider.
    return Preconditions.checkNotNull(
        instance.provideCinemaFilterInteractor(presenter), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
