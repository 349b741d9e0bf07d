/*
 * Asks the interactor for the sort and filter values available for the current selection and for
 * either movies or other items, and gives each emitted list to the view. Loading is shown before
 * the request and hidden when it completes.
 */
package com.mt.kinode.mvp.presenters.impl;

import com.mt.kinode.models.MovieSortValue;
import com.mt.kinode.mvp.interactors.MovieSortFilterInteractor;
import com.mt.kinode.mvp.presenters.MovieSortFilterPresenter;
import com.mt.kinode.mvp.views.MovieSortFilterView;
import com.mt.kinode.objects.UserData;

import java.util.HashSet;
import java.util.List;

import javax.inject.Inject;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MovieSortFilterPresenterImpl implements MovieSortFilterPresenter {

    private MovieSortFilterView view;
    public MovieSortFilterInteractor interactor;

    UserData userProfile = UserData.getInstance();

    @Inject
    public MovieSortFilterPresenterImpl(MovieSortFilterView view, MovieSortFilterInteractor interactor) {
        this.view = view;
        this.interactor = interactor;
    }

    @Override
    public void fetchSorts(float minTime, float maxTime, HashSet<MovieSortValue> selectedSorts, boolean isMovie) {
        view.showLoading();
        // The request runs on a new thread and its callbacks on the main thread, so the view calls
        // below run on the UI thread.
        interactor.getSortableValues(selectedSorts, isMovie)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .unsubscribeOn(Schedulers.newThread())
                .subscribe(new Subscriber<List<MovieSortValue>>() {
                    @Override
                    public void onCompleted() {
                        view.hideLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        // Only the error state is shown here; hideLoading is called only from
                        // onCompleted.
                        view.showError();
                    }

                    @Override
                    public void onNext(List<MovieSortValue> movieSortValues) {
                        // Called once for each list the interactor emits.
                        view.showPossibleFiltersList(movieSortValues);
                    }
                });
    }

    @Override
    public void cancel() {

    }
}
