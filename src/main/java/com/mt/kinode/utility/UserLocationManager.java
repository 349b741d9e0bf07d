/*
 * Finds the user's address and checks that cinemas exist there. Two paths do this. updateLocation
 * is a reactive chain: fresh GPS fix, reverse geocoding, then a now-playing lookup at those
 * coordinates, with the result delivered on the main thread. The static loadCityFromLatLng is a
 * Retrofit callback that asks a geocoding service for the city. Each instance keeps its running
 * chains in one CompositeSubscription, and kill ends them all.
 */
package com.mt.kinode.utility;

import android.location.Address;

import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.maps.model.LatLng;
import com.mt.kinode.listeners.GenericBaseListener;
import com.mt.kinode.models.GeoAddressHolder;
import com.mt.kinode.models.NowPlayingResponse;
import com.mt.kinode.network.ApiManager;
import com.mt.kinode.network.ItemListRepository;

import java.util.concurrent.TimeUnit;

import pl.charmas.android.reactivelocation.ReactiveLocationProvider;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.functions.Func2;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class UserLocationManager {

    private ReactiveLocationProvider locationProvider;
    CompositeSubscription subscription;
    /**
     * Timeout in seconds between location emissions; if it runs out, onError gets the timeout
     * error.
     */
    private static final int requestTimeout = 5;
    /**
     * Asks for high-accuracy fixes 100 ms apart and stops after two updates; only the first
     * non-null one is used.
     */
    LocationRequest request = LocationRequest.create()
            .setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
            .setNumUpdates(2)
            .setInterval(100);

    public UserLocationManager(ReactiveLocationProvider locationProvider) {
        this.locationProvider = locationProvider;
        this.subscription = new CompositeSubscription();
    }

    /**
     * Once this runs, the instance is finished: the provider is null and the subscription is
     * unsubscribed, so updateLocation must not be called again.
     */
    public void kill(){
        subscription.unsubscribe();
        locationProvider = null;
    }

    /**
     * Steps in order: first non-null fix, reverse geocode limited to one result, then the first
     * address. An empty address list throws in get(0), and that error reaches onError. The chain
     * is added to subscription so kill can cancel it.
     */
    public void updateLocation(ItemListRepository itemListRepository, Action1<? super Address> onSuccess, Action1<Throwable> onError) {
        subscription.add(locationProvider.getUpdatedLocation(request)
                .timeout(requestTimeout, TimeUnit.SECONDS)
                .takeFirst(location -> (location != null))
                .flatMap(location -> locationProvider.getReverseGeocodeObservable(location.getLatitude(), location.getLongitude(), 1))
                .map(addresses -> addresses.get(0))
                .subscribeOn(Schedulers.io())
                .subscribeOn(Schedulers.io())
                .flatMap(new Func1<Address, Observable<Address>>() {
                    @Override
                    public Observable<Address> call(Address address) {
                        // Zipping waits for the now-playing response and passes the address
                        // through unchanged. A null response or a null movie list becomes a
                        // LocationHasNoCinemasException, which reaches onError instead of
                        // onSuccess.
                        return Observable.zip(Observable.just(address),
                                itemListRepository.getNowPlayingListFromLatLng((float) address.getLatitude(), (float) address.getLongitude())
                                        .subscribeOn(Schedulers.io())
                                        .observeOn(Schedulers.io()),
                                new Func2<Address, NowPlayingResponse, Address>() {
                                    @Override
                                    public Address call(Address address, NowPlayingResponse nowPlayingResponse) {
                                        if (nowPlayingResponse == null || nowPlayingResponse.getMovieList() == null)
                                            throw new LocationHasNoCinemasException();
                                        return address;
                                    }
                                });
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(onSuccess, onError));
    }

    /**
     * Coordinates are sent as "lat,lng", for example 52.52 and 13.405 become "52.52,13.405".
     */
    public static void loadCityFromLatLng(LatLng currentLocation, final GenericBaseListener<GeoAddressHolder> listener) {
        ApiManager.getInstance().getGoogleService().getAddressFromLatLng(currentLocation.latitude + "," + currentLocation.longitude, false, "en").enqueue(new Callback<GeoAddressHolder>() {
            @Override
            public void onResponse(Call<GeoAddressHolder> call, Response<GeoAddressHolder> response) {
                // Anything thrown by the listener's onSuccess, including a failure caused by a
                // null body, is handled like a network failure.
                try{
                    listener.onSuccess(response.body());
                }catch (Exception e){
                    // Turns automatic location off before reporting the failure; onFail always
                    // gets null, so no error detail reaches the listener.
                    PrefsUtils.setAutomaticLocation(false);
                    listener.onFail(null);
                }
            }

            @Override
            public void onFailure(Call<GeoAddressHolder> call, Throwable t) {
                PrefsUtils.setAutomaticLocation(false);
                listener.onFail(null);
            }
        });
    }
}
