/*
 * Serves watchlist actions. Removal is handed to the UserProfileManager singleton, and this class
 * makes no network call for it. Movie details are fetched through ApiService using the device
 * token, the account token, the VersionData headers and the user's country code, coordinates and
 * range, then delivered on the Android main thread.
 */
package com.mt.kinode.mvp.interactors.impl;

import com.mt.kinode.content.UserProfileManager;
import com.mt.kinode.models.ItemType;
import com.mt.kinode.mvp.interactors.WatchlistInteractor;
import com.mt.kinode.network.ApiService;
import com.mt.kinode.objects.Movie;
import com.mt.kinode.objects.UserData;
import com.mt.kinode.objects.VersionData;
import com.mt.kinode.utility.DeviceUuidFactory;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

import timber.log.Timber;

public class WatchlistInteractorImpl implements WatchlistInteractor {
    ApiService apiService;

    @Inject
    public WatchlistInteractorImpl(ApiService apiService){
        this.apiService = apiService;
    }

    /**
     * Logs the id at error level through Timber before delegating; itemType is passed through
     * unchanged alongside the id.
     */
    @Override
    public void removeFromWatchlist(long id, ItemType itemType) {
        Timber.e("Invoking remove for "+id);
        UserProfileManager.INSTANCE.removeFromWatchlist(id, itemType);
    }

    /**
     * Location values are read from getUserLocationData rather than getUserLocation. The result is
     * observed on the main thread so that subscribers can touch views directly.
     */
    @Override
    public Observable<Movie> getMovieDetail(long movieId) {
        return apiService.getMovieDetails(DeviceUuidFactory.getTokenFromUuid(),
                UserData.getInstance().getUserAccount().getAccountToken(),
                VersionData.getInstance().getAcceptLanguage(), VersionData.getInstance().getUserAgent(),
                VersionData.getInstance().getApplicationName(), movieId,
                UserData.getInstance().getUserLocationData().getCountryCode(),
                UserData.getInstance().getUserLocationData().getUserLocation().longitude, UserData.getInstance().getUserLocationData().getUserLocation().latitude,
                0, UserData.getInstance().getUserLocationData().getRange())
                .observeOn(AndroidSchedulers.mainThread());
    }

}
