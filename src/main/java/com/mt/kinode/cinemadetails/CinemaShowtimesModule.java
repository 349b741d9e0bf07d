/*
 * Dagger module that provides the cinema showtimes feature's collaborators. It hands out the view
 * it was constructed with and builds the interactor from the network service and a scheduler. It
 * also exposes the Dagger-built presenter implementation under its interface.
 */
package com.mt.kinode.cinemadetails;

import com.mt.kinode.cinemadetails.interactor.CinemaInteractor;
import com.mt.kinode.cinemadetails.interactor.CinemaInteractorImpl;
import com.mt.kinode.cinemadetails.presenter.CinemaShowtimesPresenter;
import com.mt.kinode.cinemadetails.presenter.CinemaShowtimesPresenterImpl;
import com.mt.kinode.cinemadetails.views.CinemaShowtimesView;
import com.mt.kinode.network.ApiService;

import dagger.Module;
import dagger.Provides;

import rx.Scheduler;

@Module
public class CinemaShowtimesModule {
    CinemaShowtimesView view;

    /**
     * The view is supplied by whoever creates the module, since the graph cannot construct it.
     */
    public CinemaShowtimesModule(CinemaShowtimesView view) {
        this.view = view;
    }

    @Provides
    public CinemaShowtimesView provideView(){
        return view;
    }

    @Provides
    public CinemaInteractor provideInteractor(ApiService service, Scheduler scheduler){
        return new CinemaInteractorImpl(service,scheduler);
    }

    @Provides
    public CinemaShowtimesPresenter providesPresenter(CinemaShowtimesPresenterImpl presenter){
        return presenter;
    }
}
