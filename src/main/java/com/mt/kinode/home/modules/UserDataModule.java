/*
 * Dagger module that supplies the login/register view given to its constructor. It also builds a
 * UserDataInteractorImpl from the injected API service and scheduler, and exposes the injected
 * UserProfilePresenterImpl as the UserProfilePresenter interface.
 */
package com.mt.kinode.home.modules;

import com.mt.kinode.mvp.interactors.UserDataInteractor;
import com.mt.kinode.mvp.interactors.impl.UserDataInteractorImpl;
import com.mt.kinode.mvp.presenters.UserProfilePresenter;
import com.mt.kinode.mvp.presenters.impl.UserProfilePresenterImpl;
import com.mt.kinode.mvp.views.LoginRegisterView;
import com.mt.kinode.network.ApiService;

import dagger.Provides;

import rx.Scheduler;

@dagger.Module
public class UserDataModule {
    /**
     * Set only by the constructor; provideUserProfileView returns this same reference on each
     * call.
     */
    private LoginRegisterView view;


    public UserDataModule(LoginRegisterView view) {
        this.view = view;
    }

    @Provides
    public LoginRegisterView provideUserProfileView(){
        return view;
    }

    @Provides
    public UserDataInteractor provideUserDataInteractor(ApiService apiService, Scheduler scheduler){
        return new UserDataInteractorImpl(apiService,scheduler);
    }

    @Provides
    public UserProfilePresenter providProfilePresenter(UserProfilePresenterImpl impl){
        return impl;
    }
}
