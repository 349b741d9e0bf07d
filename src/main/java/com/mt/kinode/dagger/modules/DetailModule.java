/*
 * Holds the details screen's view and exposes it as a binding, along with an interactor built from
 * the API service and a scheduler, and the presenter implementation. None of the methods carry a
 * scope annotation.
 */
package com.mt.kinode.dagger.modules;

import com.mt.kinode.details.DetailsItemPresenterImpl;
import com.mt.kinode.details.interfaces.DetailsInteractor;
import com.mt.kinode.details.interfaces.DetailsPresenter;
import com.mt.kinode.details.interfaces.DetailsView;
import com.mt.kinode.details.views.DetailsInteractorImpl;
import com.mt.kinode.network.ApiService;

import dagger.Provides;

import rx.Scheduler;

@dagger.Module
public class DetailModule {

    /**
     * Set only by the constructor and returned as is by provideMovieDetailsView, including when it
     * is null.
     */
    private DetailsView view;
    public DetailModule(DetailsView view){
        this.view = view;
    }

    @Provides
    public DetailsView provideMovieDetailsView(){
        return view;
    }

    @Provides
    public DetailsInteractor provideMovieDetailInteractor(ApiService service, Scheduler scheduler){
        // Builds a new interactor on every call from whichever service and scheduler the graph
        // supplies.
        return new DetailsInteractorImpl(service, scheduler);
    }

    @Provides
    public DetailsPresenter provideMovieDetailPresenter(DetailsItemPresenterImpl presenter){
        return presenter;
    }

}
