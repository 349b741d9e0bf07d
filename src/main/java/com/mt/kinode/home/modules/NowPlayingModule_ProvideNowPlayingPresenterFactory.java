/*
 * Gives Dagger the now-playing MovieListPresenter: get() requests a NowPlayingPresenterImpl from
 * the held provider, passes it through NowPlayingModule.provideNowPlayingPresenter and null-checks
 * what comes back.
 */
package com.mt.kinode.home.modules;

import com.mt.kinode.home.nowplaying.NowPlayingPresenterImpl;
import com.mt.kinode.mvp.presenters.MovieListPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NowPlayingModule_ProvideNowPlayingPresenterFactory
        implements Factory<MovieListPresenter> {
    private final NowPlayingModule module;

    /**
     * Asked anew on each get(), so sharing of the presenter rests on how this provider is scoped.
     */
    private final Provider<NowPlayingPresenterImpl> presenterProvider;

    public NowPlayingModule_ProvideNowPlayingPresenterFactory(
            NowPlayingModule module, Provider<NowPlayingPresenterImpl> presenterProvider) {
        this.module = module;
        this.presenterProvider = presenterProvider;
    }

    @Override
    public MovieListPresenter get() {
        // A null from the module method is turned into a NullPointerException with this message.
        return Preconditions.checkNotNull(
                module.provideNowPlayingPresenter(presenterProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static NowPlayingModule_ProvideNowPlayingPresenterFactory create(
            NowPlayingModule module, Provider<NowPlayingPresenterImpl> presenterProvider) {
        return new NowPlayingModule_ProvideNowPlayingPresenterFactory(module, presenterProvider);
    }

    /**
     * Same binding for callers that already have the implementation, skipping the provider.
     */
    public static MovieListPresenter proxyProvideNowPlayingPresenter(
            NowPlayingModule instance, NowPlayingPresenterImpl presenter) {
        return Preconditions.checkNotNull(
                instance.provideNowPlayingPresenter(presenter),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
