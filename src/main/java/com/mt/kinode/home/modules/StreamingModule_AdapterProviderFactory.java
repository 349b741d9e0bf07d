/*
 * Supplies StreamingListAdapter to Dagger: get() takes a FilterManager from the held provider,
 * passes it to StreamingModule.adapterProvider, which constructs a fresh adapter, and null-checks
 * the result.
 */
package com.mt.kinode.home.modules;

import com.mt.kinode.filters.managers.FilterManager;
import com.mt.kinode.home.streaming.StreamingListAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StreamingModule_AdapterProviderFactory
        implements Factory<StreamingListAdapter> {
    private final StreamingModule module;

    /**
     * The module method asks for the FilterManager named "streaming"; this provider is what
     * supplies that argument.
     */
    private final Provider<FilterManager> managerProvider;

    public StreamingModule_AdapterProviderFactory(
            StreamingModule module, Provider<FilterManager> managerProvider) {
        this.module = module;
        this.managerProvider = managerProvider;
    }

    @Override
    public StreamingListAdapter get() {
        // Each call yields a distinct adapter, because the module method uses new each time.
        return Preconditions.checkNotNull(
                module.adapterProvider(managerProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static StreamingModule_AdapterProviderFactory create(
            StreamingModule module, Provider<FilterManager> managerProvider) {
        return new StreamingModule_AdapterProviderFactory(module, managerProvider);
    }

    /**
     * Same as get() but with the FilterManager passed in directly.
     */
    public static StreamingListAdapter proxyAdapterProvider(
            StreamingModule instance, FilterManager manager) {
        return Preconditions.checkNotNull(
                instance.adapterProvider(manager),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
