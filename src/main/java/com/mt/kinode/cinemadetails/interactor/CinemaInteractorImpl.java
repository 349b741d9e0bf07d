/*
 * Implements the cinema operations against ApiService, sending each request with the device token,
 * the account token, and the language, user agent and application name from VersionData. getCinema
 * returns the service's Observable set to deliver its results on the injected scheduler. The
 * favorite calls queue Retrofit requests and return at once. UserData must already hold an
 * account, and for getCinema also location data, because their getters are dereferenced directly.
 */
package com.mt.kinode.cinemadetails.interactor;

import com.mt.kinode.cinemadetails.models.CinemaDetailResponseWrapper;
import com.mt.kinode.network.ApiService;
import com.mt.kinode.objects.CinemaPostItem;
import com.mt.kinode.objects.UserData;
import com.mt.kinode.objects.VersionData;
import com.mt.kinode.utility.DeviceUuidFactory;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import rx.Observable;
import rx.Scheduler;

public class CinemaInteractorImpl implements CinemaInteractor {
    ApiService service;
    /**
     * observeOn with this scheduler changes only where getCinema's results are delivered, not
     * where the request itself runs.
     */
    Scheduler scheduler;

    public CinemaInteractorImpl(ApiService service, Scheduler scheduler) {
        this.service = service;
        this.scheduler = scheduler;
    }

    @Override
    public Observable<CinemaDetailResponseWrapper> getCinema(long id) {
        // Sends the cinema id together with the country code from the user's location data.
        return service
                .getCinemaDetails( 
                        DeviceUuidFactory.getTokenFromUuid(),
                        UserData.getInstance().getUserAccount().getAccountToken(),
                        VersionData.getInstance().getAcceptLanguage(),
                        VersionData.getInstance().getUserAgent(),
                        VersionData.getInstance().getApplicationName(),
                        id,
                        null,
                        null,
                        0,
                        UserData.getInstance().getUserLocationData().getCountryCode())
                .observeOn(scheduler);
    }

    @Override
    public void addToFavorites(int cinemaId) {
        service
                .addCinemaToFavorites(DeviceUuidFactory.getTokenFromUuid(),
                    UserData.getInstance().getUserAccount().getAccountToken(),
                    VersionData.getInstance().getAcceptLanguage(),
                    VersionData.getInstance().getUserAgent(),
                    VersionData.getInstance().getApplicationName(),
                    new CinemaPostItem(cinemaId))
                .enqueue(new Callback<Void>() {
                    @Override
                    public void onResponse(Call<Void> call, Response<Void> response) {

                    }

                    @Override
                    public void onFailure(Call<Void> call, Throwable throwable) {

                    }
                });
    }

    @Override
    public void removeFromFavorites(int cinemaId) {
        // The id is sent as a plain argument here, while addToFavorites wraps it in a
        // CinemaPostItem.
        service
                .removeCinemaFromFavorites(DeviceUuidFactory.getTokenFromUuid(),
                    UserData.getInstance().getUserAccount().getAccountToken(),
                    VersionData.getInstance().getAcceptLanguage(),
                    VersionData.getInstance().getUserAgent(),
                    VersionData.getInstance().getApplicationName(),
                    cinemaId)
                .enqueue(new Callback<Void>() {
                    @Override
                    public void onResponse(Call<Void> call, Response<Void> response) {

                    }

                    @Override
                    public void onFailure(Call<Void> call, Throwable throwable) {

                    }
                });
    }
}
