/*
 * Adapts the module's presenter binding to the Factory interface. Calling get takes a
 * SpotlightPresenterImpl from the provider, passes it through the module and rejects a null
 * result. The static proxy applies the same check to an implementation the caller builds itself,
 * which is how the component supplies the fragment's presenter.
 */
package com.mt.kinode.spotlight.dagger;

import com.mt.kinode.spotlight.mvp.SpotlightHome;
import com.mt.kinode.spotlight.presenters.SpotlightPresenterImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SpotlightModule_ProvideSpotlightPresenterFactory implements Factory<SpotlightHome.SpotlightPresenter> {
  private final SpotlightModule module;

  /**
   * This provider is asked once per get call, so presenter reuse is decided by the provider, not
   * by this factory.
   */
  private final Provider<SpotlightPresenterImpl> presenterProvider;

  public SpotlightModule_ProvideSpotlightPresenterFactory(
      SpotlightModule module, Provider<SpotlightPresenterImpl> presenterProvider) {  
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public SpotlightHome.SpotlightPresenter get() {  
    return Preconditions.checkNotNull(
        module.provideSpotlightPresenter(presenterProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SpotlightModule_ProvideSpotlightPresenterFactory create(
      SpotlightModule module, Provider<SpotlightPresenterImpl> presenterProvider) {  
    return new SpotlightModule_ProvideSpotlightPresenterFactory(module, presenterProvider);
  }

  /** 
   * Proxies {@link SpotlightModule#provideSpotlightPresenter(SpotlightPresenterImpl)}.
   */
  public static SpotlightHome.SpotlightPresenter proxyProvideSpotlightPresenter(SpotlightModule instance, SpotlightPresenterImpl spotlightPresenterImpl) {  
    // This throws a NullPointerException with the message below if the module hands back null.
    return Preconditions.checkNotNull(
        instance.provideSpotlightPresenter(spotlightPresenterImpl), "Cannot return null from a non-@Nullable @Provides method");
  }
}
