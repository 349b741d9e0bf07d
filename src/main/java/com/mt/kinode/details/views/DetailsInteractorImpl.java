/*
 * Fetches movie and TV-show details, and their paged user comments, from ApiService. Every request
 * starts with the same values: a device token, the account token, and the language, user agent and
 * application name from VersionData. These are followed by the item id and the user's country
 * code. Each returned Observable delivers its results on the injected scheduler.
 */
package com.mt.kinode.details.views;

import com.mt.kinode.details.interfaces.DetailsInteractor;
import com.mt.kinode.models.UserCommentWrapper;
import com.mt.kinode.network.ApiService;
import com.mt.kinode.objects.Movie;
import com.mt.kinode.objects.TvShow;
import com.mt.kinode.objects.UserData;
import com.mt.kinode.objects.VersionData;
import com.mt.kinode.utility.DeviceUuidFactory;

import javax.inject.Inject;

import rx.Observable;
import rx.Scheduler;

public class DetailsInteractorImpl implements DetailsInteractor {
  ApiService apiService;
  Scheduler scheduler;

  @Inject public DetailsInteractorImpl(ApiService apiService, Scheduler scheduler) {
    this.apiService = apiService;
    this.scheduler = scheduler;
  }

  /**
   * Values are read from the UserData and VersionData singletons at call time, so a change of
   * account or location affects only later requests.
   */
  @Override public Observable<Movie> getMovieDetails(long id) {
    // The user account, location data and location must be non-null, or a NullPointerException is
    // thrown before any request is made. Longitude is passed before latitude.
    return apiService.getMovieDetails(
        DeviceUuidFactory.getTokenFromUuid(),
        UserData.getInstance().getUserAccount().getAccountToken(),
        VersionData.getInstance().getAcceptLanguage(),
        VersionData.getInstance().getUserAgent(),
        VersionData.getInstance().getApplicationName(),
        id,
        UserData.getInstance().getUserLocationData().getCountryCode(),
        UserData.getInstance().getUserLocationData().getUserLocation().longitude,
        UserData.getInstance().getUserLocationData().getUserLocation().latitude,
        0,
        UserData.getInstance().getUserLocationData().getRange()).observeOn(scheduler);
  }

  /**
   * Builds the same argument list as getMovieDetails, including the location and range, but calls
   * the TV-show endpoint and emits a TvShow.
   */
  @Override public Observable<TvShow> getTvShowDetails(long id) {
    return apiService.getTvShowDetails(
        DeviceUuidFactory.getTokenFromUuid(),
        UserData.getInstance().getUserAccount().getAccountToken(),
        VersionData.getInstance().getAcceptLanguage(),
        VersionData.getInstance().getUserAgent(),
        VersionData.getInstance().getApplicationName(),
        id,
        UserData.getInstance().getUserLocationData().getCountryCode(),
        UserData.getInstance().getUserLocationData().getUserLocation().longitude,
        UserData.getInstance().getUserLocationData().getUserLocation().latitude,
        0,
        UserData.getInstance().getUserLocationData().getRange()).observeOn(scheduler);
  }

  /**
   * Sends a page number in place of location and range, so the caller chooses which page of
   * comments to load.
   */
  @Override public Observable<UserCommentWrapper> getUserMovieComments(long id, int page) {
    return apiService.getCommentsForMovie(
        DeviceUuidFactory.getTokenFromUuid(),
        UserData.getInstance().getUserAccount().getAccountToken(),
        VersionData.getInstance().getAcceptLanguage(),
        VersionData.getInstance().getUserAgent(),
        VersionData.getInstance().getApplicationName(),
        id,
        UserData.getInstance().getUserLocationData().getCountryCode(),
        page
    ).observeOn(scheduler);
  }

  /**
   * Works like getUserMovieComments but asks for comments on a TV show.
   */
  @Override public Observable<UserCommentWrapper> getUserTvShowComments(long id, int page) {
    return apiService.getCommentsForTvShow(
        DeviceUuidFactory.getTokenFromUuid(),
        UserData.getInstance().getUserAccount().getAccountToken(),
        VersionData.getInstance().getAcceptLanguage(),
        VersionData.getInstance().getUserAgent(),
        VersionData.getInstance().getApplicationName(),
        id,
        UserData.getInstance().getUserLocationData().getCountryCode(),
        page
    ).observeOn(scheduler);
  }

  @Override public void addMovieToWatchlist(long id) {

  }

  @Override public void removeMovieFromWatchlist(long id) {

  }
}
