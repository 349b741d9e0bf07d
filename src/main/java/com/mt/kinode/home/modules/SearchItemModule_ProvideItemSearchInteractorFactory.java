/*
 * Supplies SearchItemInteractor to Dagger by taking a SearchItemInteractorImpl from the held
 * provider on each get(), passing it through SearchItemModule.provideItemSearchInteractor and
 * refusing a null result. The static proxy gives the same result when the module and
 * implementation are passed in directly.
 */
package com.mt.kinode.home.modules;

import com.mt.kinode.mvp.interactors.SearchItemInteractor;
import com.mt.kinode.mvp.interactors.impl.SearchItemInteractorImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SearchItemModule_ProvideItemSearchInteractorFactory
        implements Factory<SearchItemInteractor> {
    private final SearchItemModule module;

    /**
     * No instance is kept here; every get() costs one request to this provider.
     */
    private final Provider<SearchItemInteractorImpl> interactorProvider;

    public SearchItemModule_ProvideItemSearchInteractorFactory(
            SearchItemModule module, Provider<SearchItemInteractorImpl> interactorProvider) {
        this.module = module;
        this.interactorProvider = interactorProvider;
    }

    @Override
    public SearchItemInteractor get() {
        // checkNotNull throws NullPointerException with this message when the module returns null.
        return Preconditions.checkNotNull(
                module.provideItemSearchInteractor(interactorProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Builds the factory from a module and provider without any other setup.
     */
    public static SearchItemModule_ProvideItemSearchInteractorFactory create(
            SearchItemModule module, Provider<SearchItemInteractorImpl> interactorProvider) {
        return new SearchItemModule_ProvideItemSearchInteractorFactory(module, interactorProvider);
    }

    public static SearchItemInteractor proxyProvideItemSearchInteractor(
            SearchItemModule instance, SearchItemInteractorImpl interactor) {
        return Preconditions.checkNotNull(
                instance.provideItemSearchInteractor(interactor),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
