/*
 * Supplies the spotlight view given at construction to the graph. It also binds the interactor and
 * presenter interfaces to the concrete implementations the graph builds.
 */
package com.mt.kinode.spotlight.dagger;

import com.mt.kinode.spotlight.interactors.SpotlightInteractorImpl;
import com.mt.kinode.spotlight.mvp.SpotlightHome;
import com.mt.kinode.spotlight.presenters.SpotlightPresenterImpl;

import dagger.Provides;

@dagger.Module
public class SpotlightModule {

    /**
     * The constructor does not check this view for null, but every provider wrapper rejects a null
     * view with a NullPointerException when it is looked up.
     */
    private SpotlightHome.SpotlightView view;

    public SpotlightModule(SpotlightHome.SpotlightView view) {
        this.view = view;
    }

    @Provides
    public SpotlightHome.SpotlightView provideSpotlightView() {
        return view;
    }


    @Provides
    public SpotlightHome.SpotlightInteractor provideSpotlightInteractorImpl(SpotlightInteractorImpl interactorImpl) {
        return interactorImpl;
    }


    @Provides
    public SpotlightHome.SpotlightPresenter provideSpotlightPresenter(SpotlightPresenterImpl spotlightPresenterImpl) {
        return spotlightPresenterImpl;
    }


}
