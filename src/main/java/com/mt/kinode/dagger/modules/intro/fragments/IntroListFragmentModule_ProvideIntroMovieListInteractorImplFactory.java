/*
 * Dagger factory that supplies IntroMovieListInteractor by taking an IntroMovieListInteractorImpl
 * from its provider and returning it through
 * IntroListFragmentModule.provideIntroMovieListInteractorImpl, which hands it back unchanged.
 */
package com.mt.kinode.dagger.modules.intro.fragments;

import com.mt.kinode.mvp.interactors.IntroMovieListInteractor;
import com.mt.kinode.mvp.interactors.impl.IntroMovieListInteractorImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class IntroListFragmentModule_ProvideIntroMovieListInteractorImplFactory implements Factory<IntroMovieListInteractor> {
    private final IntroListFragmentModule module;

    /**
     * Provider of the concrete interactor; each get on this factory calls it once, so instance
     * sharing follows that provider's own scope.
     */
    private final Provider<IntroMovieListInteractorImpl> interactorProvider;

    public IntroListFragmentModule_ProvideIntroMovieListInteractorImplFactory(IntroListFragmentModule module, Provider<IntroMovieListInteractorImpl> interactorProvider) {
        this.module = module;
        this.interactorProvider = interactorProvider;
    }

    @Override
    public IntroMovieListInteractor get() {
        // A null from the module method raises NullPointerException with the message below instead
        // of being injected.
        return Preconditions.checkNotNull(module.provideIntroMovieListInteractorImpl(interactorProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static IntroListFragmentModule_ProvideIntroMovieListInteractorImplFactory create(IntroListFragmentModule module, Provider<IntroMovieListInteractorImpl> interactorProvider) {
        return new IntroListFragmentModule_ProvideIntroMovieListInteractorImplFactory(module, interactorProvider);
    }

    /**
     * Static variant taking the Impl directly; no provider call happens, only the module method
     * and the null check.
     */
    public static IntroMovieListInteractor proxyProvideIntroMovieListInteractorImpl(IntroListFragmentModule instance, IntroMovieListInteractorImpl introMovieListInteractorImpl) {
        return Preconditions.checkNotNull(instance.provideIntroMovieListInteractorImpl(introMovieListInteractorImpl), "Cannot return null from a non-@Nullable @Provides method");
    }
}
