/*
 * Provides the now-playing NowPlayingInteractor to Dagger: get() draws a NowPlayingInteractorImpl
 * from the held provider, routes it through NowPlayingModule.provideNowPlayingInteractor, which
 * returns it as the interface type, and rejects null. create builds the factory from module and
 * provider, and the static proxy skips the provider when the implementation is already at hand.
 */
package com.mt.kinode.home.modules;

import com.mt.kinode.models.NowPlayingResponse;
import com.mt.kinode.mvp.interactors.NowPlayingInteractor;
import com.mt.kinode.mvp.interactors.impl.NowPlayingInteractorImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NowPlayingModule_ProvideNowPlayingInteractorFactory
        implements Factory<NowPlayingInteractor<NowPlayingResponse>> {
    private final NowPlayingModule module;

    /**
     * Queried on every get(); this factory keeps no instance of its own.
     */
    private final Provider<NowPlayingInteractorImpl> interactorProvider;

    public NowPlayingModule_ProvideNowPlayingInteractorFactory(
            NowPlayingModule module, Provider<NowPlayingInteractorImpl> interactorProvider) {
        this.module = module;
        this.interactorProvider = interactorProvider;
    }

    @Override
    public NowPlayingInteractor<NowPlayingResponse> get() {
        // Throws NullPointerException with this message if the module method ever returns null.
        return Preconditions.checkNotNull(
                module.provideNowPlayingInteractor(interactorProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static NowPlayingModule_ProvideNowPlayingInteractorFactory create(
            NowPlayingModule module, Provider<NowPlayingInteractorImpl> interactorProvider) {
        return new NowPlayingModule_ProvideNowPlayingInteractorFactory(module, interactorProvider);
    }

    public static NowPlayingInteractor<NowPlayingResponse> proxyProvideNowPlayingInteractor(
            NowPlayingModule instance, NowPlayingInteractorImpl interactor) {
        return Preconditions.checkNotNull(
                instance.provideNowPlayingInteractor(interactor),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
