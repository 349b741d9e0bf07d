/*
 * Builds item-list requests for now playing, coming soon, streaming movies, intro and category
 * lists, and TV shows through RemoteItemRepositoryService. Each call gets the same identity
 * headers: the token from DeviceUuidFactory, the account token from UserData, and language, user
 * agent and application name from VersionData. Location and country also come from UserData where
 * a request needs them. These getters are called anew for every request rather than stored.
 * Nothing is cached: each method returns the service's Observable or Call unchanged.
 */
package com.mt.kinode.network;

import com.mt.kinode.content.CinemasManager;
import com.mt.kinode.models.ItemsResponse;
import com.mt.kinode.models.NowPlayingResponse;
import com.mt.kinode.objects.UserData;
import com.mt.kinode.objects.VersionData;
import com.mt.kinode.utility.DeviceUuidFactory;
import com.mt.kinode.utility.StringUtility;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import retrofit2.Call;

import rx.Observable;

/**
 * Every method dereferences userData.getUserAccount(), and the location-based ones also
 * dereference getUserLocationData(). Both must be non-null before a request is built, or a
 * NullPointerException is thrown.
 */
public class ItemListRepository {

    RemoteItemRepositoryService service;

    VersionData versionData;

    UserData userData;

    @Inject
    public ItemListRepository(RemoteItemRepositoryService service, VersionData versionData, UserData userData) {
        this.service = service;
        this.versionData = versionData;
        this.userData = userData;
    }

    /**
     * Genre and rating lists are flattened to strings by StringUtility.stringFromIntegerList.
     * Coordinates are passed longitude first, matching the service's argument order.
     */
    public Observable<NowPlayingResponse> getNowPlayingList(List<Integer> genresIDs, List<Integer> pgRatings, int sortedByID, boolean restrictedByCinemaIds, String extraFilters) {
        String idsList = StringUtility.stringFromIntegerList(genresIDs);
        String pgRatingsList = StringUtility.stringFromIntegerList(pgRatings);
        // Stays null unless restrictedByCinemaIds is set, so an unrestricted request carries no
        // cinema ids.
        String cinemaIds = null;
        if (restrictedByCinemaIds) {
            // Copies only the keys of the favorite-cinema map into a new list; an empty map yields
            // an empty list rather than null.
            List<Integer> favoriteCinemaIds = new ArrayList(CinemasManager.INSTANCE.getFavoriteCinemasIds().keySet());
            cinemaIds = StringUtility.stringFromIntegerList(favoriteCinemaIds);
        }
        return service.getNowPlayingList(DeviceUuidFactory.getTokenFromUuid(), userData.getUserAccount().getAccountToken(), versionData.getAcceptLanguage(), versionData.getUserAgent(), versionData.getApplicationName(), userData.getUserLocationData().getUserLocation().longitude, userData.getUserLocationData().getUserLocation().latitude, userData.getUserLocationData().isAutomaticLocationAsInt(), idsList, pgRatingsList, sortedByID, userData.getUserLocationData().getCountryCode(), cinemaIds, extraFilters);
    }

    /**
     * The caller gives latitude first but the service takes longitude first, so the arguments are
     * swapped: (45.8f, 15.9f) is sent as longitude 15.9 and latitude 45.8. Filters are neutral
     * (empty genre and rating strings, sort 0, null cinema ids and extra filters), but the
     * automatic-location flag and country still come from userData.
     */
    public Observable<NowPlayingResponse> getNowPlayingListFromLatLng(float latitude, float longitude) {
        return service.getNowPlayingList(DeviceUuidFactory.getTokenFromUuid(), userData.getUserAccount().getAccountToken(), versionData.getAcceptLanguage(), versionData.getUserAgent(), versionData.getApplicationName(), longitude, latitude, userData.getUserLocationData().isAutomaticLocationAsInt(), "", "", 0, userData.getUserLocationData().getCountryCode(), null, null);
    }

    /**
     * Same request as getNowPlayingListFromLatLng but returned as a Call; execute on it blocks the
     * calling thread until the response arrives.
     */
    public Call<NowPlayingResponse> getNowPlayingListFromLatLngSynchrously(float latitude, float longitude) {
        return service.getNowPlayingListSync(DeviceUuidFactory.getTokenFromUuid(), userData.getUserAccount().getAccountToken(), versionData.getAcceptLanguage(), versionData.getUserAgent(), versionData.getApplicationName(), longitude, latitude, userData.getUserLocationData().isAutomaticLocationAsInt(), "", "", 0, userData.getUserLocationData().getCountryCode(), null, null);
    }

    /**
     * Only the offset string is sent with the headers; no location, filters or country are added.
     */
    public Observable<NowPlayingResponse> getNowPlayingListWithOffset(String offset) {
        return service.getNowPlayingListWithOffset(DeviceUuidFactory.getTokenFromUuid(), userData.getUserAccount().getAccountToken(), versionData.getAcceptLanguage(), versionData.getUserAgent(), versionData.getApplicationName(), offset);
    }

    /**
     * Joins the genres for the query and leaves PG ratings, release dates, sort and query params
     * null. Unlike the now-playing calls it sends no automatic-location flag.
     */
    public Observable<NowPlayingResponse> getStreamingMoviesWithoutFilters(List<Integer> genres, int pageNumber) {
        String genresStrFormat = StringUtility.stringFromIntegerList(genres);
        return service.getStreamingMovies(DeviceUuidFactory.getTokenFromUuid(), userData.getUserAccount().getAccountToken(), versionData.getAcceptLanguage(), versionData.getUserAgent(), versionData.getApplicationName(), userData.getUserLocationData().getUserLocation().longitude, userData.getUserLocationData().getUserLocation().latitude, genresStrFormat, null, null, null, pageNumber,null, userData.getUserLocationData().getCountryCode());
    }

    public Observable<ItemsResponse> getStreamingMoviesWithoutFiltersByQuery(String queryParams) {
        return service.getStreamingMoviesWithoutFiltersByQuery(DeviceUuidFactory.getTokenFromUuid(), userData.getUserAccount().getAccountToken(), versionData.getAcceptLanguage(), versionData.getUserAgent(), versionData.getApplicationName(), queryParams);
    }

    /**
     * All filter strings are passed through unchanged, so the caller decides their format;
     * location and country still come from userData.
     */
    public Observable<NowPlayingResponse> getStreamingMoviesFiltered(String genresStr, String pgRatingsStr, String releaseDatesStr, String sortByStr, int pageNumber, String queryParams) {
        return service.getStreamingMovies(DeviceUuidFactory.getTokenFromUuid(), userData.getUserAccount().getAccountToken(), versionData.getAcceptLanguage(), versionData.getUserAgent(), versionData.getApplicationName(), userData.getUserLocationData().getUserLocation().longitude, userData.getUserLocationData().getUserLocation().latitude, genresStr, pgRatingsStr, releaseDatesStr, sortByStr, pageNumber, queryParams, userData.getUserLocationData().getCountryCode());
    }

    public Observable<ItemsResponse> getStreamingMoviesFromQuery(String query) {
        return service.getStreamingMoviesFromQuery(DeviceUuidFactory.getTokenFromUuid(), userData.getUserAccount().getAccountToken(), versionData.getAcceptLanguage(), versionData.getUserAgent(), versionData.getApplicationName(), query);
    }

    public Observable<ItemsResponse> getStreamingMoviesByQuery(String query) {
        return service.getStreamingMoviesByQuery(DeviceUuidFactory.getTokenFromUuid(), userData.getUserAccount().getAccountToken(), versionData.getAcceptLanguage(), versionData.getUserAgent(), versionData.getApplicationName(), query);
    }

    /**
     * Beyond the headers, only the country code is sent.
     */
    public Observable<ItemsResponse> getIntroList() {
        return service.getIntroList(DeviceUuidFactory.getTokenFromUuid(), userData.getUserAccount().getAccountToken(), versionData.getAcceptLanguage(), versionData.getUserAgent(), versionData.getApplicationName(), userData.getUserLocationData().getCountryCode());
    }

    public Observable<ItemsResponse> getMovieListFromCategoryId(String categoryId) {
        return service.getMovieListFromCategoryId(DeviceUuidFactory.getTokenFromUuid(), userData.getUserAccount().getAccountToken(), versionData.getAcceptLanguage(), versionData.getUserAgent(), versionData.getApplicationName(), categoryId, userData.getUserLocationData().getCountryCode());
    }

    /**
     * Same filter flattening as getNowPlayingList, but with no cinema restriction and no extra
     * filters.
     */
    public Observable<NowPlayingResponse> getComingSoonList(List<Integer> genresIDs, List<Integer> pgRatings, int sortedByID) {
        String idsList = StringUtility.stringFromIntegerList(genresIDs);
        String pgRatingsList = StringUtility.stringFromIntegerList(pgRatings);
        return service.getComingSoonList(DeviceUuidFactory.getTokenFromUuid(), userData.getUserAccount().getAccountToken(), versionData.getAcceptLanguage(), versionData.getUserAgent(), versionData.getApplicationName(), userData.getUserLocationData().getUserLocation().longitude, userData.getUserLocationData().getUserLocation().latitude, userData.getUserLocationData().isAutomaticLocationAsInt(), idsList, pgRatingsList, sortedByID, userData.getUserLocationData().getCountryCode());
    }

    public Observable<NowPlayingResponse> getComingSoonListWithOffset(String offset) {
        return service.getComingSoonListWithOffset(DeviceUuidFactory.getTokenFromUuid(), userData.getUserAccount().getAccountToken(), versionData.getAcceptLanguage(), versionData.getUserAgent(), versionData.getApplicationName(), offset);
    }

    /**
     * All five filter and page arguments are null.
     */
    public Observable<ItemsResponse> getTvShows() {
        return service.getTvShows(DeviceUuidFactory.getTokenFromUuid(), userData.getUserAccount().getAccountToken(), versionData.getAcceptLanguage(), versionData.getUserAgent(), versionData.getApplicationName(), null, null, null, null, null);
    }

    /**
     * pageNumber is an Integer and may be null, unlike the int page used for streaming movies.
     */
    public Observable<ItemsResponse> getTvShowsFiltered(String genres, String pgRatings, String releaseDates, String sortBy, Integer pageNumber) {
        return service.getTvShows(DeviceUuidFactory.getTokenFromUuid(), userData.getUserAccount().getAccountToken(), versionData.getAcceptLanguage(), versionData.getUserAgent(), versionData.getApplicationName(), genres, pgRatings, releaseDates, sortBy, pageNumber);
    }

    public Observable<ItemsResponse> getTvShowsWithOffset(String offset) {
        return service.getTvShowsWithOffset(DeviceUuidFactory.getTokenFromUuid(), userData.getUserAccount().getAccountToken(), versionData.getAcceptLanguage(), versionData.getUserAgent(), versionData.getApplicationName(), offset);
    }
}
