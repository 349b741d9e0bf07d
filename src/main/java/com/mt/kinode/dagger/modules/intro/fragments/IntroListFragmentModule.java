/*
 * Dagger module for the intro movie list screen: it carries the view handed to its constructor and
 * binds the presenter and interactor interfaces to their Impl classes, which it passes back
 * unchanged.
 */
package com.mt.kinode.dagger.modules.intro.fragments;

import com.mt.kinode.mvp.interactors.IntroMovieListInteractor;
import com.mt.kinode.mvp.interactors.impl.IntroMovieListInteractorImpl;
import com.mt.kinode.mvp.presenters.IntroListPresenter;
import com.mt.kinode.mvp.presenters.impl.IntroListPresenterImpl;
import com.mt.kinode.mvp.views.IntroMovieListView;

import dagger.Module;
import dagger.Provides;

@Module
public class IntroListFragmentModule {

    private IntroMovieListView view;

    /**
     * The view must be supplied here before the component is built; a null view makes the view
     * factory throw NullPointerException when the view is requested.
     */
    public IntroListFragmentModule(IntroMovieListView view) {
        this.view = view;
    }

    @Provides
    public IntroMovieListView provideMovieListView() {
        return this.view;
    }

    @Provides
    public IntroListPresenter provideIntroListPresenter(IntroListPresenterImpl introListPresenter) {
        return introListPresenter;
    }

    @Provides
    public IntroMovieListInteractor provideIntroMovieListInteractorImpl(IntroMovieListInteractorImpl introMovieListInteractorImpl) {
        return introMovieListInteractorImpl;
    }
}
