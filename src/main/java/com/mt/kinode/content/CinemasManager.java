/*
 * Tracks the user's favourite cinemas and the full cinema list, keeps the favourites in step with
 * the backend through ApiService, and publishes the favourites count. init fetches cinemas for the
 * user's location, replaces the favourites with the server's and appends every category's cinemas,
 * with distances set, to allCinemasList. add and remove change the local map at once and fire
 * requests whose results are ignored. Each change emits the new size on sizeOfCinemas and raises
 * hasChanged, a flag that isHasChanged reads once and resets.
 */
package com.mt.kinode.content;

import com.annimon.stream.Stream;
import com.mt.kinode.KinoDeApplication;
import com.mt.kinode.models.CinemaCategoryResponse;
import com.mt.kinode.network.ApiService;
import com.mt.kinode.objects.Cinema;
import com.mt.kinode.objects.CinemaPostItem;
import com.mt.kinode.objects.UserData;
import com.mt.kinode.objects.VersionData;
import com.mt.kinode.utility.DeviceUuidFactory;
import com.mt.kinode.utility.PrefsUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subjects.PublishSubject;
import rx.subjects.SerializedSubject;
import rx.subjects.Subject;

import timber.log.Timber;

public enum CinemasManager {
    INSTANCE;

    @Inject
    ApiService service;

    /**
     * Keyed by cinema id; the map object itself never changes, and getFavoriteCinemasIds hands out
     * this live instance.
     */
    private static final HashMap<Integer, Cinema> favoriteCinemasIds = new HashMap<>();
    private static final List<Cinema> allCinemasList = new ArrayList<>();
    /**
     * Starts true, so the first isHasChanged call reports a change.
     */
    boolean hasChanged = true;

    /**
     * Empties both collections and writes the empty favourites map through PrefsUtils; no size is
     * emitted here.
     */
    public void clearAll() {
        favoriteCinemasIds.clear();
        allCinemasList.clear();
        PrefsUtils.setPreferedCinemas(favoriteCinemasIds);
    }

    /**
     * A PublishSubject wrapped to serialize calls, so onNext may come from several threads;
     * subscribers only receive sizes emitted after they subscribe.
     */
    Subject<Integer, Integer> sizeOfCinemas;

    /**
     * Runs on first access to INSTANCE and asks the application's network component to inject
     * service, so KinoDeApplication must already be set up; service stays null until this returns.
     */
    CinemasManager() {
        sizeOfCinemas = new SerializedSubject<>(PublishSubject.create());
        KinoDeApplication.getInstance().getNetworkComponent().inject(CinemasManager.this);
    }

    /**
     * The local map changes before the request and whatever its outcome, so the favourite stays
     * even if the server call fails.
     */
    public void add(int id, Cinema cinema) {
        favoriteCinemasIds.put(id, cinema);
        service.addCinemaToFavorites(
                DeviceUuidFactory.getTokenFromUuid(),
                UserData.getInstance().getUserAccount().getAccountToken(),
                VersionData.getInstance().getAcceptLanguage(),
                VersionData.getInstance().getUserAgent(),
                VersionData.getInstance().getApplicationName(),
                new CinemaPostItem(id)
        ).enqueue(new Callback<Void>() {
            @Override
            public void onResponse(Call<Void> call, Response<Void> response) {
            }

            @Override
            public void onFailure(Call<Void> call, Throwable t) {
            }
        });
        refreshFavoritesSize();
    }

    public void addFavoritesLocally(int id, Cinema cinema) {
        favoriteCinemasIds.put(id, cinema);
    }

    /**
     * Order follows the HashMap's key iteration, not insertion order; an empty map gives an empty
     * array.
     */
    public int[] getCinemasAsArray() {
        List<Integer> integers = new ArrayList<>(favoriteCinemasIds.keySet());
        int[] primitiveArray = new int[favoriteCinemasIds.size()];
        for (int i = 0; i < integers.size(); i++) {
            primitiveArray[i] = integers.get(i);
        }
        return primitiveArray;
    }

    public List<Integer> getCinemaIds(){
        return new ArrayList<>(favoriteCinemasIds.keySet());
    }

    /**
     * Longitude, latitude, automatic flag, country code and range are all read from the current
     * UserLocationData at call time.
     */
    public void init() {
        sizeOfCinemas.doOnError(Throwable::printStackTrace);
        service.getCinemas(
                DeviceUuidFactory.getTokenFromUuid(),
                UserData.getInstance().getUserAccount().getAccountToken(),
                VersionData.getInstance().getAcceptLanguage(),
                VersionData.getInstance().getUserAgent(),
                VersionData.getInstance().getApplicationName(),
                UserData.getInstance().getUserLocationData().getUserLocation().longitude,
                UserData.getInstance().getUserLocationData().getUserLocation().latitude,
                UserData.getInstance().getUserLocationData().isAutomaticLocationAsInt(),
                UserData.getInstance().getUserLocationData().getCountryCode(),
                UserData.getInstance().getUserLocationData().getRange()).subscribeOn(Schedulers.newThread())
                .unsubscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<CinemaCategoryResponse>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(CinemaCategoryResponse cinemaCategoryResponse) {
                        // Replaces rather than merges: previous favourites and cinemas are dropped
                        // first, and this also stores an empty favourites map in prefs before the
                        // server's favourites are put back.
                        CinemasManager.INSTANCE.clearAll();
                        for (Cinema cinema : cinemaCategoryResponse.getFavoriteCinemasList()) {
                            favoriteCinemasIds.put(cinema.getCinemaId(), cinema);
                        }
                        refreshFavoritesSize();
                        final UserData userData = UserData.getInstance();
                        // Distances use the user's location as read here; each category's cinemas
                        // are then appended in order, so a cinema listed in two categories is
                        // appended twice.
                        Stream.of(cinemaCategoryResponse.getAllCinemas()).forEach(cinemaCategory -> {
                            Stream.of(cinemaCategory.getCinemaList()).forEach(cinema -> cinema.setDistanceInKm(userData.getUserLocationData().getUserLocation().longitude, userData.getUserLocationData().getUserLocation().latitude));
                            getAllCinemasList().addAll(cinemaCategory.getCinemaList());
                        });
                    }
                });
        // Runs right after subscribing, before the response arrives, so a reader may consume the
        // flag ahead of the new data; onNext raises it again through refreshFavoritesSize.
        hasChanged = true;
    }

    /**
     * Read-and-reset: returns true once after any change, then false until the next change.
     */
    public boolean isHasChanged() {
        if (hasChanged) {
            hasChanged = false;
            return true;
        }
        return false;
    }

    public void remove(int id) {
        favoriteCinemasIds.remove(id);
        service.removeCinemaFromFavorites(
                DeviceUuidFactory.getTokenFromUuid(),
                UserData.getInstance().getUserAccount().getAccountToken(),
                VersionData.getInstance().getAcceptLanguage(),
                VersionData.getInstance().getUserAgent(),
                VersionData.getInstance().getApplicationName(),
                id).enqueue(new Callback<Void>() {
            @Override
            public void onResponse(Call<Void> call, Response<Void> response) {
            }

            @Override
            public void onFailure(Call<Void> call, Throwable t) {
            }
        });
        Timber.e("removed to favs");
        refreshFavoritesSize();
    }

    public boolean contains(int id) {
        return favoriteCinemasIds.containsKey(id);
    }

    /**
     * Merges saved favourites into the map without clearing it, so an entry with the same id is
     * overwritten by the stored one.
     */
    public void fillFavoritesFromPrefs() {
        final HashMap<Integer, Cinema> preferedCinemaList = PrefsUtils.getPreferedCinemas();
        favoriteCinemasIds.putAll(preferedCinemaList);
        emmitNext(favoriteCinemasIds.size());
        hasChanged = true;
    }

    public Subject<Integer, Integer> observeSize() {
        return sizeOfCinemas;
    }

    /**
     * Sends the size only to current subscribers.
     */
    public void emmitNext(int size) {
        if (sizeOfCinemas != null) {
            sizeOfCinemas.onNext(size);
        }
    }

    public HashMap<Integer, Cinema> getFavoriteCinemasIds() {
        return favoriteCinemasIds;
    }

    public List<Cinema> getAllCinemasList() {
        return allCinemasList;
    }

    public void refreshFavoritesSize() {
        emmitNext(favoriteCinemasIds.size());
        hasChanged = true;
    }
}
