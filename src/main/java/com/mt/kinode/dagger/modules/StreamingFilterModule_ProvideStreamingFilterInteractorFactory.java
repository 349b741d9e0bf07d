/*
 * Supplies a StreamingFilterInteractor by taking the implementation from a provider and passing it
 * through StreamingFilterModule's binding method. Both get and the static proxy throw
 * NullPointerException on a null result. The module method returns its argument unchanged.
 */
package com.mt.kinode.dagger.modules;

import com.mt.kinode.mvp.interactors.StreamingFilterInteractor;
import com.mt.kinode.mvp.interactors.impl.StreamingFilterInteractorImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StreamingFilterModule_ProvideStreamingFilterInteractorFactory implements Factory<StreamingFilterInteractor> {
  private final StreamingFilterModule module;
  /**
   * Queried on each get call; whether instances are shared depends on this provider.
   */
  private final Provider<StreamingFilterInteractorImpl> interactorProvider;

  public StreamingFilterModule_ProvideStreamingFilterInteractorFactory(StreamingFilterModule module, Provider<StreamingFilterInteractorImpl> interactorProvider) {  
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override 
  public StreamingFilterInteractor get() {  
    // A null from the provider passes the module untouched and is rejected here. Nothing is cached
    // between calls.
    return Preconditions.checkNotNull(
        module.provideStreamingFilterInteractor(interactorProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static StreamingFilterModule_ProvideStreamingFilterInteractorFactory create(StreamingFilterModule module, Provider<StreamingFilterInteractorImpl> interactorProvider) {  
    // Wraps its arguments without checking them.
    return new StreamingFilterModule_ProvideStreamingFilterInteractorFactory(module, interactorProvider);
  }
  
  /** Proxies {@link StreamingFilterModule#provideStreamingFilterInteractor(StreamingFilterInteractorImpl)}. */
  public static StreamingFilterInteractor proxyProvideStreamingFilterInteractor(StreamingFilterModule instance, StreamingFilterInteractorImpl interactor) {
    // Same non-null rule as get, applied to an interactor the caller provides.
    return Preconditions.checkNotNull(
        instance.provideStreamingFilterInteractor(interactor), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
