/*
 * Presents a streaming category's item list and the list of streaming services, each with a
 * checked state, on an ItemListView. fetchMoviesList and fetchMovieListWithCategoryId get an
 * RxJava observable from the interactor and subscribe on the io scheduler. They drop the response
 * once the view is unbound and otherwise pass it to displayMovies. displayMovies shows or appends
 * the first group's items depending on the offset field. fetchStreamingProviders marks the
 * services whose ids are in the given selection and puts a placeholder entry first before handing
 * the list to the view. bind replaces the view and unbind clears it, so the asynchronous callbacks
 * check the view for null before using it.
 */
package com.mt.kinode.mvp.presenters.impl;

import android.text.TextUtils;

import com.mt.kinode.models.BasicItem;
import com.mt.kinode.models.BasicResponse;
import com.mt.kinode.models.ItemsResponse;
import com.mt.kinode.models.Services;
import com.mt.kinode.models.ServicesCategoryResponse;
import com.mt.kinode.mvp.interactors.StreamingCategoryListInteractor;
import com.mt.kinode.mvp.presenters.StreamingCategoryListPresenter;
import com.mt.kinode.mvp.views.ItemListView;

import java.util.HashSet;
import java.util.List;

import javax.inject.Inject;

import rx.Subscriber;
import rx.schedulers.Schedulers;

public class StreamingCategoryListPresenterImpl implements StreamingCategoryListPresenter {

    /**
     * Set at construction, replaced by bind and set to null by unbind; code that runs after a
     * network call has to test it before use.
     */
    private ItemListView<BasicItem> view;
    public StreamingCategoryListInteractor interactor;
    /**
     * Offset of the page last requested through fetchMoviesList; displayMovies treats 0 as a fresh
     * list and any other value as a further page to append.
     */
    int offset = 0;
    boolean isFirstOffset = false;

    @Inject
    public StreamingCategoryListPresenterImpl(ItemListView<BasicItem> view, StreamingCategoryListInteractor interactor) {
        this.view = view;
        this.interactor = interactor;
    }

    @Override
    public void bind(ItemListView view) {
        this.view = view;
    }

    @Override
    public void unbind() {
        this.view = null;
    }


    @Override
    public void addToWatchlist(long movieId) {
    }

    @Override
    public void removeFromWatchlist(long movieId) {
    }

    @Override
    public void fetchMoviesList(String url, int offset) {
        // The offset is stored before the url check, so displayMovies later sees the page this
        // request was made for.
        view.showLoading();
        this.offset = offset;
        // A null or empty url ends the call here and makes no request, so the loading state set
        // just above stays shown.
        if(url == null || url.equals("")) return;

        // The filter drops the response when the view was unbound in the meantime, so
        // displayMovies is not reached; errors still go to the second lambda, which shows a
        // network error only if a view is bound.
        interactor.getMovieList(url)
                .subscribeOn(Schedulers.io())
                .filter(itemsResponse -> view != null)
                .subscribe(this::displayMovies, e-> {
                    if (view != null)
                        view.showErrorNetwork();
                    e.printStackTrace();
                });
    }


    @Override
    public void attach(ItemListView view) {

    }

    @Override
    public void detach(ItemListView view) {

    }

    public void displayMovies(ItemsResponse itemsResponse) {
        if (view != null) {
            // A null or empty item list leads to showEmpty; otherwise only the first entry of the
            // list is used, converted to BasicItems.
            if (itemsResponse.getItemList()!=null && !itemsResponse.getItemList().isEmpty()) {

                // Example: after fetchMoviesList(url, 0) the view's list is replaced, and after
                // fetchMoviesList(url, 20) the new items are appended to it.
                if (offset == 0 )
                    view.showList(itemsResponse.getItemList().get(0).getMoviesAsBasicItems());
                else
                    view.appendToList(itemsResponse.getItemList().get(0).getMoviesAsBasicItems());

                // More pages are offered only when the response carries a non-empty load-more url;
                // TextUtils.isEmpty also treats null as empty.
                view.shouldLoadMore(!TextUtils.isEmpty(itemsResponse.getLoadMoreUrl()));
            } else
                view.showEmpty();
        }
    }

    @Override
    public void fetchMovieListWithCategoryId(long categoryId, int offset) {
        // Shares the filter and displayMovies path with fetchMoviesList; displayMovies reads the
        // offset field, which this method leaves as it was.
        interactor.getMovieListByCategoryId(categoryId)
                .subscribeOn(Schedulers.io())
                .filter(itemsResponse -> view != null)
                .subscribe(this::displayMovies, e-> {
                    if (view != null)
                        view.showErrorNetwork();
                    e.printStackTrace();
                });

    }

    @Override
    public void fetchStreamingProviders(HashSet<Integer> selectedProviders) {

        // Unlike the movie fetches there is no unbind filter on this stream; the view checks
        // happen inside onError and onNext instead.
        view.showLoading();

        interactor.getStreamingServicesList()
                .subscribeOn(Schedulers.newThread())
                .unsubscribeOn(Schedulers.newThread())
                .subscribe(new Subscriber<BasicResponse>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        if (view != null)
                            view.showError();
                    }

                    @Override
                    public void onNext(BasicResponse basicResponse) {
                        // Only the first category of the response is read, and it must be a
                        // ServicesCategoryResponse for the cast to succeed.
                        List<Services> listServices = ((ServicesCategoryResponse) basicResponse.getCategories().get(0)).getServices();
                        for(Services service : listServices){
                            // Example: with the selection {3, 8}, the services with ids 3 and 8
                            // become checked and every other service keeps its current flag.
                            if(selectedProviders.contains(service.getId()))
                                service.setChecked(true);
                        }


                        // Placeholder entry that is checked only when no real service is selected
                        Services none = new Services(9999);
                        none.setChecked(true);
                        for(Services service : listServices){
                            if(service.isChecked())
                                none.setChecked(false);
                        }
                        // The placeholder is added only after the second loop, so it is never
                        // counted as a selected service itself, and index 0 puts it at the top of
                        // the list.
                        listServices.add(0, none);

                        if (view != null)
                            view.showServices(listServices);

                    }

                });
    }

}
