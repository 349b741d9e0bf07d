/*
 * Supplies the ItemListView of BasicItem stored in a StreamingCategoryListModule, reading it
 * through the module's binding method on each get. If the module was built with a null view, both
 * get and the static proxy throw NullPointerException.
 */
package com.mt.kinode.dagger.modules;

import com.mt.kinode.models.BasicItem;
import com.mt.kinode.mvp.views.ItemListView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StreamingCategoryListModule_ProvideMovieListViewFactory implements Factory<ItemListView<BasicItem>> {
  /**
   * The only state held; the view lives in the module, not here.
   */
  private final StreamingCategoryListModule module;

  public StreamingCategoryListModule_ProvideMovieListViewFactory(StreamingCategoryListModule module) {  
    this.module = module;
  }

  @Override 
  public ItemListView<BasicItem> get() {  
    // No provider is read; every call returns the module's stored view.
    return Preconditions.checkNotNull(
        module.provideMovieListView(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static StreamingCategoryListModule_ProvideMovieListViewFactory create(StreamingCategoryListModule module) {  
    // Wraps the module without validation.
    return new StreamingCategoryListModule_ProvideMovieListViewFactory(module);
  }
  
  /** Proxies {@link StreamingCategoryListModule#provideMovieListView()}. */
  public static ItemListView<BasicItem> proxyProvideMovieListView(StreamingCategoryListModule instance) {
    // Applies the same null rule as get to a module the caller passes in.
    return Preconditions.checkNotNull(
        instance.provideMovieListView(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
