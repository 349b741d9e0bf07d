/*
 * Lets Dagger obtain SearchItemPresenter: get() fetches a SearchItemPresenterImpl from the held
 * provider, feeds it to SearchItemModule.provideItemSearchPresenter, which returns it unchanged,
 * and null-checks the result. create and the static proxy reach the same method by other entry
 * points.
 */
package com.mt.kinode.home.modules;

import com.mt.kinode.mvp.presenters.SearchItemPresenter;
import com.mt.kinode.mvp.presenters.impl.SearchItemPresenterImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SearchItemModule_ProvideItemSearchPresenterFactory
        implements Factory<SearchItemPresenter> {
    private final SearchItemModule module;

    /**
     * Called once per get(), so whether presenters are shared rests on this provider's scoping.
     */
    private final Provider<SearchItemPresenterImpl> presenterProvider;

    public SearchItemModule_ProvideItemSearchPresenterFactory(
            SearchItemModule module, Provider<SearchItemPresenterImpl> presenterProvider) {
        this.module = module;
        this.presenterProvider = presenterProvider;
    }

    @Override
    public SearchItemPresenter get() {
        // A null from the module method fails here as a NullPointerException with this message.
        return Preconditions.checkNotNull(
                module.provideItemSearchPresenter(presenterProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static SearchItemModule_ProvideItemSearchPresenterFactory create(
            SearchItemModule module, Provider<SearchItemPresenterImpl> presenterProvider) {
        return new SearchItemModule_ProvideItemSearchPresenterFactory(module, presenterProvider);
    }

    public static SearchItemPresenter proxyProvideItemSearchPresenter(
            SearchItemModule instance, SearchItemPresenterImpl presenter) {
        return Preconditions.checkNotNull(
                instance.provideItemSearchPresenter(presenter),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
