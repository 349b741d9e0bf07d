/*
 * Dagger factory that hands out the IntroMovieListView stored in an IntroListFragmentModule.
 */
package com.mt.kinode.dagger.modules.intro.fragments;

import com.mt.kinode.mvp.views.IntroMovieListView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class IntroListFragmentModule_ProvideMovieListViewFactory implements Factory<IntroMovieListView> {
    private final IntroListFragmentModule module;

    public IntroListFragmentModule_ProvideMovieListViewFactory(IntroListFragmentModule module) {
        this.module = module;
    }

    @Override
    public IntroMovieListView get() {
        // Returns the same view object the module was constructed with on every call; if that view
        // was null, this throws NullPointerException.
        return Preconditions.checkNotNull(module.provideMovieListView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Only wraps the module; the view is read at get time, not captured here.
     */
    public static IntroListFragmentModule_ProvideMovieListViewFactory create(IntroListFragmentModule module) {
        return new IntroListFragmentModule_ProvideMovieListViewFactory(module);
    }

    /**
     * Equivalent check for callers passing a module directly.
     */
    public static IntroMovieListView proxyProvideMovieListView(IntroListFragmentModule instance) {
        return Preconditions.checkNotNull(instance.provideMovieListView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
