/*
 * Adapts the module's interactor binding to the Factory interface. Calling get asks the provider
 * for a SpotlightInteractorImpl, passes it through the module and rejects a null result. The
 * static proxy performs the same null check for callers that already hold an implementation, as
 * the component does when it injects the fragment.
 */
package com.mt.kinode.spotlight.dagger;

import com.mt.kinode.spotlight.interactors.SpotlightInteractorImpl;
import com.mt.kinode.spotlight.mvp.SpotlightHome;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SpotlightModule_ProvideSpotlightInteractorImplFactory implements Factory<SpotlightHome.SpotlightInteractor> {
  private final SpotlightModule module;

  /**
   * This provider is queried once per get call, so whether repeated calls return the same
   * interactor depends entirely on the provider.
   */
  private final Provider<SpotlightInteractorImpl> interactorProvider;

  public SpotlightModule_ProvideSpotlightInteractorImplFactory(
      SpotlightModule module, Provider<SpotlightInteractorImpl> interactorProvider) {  
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public SpotlightHome.SpotlightInteractor get() {  
    // A null from the module becomes a NullPointerException with the message below rather than a
    // null interactor.
    return Preconditions.checkNotNull(
        module.provideSpotlightInteractorImpl(interactorProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SpotlightModule_ProvideSpotlightInteractorImplFactory create(
      SpotlightModule module, Provider<SpotlightInteractorImpl> interactorProvider) {  
    return new SpotlightModule_ProvideSpotlightInteractorImplFactory(module, interactorProvider);
  }

  /** 
   * Proxies {@link SpotlightModule#provideSpotlightInteractorImpl(SpotlightInteractorImpl)}.
   */
  public static SpotlightHome.SpotlightInteractor proxyProvideSpotlightInteractorImpl(SpotlightModule instance, SpotlightInteractorImpl interactorImpl) {  
    // This throws a NullPointerException with the message below when the module returns null for
    // the given implementation.
    return Preconditions.checkNotNull(
        instance.provideSpotlightInteractorImpl(interactorImpl), "Cannot return null from a non-@Nullable @Provides method");
  }
}
