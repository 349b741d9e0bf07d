/*
 * Lets Dagger obtain MovieStreamingPresenter: each get() takes a StreamingListPresenterImpl from
 * the held provider, routes it through StreamingModule.provideStreamingListPresenter and rejects a
 * null return. create builds the factory, and the static proxy bypasses the provider when an
 * implementation is already available.
 */
package com.mt.kinode.home.modules;

import com.mt.kinode.mvp.presenters.MovieStreamingPresenter;
import com.mt.kinode.mvp.presenters.impl.StreamingListPresenterImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StreamingModule_ProvideStreamingListPresenterFactory
        implements Factory<MovieStreamingPresenter> {
    private final StreamingModule module;

    /**
     * Asked once per get(), so presenter sharing depends on how this provider is scoped.
     */
    private final Provider<StreamingListPresenterImpl> presenterProvider;

    public StreamingModule_ProvideStreamingListPresenterFactory(
            StreamingModule module, Provider<StreamingListPresenterImpl> presenterProvider) {
        this.module = module;
        this.presenterProvider = presenterProvider;
    }

    @Override
    public MovieStreamingPresenter get() {
        // A null result becomes a NullPointerException carrying this message.
        return Preconditions.checkNotNull(
                module.provideStreamingListPresenter(presenterProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static StreamingModule_ProvideStreamingListPresenterFactory create(
            StreamingModule module, Provider<StreamingListPresenterImpl> presenterProvider) {
        return new StreamingModule_ProvideStreamingListPresenterFactory(module, presenterProvider);
    }

    /**
     * Applies the same null check as get() to a presenter passed in directly.
     */
    public static MovieStreamingPresenter proxyProvideStreamingListPresenter(
            StreamingModule instance, StreamingListPresenterImpl presenter) {
        return Preconditions.checkNotNull(
                instance.provideStreamingListPresenter(presenter),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
