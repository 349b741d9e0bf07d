/*
 * Adapts SearchItemModule.provideItemSearchViewView to a Dagger Factory; every get() returns the
 * one SearchItemView the module was built with.
 */
package com.mt.kinode.home.modules;

import com.mt.kinode.mvp.views.SearchItemView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SearchItemModule_ProvideItemSearchViewViewFactory
        implements Factory<SearchItemView> {
    private final SearchItemModule module;

    public SearchItemModule_ProvideItemSearchViewViewFactory(SearchItemModule module) {
        this.module = module;
    }

    @Override
    public SearchItemView get() {
        // A module constructed with a null view is rejected only here, by a NullPointerException
        // with this message.
        return Preconditions.checkNotNull(
                module.provideItemSearchViewView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static SearchItemModule_ProvideItemSearchViewViewFactory create(
            SearchItemModule module) {
        return new SearchItemModule_ProvideItemSearchViewViewFactory(module);
    }

    /**
     * Static equivalent of get() for a caller holding the module.
     */
    public static SearchItemView proxyProvideItemSearchViewView(SearchItemModule instance) {
        return Preconditions.checkNotNull(
                instance.provideItemSearchViewView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
