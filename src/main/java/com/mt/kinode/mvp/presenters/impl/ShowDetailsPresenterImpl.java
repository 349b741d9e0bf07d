/*
 * Fetches one movie's details by id, keeps a dialog showing while it loads, and tells the view
 * which details screen to start. The code chosen is 2 when the movie has show dates, 3 when it has
 * no show dates but a holder, and 1 otherwise. The dialog is hidden on completion or on error.
 */
package com.mt.kinode.mvp.presenters.impl;

import com.mt.kinode.mvp.interactors.SearchItemInteractor;
import com.mt.kinode.mvp.presenters.ShowDetailsPresenter;
import com.mt.kinode.mvp.views.ShowDetailsView;
import com.mt.kinode.objects.Movie;

import javax.inject.Inject;

import rx.Subscriber;
import rx.schedulers.Schedulers;

public class ShowDetailsPresenterImpl implements ShowDetailsPresenter {

    ShowDetailsView view;
    SearchItemInteractor interactor;

    @Inject
    public ShowDetailsPresenterImpl(ShowDetailsView view, SearchItemInteractor interactor) {
        this.view = view;
        this.interactor = interactor;
    }

    @Override
    public void fetchDetails(long movieId) {
        view.showDialog();

        // The subscription starts on a new thread; no observeOn is applied here.
        interactor.getMovieDetail(movieId)
                .subscribeOn(Schedulers.newThread())
                .unsubscribeOn(Schedulers.newThread())
                .subscribe(new Subscriber<Movie>() {
                    @Override
                    public void onCompleted() {
                        view.hideDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors are logged and the dialog is hidden.
                        e.printStackTrace();
                        view.hideDialog();
                    }

                    @Override
                    public void onNext(Movie movie) {

                        int fragmentCreationCode;

                        // The order of checks matters: a movie with both show dates and a holder
                        // gets 2, while one with an empty show date list and a holder gets 3.
                        if (movie.getShowDateList() != null
                                && !movie.getShowDateList().isEmpty()) {
                            fragmentCreationCode = 2;
                        } else if (movie.getHolder() != null) {
                            fragmentCreationCode = 3;
                        } else {
                            fragmentCreationCode = 1;
                        }

                        // The view is checked for null before starting details.
                        if (view != null)
                            view.startDetails(fragmentCreationCode);
                    }
                });

    }
}
