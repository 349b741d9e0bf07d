/*
 * Dagger module for the streaming list: it builds a new StreamingListAdapter per request around
 * the FilterManager named "streaming" and binds StreamingInteractorImpl and
 * StreamingListPresenterImpl to their interfaces. It holds no view and takes no constructor
 * arguments.
 */
package com.mt.kinode.home.modules;

import com.mt.kinode.filters.managers.FilterManager;
import com.mt.kinode.home.streaming.StreamingListAdapter;
import com.mt.kinode.mvp.interactors.MovieStreamingInteractor;
import com.mt.kinode.mvp.interactors.impl.StreamingInteractorImpl;
import com.mt.kinode.mvp.presenters.MovieStreamingPresenter;
import com.mt.kinode.mvp.presenters.impl.StreamingListPresenterImpl;

import dagger.Provides;

import javax.inject.Named;

@dagger.Module
public class StreamingModule {

    @Provides
    public StreamingListAdapter adapterProvider(@Named("streaming") FilterManager filterManager){
        return new StreamingListAdapter(filterManager);
    }

    @Provides
    public MovieStreamingInteractor provideStreamingInteractor(StreamingInteractorImpl impl) {
        return impl;
    }

    @Provides
    public MovieStreamingPresenter provideStreamingListPresenter(StreamingListPresenterImpl impl) {
        return impl;
    }

}
