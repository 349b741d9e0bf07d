/*
 * Dagger members injector that sets the fragment's package-visible presenter and adapter fields
 * from two providers. injectMembers takes one value from each provider per call, presenter first.
 * The static setters let each field be injected on its own.
 */
package com.mt.kinode.home.streaming;

import com.mt.kinode.mvp.presenters.MovieStreamingPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StreamingFragment_MembersInjector implements MembersInjector<StreamingFragment> {
    private final Provider<MovieStreamingPresenter> presenterProvider;
    private final Provider<StreamingListAdapter> adapterProvider;

    public StreamingFragment_MembersInjector(Provider<MovieStreamingPresenter> presenterProvider, Provider<StreamingListAdapter> adapterProvider) {
        this.presenterProvider = presenterProvider;
        this.adapterProvider = adapterProvider;
    }

    public static MembersInjector<StreamingFragment> create(Provider<MovieStreamingPresenter> presenterProvider, Provider<StreamingListAdapter> adapterProvider) {
        return new StreamingFragment_MembersInjector(presenterProvider, adapterProvider);
    }

    @Override
    public void injectMembers(StreamingFragment instance) {
        // Each call asks the provider afresh, so whether a new or shared instance arrives depends
        // on the provider's scoping.
        injectPresenter(instance, presenterProvider.get());
        injectAdapter(instance, adapterProvider.get());
    }

    public static void injectPresenter(StreamingFragment instance, MovieStreamingPresenter presenter) {
        instance.presenter = presenter;
    }

    public static void injectAdapter(StreamingFragment instance, StreamingListAdapter adapter) {
        instance.adapter = adapter;
    }
}
