/*
 * Adapts NowPlayingModule.provideMovieListView to a Dagger Factory, so each get() hands back the
 * single NowPlayingView held by the module instead of creating one.
 */
package com.mt.kinode.home.modules;

import com.mt.kinode.home.nowplaying.NowPlayingView;
import com.mt.kinode.models.ItemLayoutInfo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NowPlayingModule_ProvideMovieListViewFactory implements Factory<NowPlayingView<ItemLayoutInfo>> {
    private final NowPlayingModule module;

    public NowPlayingModule_ProvideMovieListViewFactory(NowPlayingModule module) {
        this.module = module;
    }

    @Override
    public NowPlayingView<ItemLayoutInfo> get() {
        // A null view stored in the module is only caught here, as a NullPointerException carrying
        // this message.
        return Preconditions.checkNotNull(
                module.provideMovieListView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static NowPlayingModule_ProvideMovieListViewFactory create(NowPlayingModule module) {
        return new NowPlayingModule_ProvideMovieListViewFactory(module);
    }

    /**
     * Static route for callers that already hold the module; it applies the same null check.
     */
    public static NowPlayingView<ItemLayoutInfo> proxyProvideMovieListView(NowPlayingModule instance) {
        return Preconditions.checkNotNull(
                instance.provideMovieListView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
