package com.mt.kinode.persons.dagger;

import com.mt.kinode.network.ApiService;
import com.mt.kinode.objects.UserData;
import com.mt.kinode.persons.NetworkPersonInteractor;
import com.mt.kinode.persons.PersonInteractor;
import com.mt.kinode.persons.PersonPresenter;
import com.mt.kinode.persons.PersonPresenterImpl;
import com.mt.kinode.persons.views.PersonView;

import dagger.Provides;

import rx.Scheduler;

/**
 * Dagger module for Person Activity;
 */

@dagger.Module
public class PersonModule {
    /** Associated View */
    private PersonView view;

    /**
     * Public constructor
     * @param view Associated View
     */
    public PersonModule(PersonView view){
        // The view is kept for the module's lifetime and handed out as is. A null view fails
        // later, in the non-null check of the view factory.
        this.view = view;
    }

    /**
     * Provide PersonView
     * @return Person View
     */
    @Provides
    public PersonView providePersonView(){
        return view;
    }

    /**
     * Provide PersonInteractor
     * @param apiService Talks to the network
     * @param mainThreadScheduler Scheduler for all views
     * @param userData User data
     * @return PersonInteractor
     */
    @Provides
    public PersonInteractor providePersonInteractor(ApiService apiService, Scheduler mainThreadScheduler, UserData userData){
        // Each call creates a new interactor. No instance is shared between callers.
        return new NetworkPersonInteractor(apiService, mainThreadScheduler, userData);
    }

    /**
     * Provide PersonPresenter
     * @param presenter PersonPresenterImplementation
     * @return Person presenter
     */
    @Provides
    public PersonPresenter providePersonPresenter(PersonPresenterImpl presenter){
        // Binds the interface to its implementation. Dagger builds the PersonPresenterImpl passed
        // in.
        return presenter;
    }
}
