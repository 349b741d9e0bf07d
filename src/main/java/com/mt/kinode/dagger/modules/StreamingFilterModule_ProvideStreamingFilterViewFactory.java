/*
 * Supplies the StreamingFilterView stored in a StreamingFilterModule, reading it through the
 * module's binding method on each get. A module built with a null view makes both get and the
 * static proxy throw NullPointerException.
 */
package com.mt.kinode.dagger.modules;

import com.mt.kinode.mvp.views.StreamingFilterView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StreamingFilterModule_ProvideStreamingFilterViewFactory implements Factory<StreamingFilterView> {
  /**
   * The only state held; no provider is needed because the view comes from the module.
   */
  private final StreamingFilterModule module;

  public StreamingFilterModule_ProvideStreamingFilterViewFactory(StreamingFilterModule module) {  
    this.module = module;
  }

  @Override 
  public StreamingFilterView get() {  
    // Returns the module's stored view on every call.
    return Preconditions.checkNotNull(
        module.provideStreamingFilterView(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static StreamingFilterModule_ProvideStreamingFilterViewFactory create(StreamingFilterModule module) {  
    // Wraps the module without checking it.
    return new StreamingFilterModule_ProvideStreamingFilterViewFactory(module);
  }
  
  /** Proxies {@link StreamingFilterModule#provideStreamingFilterView()}. */
  public static StreamingFilterView proxyProvideStreamingFilterView(StreamingFilterModule instance) {
    // Same null rule as get, applied to a module the caller passes in.
    return Preconditions.checkNotNull(
        instance.provideStreamingFilterView(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
