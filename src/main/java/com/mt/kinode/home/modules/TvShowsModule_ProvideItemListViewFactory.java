/*
 * Hands Dagger the item list view held by TvShowsModule, through its provideItemListView method;
 * the factory holds no state other than the module.
 */
package com.mt.kinode.home.modules;

import com.mt.kinode.models.ItemLayoutInfo;
import com.mt.kinode.mvp.views.ItemListView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TvShowsModule_ProvideItemListViewFactory implements Factory<ItemListView<ItemLayoutInfo>> {
  private final TvShowsModule module;

  public TvShowsModule_ProvideItemListViewFactory(TvShowsModule module) {
    this.module = module;
  }

  @Override
  public ItemListView<ItemLayoutInfo> get() {
    // checkNotNull turns a null view from the module into a NullPointerException here, at
    // injection, rather than in the code that receives it.
    return Preconditions.checkNotNull(module.provideItemListView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static TvShowsModule_ProvideItemListViewFactory create(TvShowsModule module) {
    return new TvShowsModule_ProvideItemListViewFactory(module);
  }

  public static ItemListView<ItemLayoutInfo> proxyProvideItemListView(TvShowsModule instance) {
    return Preconditions.checkNotNull(instance.provideItemListView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
