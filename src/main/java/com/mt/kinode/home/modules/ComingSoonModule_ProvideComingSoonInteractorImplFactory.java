/*
 * Wraps ComingSoonModule.provideComingSoonInteractorImpl as a Dagger Factory: each get() first
 * pulls a ComingSoonInteractorImpl from the held provider, passes it through the module method and
 * rejects a null result. The static proxy does the same for a caller that already has both the
 * module and the implementation in hand.
 */
package com.mt.kinode.home.modules;

import com.mt.kinode.models.NowPlayingResponse;
import com.mt.kinode.mvp.interactors.NowPlayingInteractor;
import com.mt.kinode.mvp.interactors.impl.ComingSoonInteractorImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ComingSoonModule_ProvideComingSoonInteractorImplFactory
        implements Factory<NowPlayingInteractor<NowPlayingResponse>> {
    private final ComingSoonModule module;

    /**
     * Asked once per get(), so whether callers share one implementation depends on this provider's
     * own scoping, not on this factory.
     */
    private final Provider<ComingSoonInteractorImpl> interactorProvider;

    public ComingSoonModule_ProvideComingSoonInteractorImplFactory(
            ComingSoonModule module, Provider<ComingSoonInteractorImpl> interactorProvider) {
        this.module = module;
        this.interactorProvider = interactorProvider;
    }

    @Override
    public NowPlayingInteractor<NowPlayingResponse> get() {
        // Preconditions.checkNotNull throws a NullPointerException with this message if the module
        // returns null.
        return Preconditions.checkNotNull(
                module.provideComingSoonInteractorImpl(interactorProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static ComingSoonModule_ProvideComingSoonInteractorImplFactory create(
            ComingSoonModule module, Provider<ComingSoonInteractorImpl> interactorProvider) {
        return new ComingSoonModule_ProvideComingSoonInteractorImplFactory(
                module, interactorProvider);
    }

    public static NowPlayingInteractor<NowPlayingResponse> proxyProvideComingSoonInteractorImpl(
            ComingSoonModule instance, ComingSoonInteractorImpl interactor) {
        return Preconditions.checkNotNull(
                instance.provideComingSoonInteractorImpl(interactor),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
