/*
 * Supplies a StreamingCategoryListPresenter by taking the implementation from a provider and
 * routing it through StreamingCategoryListModule's binding method. Both get and the static proxy
 * throw NullPointerException when the result is null. The module method returns its argument
 * unchanged, so whether callers share one presenter depends only on the provider.
 */
package com.mt.kinode.dagger.modules;

import com.mt.kinode.mvp.presenters.StreamingCategoryListPresenter;
import com.mt.kinode.mvp.presenters.impl.StreamingCategoryListPresenterImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StreamingCategoryListModule_ProvideStreamingCategoryListPresenterFactory implements Factory<StreamingCategoryListPresenter> {
  private final StreamingCategoryListModule module;
  /**
   * Read on each get call; no presenter is stored in this class.
   */
  private final Provider<StreamingCategoryListPresenterImpl> presenterProvider;

  public StreamingCategoryListModule_ProvideStreamingCategoryListPresenterFactory(StreamingCategoryListModule module, Provider<StreamingCategoryListPresenterImpl> presenterProvider) {  
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override 
  public StreamingCategoryListPresenter get() {  
    // A null presenter from the provider reaches this check unchanged and fails. Otherwise the
    // same object is returned without caching.
    return Preconditions.checkNotNull(
        module.provideStreamingCategoryListPresenter(presenterProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static StreamingCategoryListModule_ProvideStreamingCategoryListPresenterFactory create(StreamingCategoryListModule module, Provider<StreamingCategoryListPresenterImpl> presenterProvider) {  
    // Wraps its arguments without validation.
    return new StreamingCategoryListModule_ProvideStreamingCategoryListPresenterFactory(module, presenterProvider);
  }
  
  /** Proxies {@link StreamingCategoryListModule#provideStreamingCategoryListPresenter(StreamingCategoryListPresenterImpl)}. */
  public static StreamingCategoryListPresenter proxyProvideStreamingCategoryListPresenter(StreamingCategoryListModule instance, StreamingCategoryListPresenterImpl presenter) {
    // Applies get's null rule to a presenter supplied by the caller.
    return Preconditions.checkNotNull(
        instance.provideStreamingCategoryListPresenter(presenter), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
