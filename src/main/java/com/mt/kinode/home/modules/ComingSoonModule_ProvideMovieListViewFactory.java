/*
 * Adapts ComingSoonModule.provideMovieListView to a Dagger Factory, so every get() returns the
 * same view object stored in the module rather than building a new one.
 */
package com.mt.kinode.home.modules;

import com.mt.kinode.models.ItemLayoutInfo;
import com.mt.kinode.mvp.views.ItemListView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ComingSoonModule_ProvideMovieListViewFactory
        implements Factory<ItemListView<ItemLayoutInfo>> {
    private final ComingSoonModule module;

    public ComingSoonModule_ProvideMovieListViewFactory(ComingSoonModule module) {
        this.module = module;
    }

    @Override
    public ItemListView<ItemLayoutInfo> get() {
        // A module built with a null view passes construction but fails here, throwing
        // NullPointerException with this message on the first request.
        return Preconditions.checkNotNull(
                module.provideMovieListView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static ComingSoonModule_ProvideMovieListViewFactory create(ComingSoonModule module) {
        return new ComingSoonModule_ProvideMovieListViewFactory(module);
    }

    /**
     * Static form of get() for callers holding the module directly, with the same null check.
     */
    public static ItemListView<ItemLayoutInfo> proxyProvideMovieListView(ComingSoonModule instance) {
        return Preconditions.checkNotNull(
                instance.provideMovieListView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
