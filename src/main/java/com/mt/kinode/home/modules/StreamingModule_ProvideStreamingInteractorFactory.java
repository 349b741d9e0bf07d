/*
 * Provides MovieStreamingInteractor to Dagger: get() asks the held provider for a
 * StreamingInteractorImpl, passes it through StreamingModule.provideStreamingInteractor, which
 * returns it as the interface, and null-checks the result. The static proxy serves callers that
 * already hold the implementation.
 */
package com.mt.kinode.home.modules;

import com.mt.kinode.mvp.interactors.MovieStreamingInteractor;
import com.mt.kinode.mvp.interactors.impl.StreamingInteractorImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StreamingModule_ProvideStreamingInteractorFactory
        implements Factory<MovieStreamingInteractor> {
    private final StreamingModule module;

    /**
     * Requested again on each get(); this factory caches nothing.
     */
    private final Provider<StreamingInteractorImpl> interactorProvider;

    public StreamingModule_ProvideStreamingInteractorFactory(
            StreamingModule module, Provider<StreamingInteractorImpl> interactorProvider) {
        this.module = module;
        this.interactorProvider = interactorProvider;
    }

    @Override
    public MovieStreamingInteractor get() {
        // Throws NullPointerException with this message should the module method return null.
        return Preconditions.checkNotNull(
                module.provideStreamingInteractor(interactorProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Only wraps the constructor; it does no extra validation of its arguments.
     */
    public static StreamingModule_ProvideStreamingInteractorFactory create(
            StreamingModule module, Provider<StreamingInteractorImpl> interactorProvider) {
        return new StreamingModule_ProvideStreamingInteractorFactory(module, interactorProvider);
    }

    public static MovieStreamingInteractor proxyProvideStreamingInteractor(
            StreamingModule instance, StreamingInteractorImpl interactor) {
        return Preconditions.checkNotNull(
                instance.provideStreamingInteractor(interactor),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
