/*
 * Loads the cinemas for a cinema filter screen and gives the view three lists: the favorite
 * cinemas, every cinema sorted by name, and every cinema sorted by distance from the user. attach
 * keeps a weak reference to the view and starts fetchCinemas with the interactor's category stream
 * at once. detach drops that reference, and callbacks that check for a null view then do nothing.
 * When the shared CinemasManager cache is empty, the response is loaded on the io thread, stored
 * in the cache, and passed category by category into cinemaSubscriber. Otherwise the cached lists
 * are copied in directly, and cinemaSubscriber pushes the collected lists to the view when it
 * completes.
 */
package com.mt.kinode.mvp.presenters.impl;

import com.annimon.stream.Stream;
import com.mt.kinode.content.CinemasManager;
import com.mt.kinode.models.CinemaCategoryResponse;
import com.mt.kinode.mvp.interactors.CinemaFilterInteractor;
import com.mt.kinode.mvp.presenters.CinemaFilterPresenter;
import com.mt.kinode.mvp.views.CinemaFilterView;
import com.mt.kinode.objects.Cinema;
import com.mt.kinode.objects.UserData;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import rx.Completable;
import rx.Single;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CinemaFilterPresenterImpl implements CinemaFilterPresenter {

    /**
     * Flat list of every cinema across all categories, filled by cinemaSubscriber.onNext or copied
     * from the cache; each sort works on a copy of it.
     */
    private List<Cinema> allCinemasList = new ArrayList<>();
    /**
     * Favorite cinemas, passed to the view as the most visited list.
     */
    private List<Cinema> mostPopular = new ArrayList<>();
    /**
     * Supplies the user location that each cinema's distance is computed from.
     */
    private UserData userProfile = UserData.getInstance();
    public CinemaFilterInteractor interactor;
    /**
     * Held weakly so the presenter does not keep the view alive; attach replaces it and detach
     * sets it to null, so fetchCinemas must only run after attach.
     */
    private WeakReference<CinemaFilterView> view;

    @Inject
    CinemaFilterPresenterImpl(CinemaFilterInteractor interactor) {
        this.interactor = interactor;
    }

    @Override
    public void cancel() {
    }

    @Override
    public void addCompletable(Completable completable) {

    }

    @Override
    public void fetchCinemas(Single<CinemaCategoryResponse> cinemaCategory) {
        if (view.get() != null) {

            view.get().showLoading();

            // The shared cache decides whether a request is needed; once onNext has filled it,
            // later attaches take the else branch.
            if (CinemasManager.INSTANCE.getAllCinemasList().isEmpty()) {
                // The request runs on the io scheduler and its callbacks on the main thread, so
                // the view calls below happen on the UI thread.
                cinemaCategory
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.io())
                        .subscribe(new Subscriber<CinemaCategoryResponse>() {
                            @Override
                            public void onCompleted() {
                                // By this point onNext has fed every category to cinemaSubscriber,
                                // so its completion can show the full lists.
                                cinemaSubscriber.onCompleted();
                            }

                            @Override
                            public void onError(Throwable e) {
                                e.printStackTrace();
                                if (view != null && view.get() != null)
                                    view.get().showError();
                            }

                            @Override
                            public void onNext(CinemaCategoryResponse cinemasResponse) {
                                // Clearing the cache and both local lists first keeps a repeated
                                // response from doubling their entries.
                                CinemasManager.INSTANCE.clearAll();

                                mostPopular.clear();
                                allCinemasList.clear();

                                for (Cinema cinema : cinemasResponse.getFavoriteCinemasList()) {
                                    // Each favorite is registered in the shared cache under its
                                    // cinema id.
                                    CinemasManager.INSTANCE.addFavoritesLocally(cinema.getCinemaId(), cinema);
                                }

                                CinemasManager.INSTANCE.refreshFavoritesSize();

                                mostPopular.addAll(cinemasResponse.getFavoriteCinemasList());


                                // For each category, every cinema gets its distance from the
                                // user's current location, then the category is added to the
                                // shared cache and handed to cinemaSubscriber, which appends it to
                                // allCinemasList.
                                Stream.of(cinemasResponse.getAllCinemas())
                                        .forEach(cinemaCategory -> {

                                            Stream.of(cinemaCategory.getCinemaList())
                                                    .forEach(cinema ->
                                                            cinema.setDistanceInKm(userProfile.getUserLocationData()
                                                                    .getUserLocation().longitude, userProfile.getUserLocationData()
                                                                    .getUserLocation().latitude));
                                            CinemasManager.INSTANCE.getAllCinemasList().addAll(cinemaCategory.getCinemaList());
                                            cinemaSubscriber.onNext(cinemaCategory.getCinemaList());
                                        });
                            }
                        });
            } else {
                // Cache hit: the local lists are rebuilt from the cache, with favorites taken from
                // the values of the id-keyed favorites map, and completion is signalled without
                // any onNext call.
                mostPopular.clear();
                allCinemasList.clear();
                mostPopular.addAll(CinemasManager.INSTANCE.getFavoriteCinemasIds().values());
                allCinemasList.addAll(CinemasManager.INSTANCE.getAllCinemasList());
                CinemasManager.INSTANCE.refreshFavoritesSize();
                cinemaSubscriber.onCompleted();
            }
        }
    }

    @Override
    public void sortAlphabetically(List<Cinema> cinemaList) {
        // Sorts the given list in place with String.compareTo, which is case-sensitive: "Zoo"
        // sorts before "apollo" because uppercase letters have lower char codes.
        Collections.sort(cinemaList, (lhs, rhs) -> lhs.getName().compareTo(rhs.getName()));
        view.get().showAlphabetical(cinemaList);
    }

    @Override
    public void sortByDistance(List<Cinema> cinemaList) {
        // Ascending distance, so a cinema 1.2 km away comes before one 3.5 km away.
        Collections.sort(cinemaList, (lhs, rhs) -> Double.compare(lhs.getDistanceInKm(), rhs.getDistanceInKm()));
        view.get().showNearby(cinemaList);
    }

    @Override
    public void attach(CinemaFilterView cinemaFilterView) {
        // Fetching starts immediately, so the view must already be able to show loading when it
        // attaches.
        this.view = new WeakReference<>(cinemaFilterView);
        fetchCinemas(interactor.getCinemaCategory().toSingle());
    }

    @Override
    public void detach(CinemaFilterView cinemaFilterView) {
        // After this, callbacks that arrive late see a null view and skip their UI work.
        this.view.clear();
        this.view = null;
    }

    /**
     * One collector shared by both branches of fetchCinemas: onNext gathers cinemas and
     * onCompleted shows them.
     */
    private Subscriber<List<Cinema>> cinemaSubscriber = new Subscriber<List<Cinema>>() {
        @Override
        public void onCompleted() {
            if (view != null && view.get() != null) {
                view.get().hideLoading();
                view.get().showMostVisited(mostPopular);
                // Each sort gets its own copy, so sorting by name does not reorder the list shown
                // by distance, and allCinemasList keeps its load order.
                sortAlphabetically(new ArrayList<>(allCinemasList));
                sortByDistance(new ArrayList<>(allCinemasList));
            }
        }

        @Override
        public void onError(Throwable e) {
            e.printStackTrace();
            if (view != null && view.get() != null)
                view.get().showError();
        }

        @Override
        public void onNext(List<Cinema> cinemaList) {
            // Only appends, so fetchCinemas clears allCinemasList before feeding it to avoid
            // duplicates.
            allCinemasList.addAll(cinemaList);
        }
    };

}
