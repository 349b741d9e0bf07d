/*
 * Dagger factory for IntroListPresenter: on each get it pulls an IntroListPresenterImpl from the
 * supplied provider, passes it through IntroListFragmentModule.provideIntroListPresenter, and
 * null-checks what comes back.
 */
package com.mt.kinode.dagger.modules.intro.fragments;

import com.mt.kinode.mvp.presenters.IntroListPresenter;
import com.mt.kinode.mvp.presenters.impl.IntroListPresenterImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class IntroListFragmentModule_ProvideIntroListPresenterFactory implements Factory<IntroListPresenter> {
    private final IntroListFragmentModule module;

    /**
     * Source of the concrete presenter; whether it returns a new or a shared instance is decided
     * by the provider passed in, not by this factory.
     */
    private final Provider<IntroListPresenterImpl> presenterProvider;

    public IntroListFragmentModule_ProvideIntroListPresenterFactory(IntroListFragmentModule module, Provider<IntroListPresenterImpl> presenterProvider) {
        this.module = module;
        this.presenterProvider = presenterProvider;
    }

    @Override
    public IntroListPresenter get() {
        // The provider is asked first, so any failure while building the Impl surfaces before the
        // module method runs.
        return Preconditions.checkNotNull(module.provideIntroListPresenter(presenterProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static IntroListFragmentModule_ProvideIntroListPresenterFactory create(IntroListFragmentModule module, Provider<IntroListPresenterImpl> presenterProvider) {
        return new IntroListFragmentModule_ProvideIntroListPresenterFactory(module, presenterProvider);
    }

    /**
     * Direct path for callers that already hold an IntroListPresenterImpl; the provider is skipped
     * and only the module method and null check run.
     */
    public static IntroListPresenter proxyProvideIntroListPresenter(IntroListFragmentModule instance, IntroListPresenterImpl introListPresenter) {
        return Preconditions.checkNotNull(instance.provideIntroListPresenter(introListPresenter), "Cannot return null from a non-@Nullable @Provides method");
    }
}
