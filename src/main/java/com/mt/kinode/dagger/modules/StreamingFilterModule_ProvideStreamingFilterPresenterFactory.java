/*
 * Supplies a StreamingFilterPresenter by taking the implementation from a provider and routing it
 * through StreamingFilterModule's binding method. The get method and the static proxy both reject
 * a null presenter with NullPointerException.
 */
package com.mt.kinode.dagger.modules;

import com.mt.kinode.mvp.presenters.StreamingFilterPresenter;
import com.mt.kinode.mvp.presenters.impl.StreamingFilterPresenterImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StreamingFilterModule_ProvideStreamingFilterPresenterFactory implements Factory<StreamingFilterPresenter> {
  private final StreamingFilterModule module;
  /**
   * Read on each get call; this class never stores the presenter it returns.
   */
  private final Provider<StreamingFilterPresenterImpl> presenterProvider;

  public StreamingFilterModule_ProvideStreamingFilterPresenterFactory(StreamingFilterModule module, Provider<StreamingFilterPresenterImpl> presenterProvider) {  
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override 
  public StreamingFilterPresenter get() {  
    // The module returns its argument unchanged, so a null from the provider fails here. A
    // non-null presenter is handed back without caching.
    return Preconditions.checkNotNull(
        module.provideStreamingFilterPresenter(presenterProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static StreamingFilterModule_ProvideStreamingFilterPresenterFactory create(StreamingFilterModule module, Provider<StreamingFilterPresenterImpl> presenterProvider) {  
    // Static creation helper that does not validate its arguments.
    return new StreamingFilterModule_ProvideStreamingFilterPresenterFactory(module, presenterProvider);
  }
  
  /** Proxies {@link StreamingFilterModule#provideStreamingFilterPresenter(StreamingFilterPresenterImpl)}. */
  public static StreamingFilterPresenter proxyProvideStreamingFilterPresenter(StreamingFilterModule instance, StreamingFilterPresenterImpl presenter) {
    // Applies get's null rule to a presenter the caller already holds.
    return Preconditions.checkNotNull(
        instance.provideStreamingFilterPresenter(presenter), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
