/*
 * Lets Dagger obtain the coming-soon MovieListPresenter: get() asks the held provider for a
 * ComingSoonPresenterImpl, passes it through ComingSoonModule.provideNowPlayingPresenter, which
 * returns it unchanged, and null-checks the result. create and the static proxy offer the same
 * path without a constructor call or without a provider.
 */
package com.mt.kinode.home.modules;

import com.mt.kinode.home.comingsoon.ComingSoonPresenterImpl;
import com.mt.kinode.mvp.presenters.MovieListPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ComingSoonModule_ProvideNowPlayingPresenterFactory
        implements Factory<MovieListPresenter> {
    private final ComingSoonModule module;

    /**
     * No caching here: two get() calls make two requests to this provider.
     */
    private final Provider<ComingSoonPresenterImpl> presenterProvider;

    public ComingSoonModule_ProvideNowPlayingPresenterFactory(
            ComingSoonModule module, Provider<ComingSoonPresenterImpl> presenterProvider) {
        this.module = module;
        this.presenterProvider = presenterProvider;
    }

    @Override
    public MovieListPresenter get() {
        // Throws NullPointerException with the given message when the module method yields null.
        return Preconditions.checkNotNull(
                module.provideNowPlayingPresenter(presenterProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static ComingSoonModule_ProvideNowPlayingPresenterFactory create(
            ComingSoonModule module, Provider<ComingSoonPresenterImpl> presenterProvider) {
        return new ComingSoonModule_ProvideNowPlayingPresenterFactory(module, presenterProvider);
    }

    public static MovieListPresenter proxyProvideNowPlayingPresenter(
            ComingSoonModule instance, ComingSoonPresenterImpl presenter) {
        return Preconditions.checkNotNull(
                instance.provideNowPlayingPresenter(presenter),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
