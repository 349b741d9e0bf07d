/*
 * Binds the cinema filter presenter and interactor interfaces to their implementation classes,
 * returning each argument unchanged. Both methods carry the PerActivity scope, so a component of
 * that scope reuses one instance per scope.
 */
package com.mt.kinode.dagger.modules;

import com.mt.kinode.dagger.PerActivity;
import com.mt.kinode.mvp.interactors.CinemaFilterInteractor;
import com.mt.kinode.mvp.interactors.impl.CinemaFilterInteractorImpl;
import com.mt.kinode.mvp.presenters.CinemaFilterPresenter;
import com.mt.kinode.mvp.presenters.impl.CinemaFilterPresenterImpl;

import dagger.Provides;

@dagger.Module
public class CinemaFilterModule {

    @PerActivity
    @Provides
    public CinemaFilterPresenter provideCinemaFilterPresenter(CinemaFilterPresenterImpl presenter){
        return presenter;
    }

    @PerActivity
    @Provides
    public CinemaFilterInteractor provideCinemaFilterInteractor(CinemaFilterInteractorImpl presenter){
        return presenter;
    }


}
