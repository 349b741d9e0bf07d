/*
 * Loads the intro movie list and keeps it in BasicItemManager, so only a fetch made while that
 * cache is empty calls the interactor. On a cache miss, the movies come from the first layout
 * entry of the response. Null entries and entries with movie id 0 are removed in place, and the
 * result is copied into the cache and shown on the main thread. On a cache hit the cached list is
 * shown directly; the watchlist methods do nothing.
 */
package com.mt.kinode.mvp.presenters.impl;

import com.mt.kinode.content.BasicItemManager;
import com.mt.kinode.models.ItemLayoutInfo;
import com.mt.kinode.models.ItemsResponse;
import com.mt.kinode.mvp.interactors.IntroMovieListInteractor;
import com.mt.kinode.mvp.presenters.IntroListPresenter;
import com.mt.kinode.mvp.views.IntroMovieListView;
import com.mt.kinode.objects.Movie;
import com.mt.kinode.utility.ProjectUtility;

import java.util.Iterator;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class IntroListPresenterImpl implements IntroListPresenter {

    IntroMovieListView view;
    IntroMovieListInteractor interactor;

    @Inject
    public IntroListPresenterImpl(IntroMovieListView view, IntroMovieListInteractor interactor) {
        this.view = view;
        this.interactor = interactor;
    }

    @Override
    public void fetchList() {
        view.showLoading();

        // An empty cache means nothing usable has been stored yet, including a previous load whose
        // movies were all filtered out, so the request runs again.
        if (BasicItemManager.INSTANCE.getIntroMovieList().isEmpty()) {
            interactor.getMovieList()
                    .subscribeOn(Schedulers.newThread())
                    .unsubscribeOn(Schedulers.newThread())
                    .flatMap(new Func1<ItemsResponse, Observable<List<Movie>>>() {
                        @Override
                        public Observable<List<Movie>> call(ItemsResponse itemsResponse) {
                            // Only the first element of the item list is read and cast to
                            // ItemLayoutInfo; if the list is empty or the cast fails, the
                            // exception is routed to onError, which hides loading.
                            return Observable.just(((ItemLayoutInfo) itemsResponse.getItemList().get(0)).getMovies())
                                    .subscribeOn(Schedulers.newThread())
                                    .unsubscribeOn(Schedulers.newThread());
                        }
                    })
                    .filter(new Func1<List<Movie>, Boolean>() {
                        @Override
                        public Boolean call(List<Movie> movies) {

                            // Removing through the iterator avoids the
                            // ConcurrentModificationException a for-each removal would raise; [A
                            // (id 5), null, B (id 0)] becomes [A]. The filter always returns true,
                            // so it cleans the list but never drops it.
                            for (Iterator<Movie> it = movies.iterator(); it.hasNext(); ) {
                                final Movie movie = it.next();
                                if (movie == null || movie.getMovieId() == 0) {
                                    it.remove();
                                }
                            }

                            return true;
                        }
                    })
                    .subscribeOn(Schedulers.newThread())
                    .unsubscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Subscriber<List<Movie>>() {
                        @Override
                        public void onCompleted() {
                            view.hideLoading();
                        }

                        @Override
                        public void onError(Throwable e) {
                            // Errors are logged and the loading indicator is hidden.
                            e.printStackTrace();
                            view.hideLoading();
                        }

                        @Override
                        public void onNext(List<Movie> movieList) {
                            // Copied into the cache before showing, so the next fetchList takes
                            // the cached branch.
                            ProjectUtility.copyListToList(movieList, BasicItemManager.INSTANCE.getIntroMovieList());
                            view.showList(movieList);
                        }
                    });
        } else {
            // Cache hit: the list is shown and loading hidden without any request.
            view.showList(BasicItemManager.INSTANCE.getIntroMovieList());
            view.hideLoading();
        }
    }

    @Override
    public void addtoWatchlist(long movieId) {
    }

    @Override
    public void removeFromWatchlist(long movieId) {
    }
}
