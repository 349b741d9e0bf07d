/*
 * Supplies a StreamingCategoryListInteractor by taking the implementation from a provider and
 * passing it through StreamingCategoryListModule's binding method. The get method and the static
 * proxy share one rule: a null result throws NullPointerException with the fixed message. The
 * module method returns its argument unchanged, so all instance creation and sharing come from the
 * provider.
 */
package com.mt.kinode.dagger.modules;

import com.mt.kinode.mvp.interactors.StreamingCategoryListInteractor;
import com.mt.kinode.mvp.interactors.impl.StreamingCategoryListInteractorImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StreamingCategoryListModule_ProvideStreamingCategoryListInteractorFactory implements Factory<StreamingCategoryListInteractor> {
  private final StreamingCategoryListModule module;
  /**
   * Queried once per get call; this class keeps no reference to what the provider returns.
   */
  private final Provider<StreamingCategoryListInteractorImpl> interactorProvider;

  public StreamingCategoryListModule_ProvideStreamingCategoryListInteractorFactory(StreamingCategoryListModule module, Provider<StreamingCategoryListInteractorImpl> interactorProvider) {  
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override 
  public StreamingCategoryListInteractor get() {  
    // A null from the provider passes through the module untouched and is rejected here. A
    // non-null result is returned without being cached.
    return Preconditions.checkNotNull(
        module.provideStreamingCategoryListInteractor(interactorProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static StreamingCategoryListModule_ProvideStreamingCategoryListInteractorFactory create(StreamingCategoryListModule module, Provider<StreamingCategoryListInteractorImpl> interactorProvider) {  
    // Static creation helper that does not check its arguments.
    return new StreamingCategoryListModule_ProvideStreamingCategoryListInteractorFactory(module, interactorProvider);
  }
  
  /** Proxies {@link StreamingCategoryListModule#provideStreamingCategoryListInteractor(StreamingCategoryListInteractorImpl)}. */
  public static StreamingCategoryListInteractor proxyProvideStreamingCategoryListInteractor(StreamingCategoryListModule instance, StreamingCategoryListInteractorImpl interactor) {
    // Same non-null rule as get, applied to an interactor the caller already holds.
    return Preconditions.checkNotNull(
        instance.provideStreamingCategoryListInteractor(interactor), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
