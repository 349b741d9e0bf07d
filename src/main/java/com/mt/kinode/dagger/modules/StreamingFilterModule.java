/*
 * Holds the streaming filter screen's view and exposes it as a binding. It also binds the filter
 * interactor and presenter interfaces to their implementation classes, returning each argument
 * unchanged. No method carries a scope annotation.
 */
package com.mt.kinode.dagger.modules;

import com.mt.kinode.mvp.interactors.StreamingFilterInteractor;
import com.mt.kinode.mvp.interactors.impl.StreamingFilterInteractorImpl;
import com.mt.kinode.mvp.presenters.StreamingFilterPresenter;
import com.mt.kinode.mvp.presenters.impl.StreamingFilterPresenterImpl;
import com.mt.kinode.mvp.views.StreamingFilterView;

import dagger.Provides;

@dagger.Module
public class StreamingFilterModule {

    /**
     * Set only by the constructor and returned as is, including null, by
     * provideStreamingFilterView.
     */
    private StreamingFilterView view;
    public StreamingFilterModule(StreamingFilterView view){
        this.view = view;
    }

    @Provides
    public StreamingFilterView provideStreamingFilterView(){
        return view;
    }
    @Provides
    public StreamingFilterInteractor provideStreamingFilterInteractor(StreamingFilterInteractorImpl interactor){
        return interactor;
    }
    @Provides
    public StreamingFilterPresenter provideStreamingFilterPresenter(StreamingFilterPresenterImpl presenter){
        return presenter;
    }

}
