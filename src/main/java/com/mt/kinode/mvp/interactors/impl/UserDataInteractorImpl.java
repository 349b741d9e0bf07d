/*
 * Turns user account actions (email or Facebook login and registration, profile edits, watchlist
 * retrieval) into ApiService calls, each returning an rx Observable that the caller must subscribe
 * to. Every request carries the device token from DeviceUuidFactory and the language, user agent
 * and application name held by the VersionData singleton. Calls made after login also send the
 * account token from the UserData singleton, so that account must be set before they are invoked.
 * The injected Scheduler is applied with observeOn only in the Facebook login and profile picture
 * methods.
 */
package com.mt.kinode.mvp.interactors.impl;

import com.mt.kinode.analytics.AnalyticsImpl;
import com.mt.kinode.content.CinemasManager;
import com.mt.kinode.models.UserRegisterData;
import com.mt.kinode.models.WatchlistResponse;
import com.mt.kinode.mvp.interactors.UserDataInteractor;
import com.mt.kinode.network.ApiService;
import com.mt.kinode.objects.FacebookLoginData;
import com.mt.kinode.objects.UserData;
import com.mt.kinode.objects.UserProfileData;
import com.mt.kinode.objects.VersionData;
import com.mt.kinode.utility.DeviceUuidFactory;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import rx.Observable;
import rx.Scheduler;

public class UserDataInteractorImpl implements UserDataInteractor {
    ApiService apiService;

    /**
     * Thread on which the Facebook login and profile picture results are delivered; the other
     * methods leave delivery to whatever thread the ApiService observable emits on.
     */
    Scheduler scheduler;

    @Inject
    public UserDataInteractorImpl(ApiService apiService, Scheduler scheduler){
        this.apiService = apiService;
        this.scheduler = scheduler;
    }

    /**
     * Chooses between two request shapes. With a photo, each text field is wrapped in its own
     * text/plain RequestBody for a multipart upload; without one, the whole UserRegisterData
     * object is passed as is. The cinema cache is cleared first on both paths.
     */
    @Override
    public Observable<UserProfileData> getUserData(UserRegisterData userData, MultipartBody.Part photo) {
        CinemasManager.INSTANCE.clearAll();
        if(photo!=null) {
            RequestBody username = RequestBody.create(MediaType.parse("text/plain"),
                    userData.getUsername());
            RequestBody email = RequestBody.create(MediaType.parse("text/plain"),
                    userData.getEmail());
            RequestBody password = RequestBody.create(MediaType.parse("text/plain"),
                    userData.getPassword() );
            RequestBody migrate = RequestBody.create(MediaType.parse("text/plain"),
                    userData.getMigrate() );
            // Sign-up analytics is recorded as soon as this method runs, with 1 for the photo path
            // and 0 for the other, whether or not the returned observable is ever subscribed.
            AnalyticsImpl.getInstance().didSignUp(1);
            return apiService.loginRegisterUserWithPhoto(
                    DeviceUuidFactory.getTokenFromUuid(), VersionData.getInstance().getAcceptLanguage(),
                    VersionData.getInstance().getUserAgent(), VersionData.getInstance().getApplicationName(),
                    username, email, password, migrate, photo);
        } else {
            AnalyticsImpl.getInstance().didSignUp(0);
            return apiService.loginRegisterUser(
                    DeviceUuidFactory.getTokenFromUuid(), VersionData.getInstance().getAcceptLanguage(),
                    VersionData.getInstance().getUserAgent(), VersionData.getInstance().getApplicationName(),
                    userData);
        }
    }

    @Override
    public Observable<UserProfileData> getUserData(FacebookLoginData userData) {
        return apiService
                .loginUserFacebook(
                    DeviceUuidFactory.getTokenFromUuid(),
                        VersionData.getInstance().getAcceptLanguage(), VersionData.getInstance().getUserAgent(),
                        VersionData.getInstance().getApplicationName(),
                        userData)
                .observeOn(scheduler);
    }

    /**
     * Reuses the editUserData endpoint with null username, email and password parts, so that only
     * the photo is sent.
     */
    @Override
    public Observable<UserProfileData> setProfilePicture(MultipartBody.Part photo) {
        return apiService.editUserData(
            DeviceUuidFactory.getTokenFromUuid(),
            UserData.getInstance().getUserAccount().getAccountToken(),
            VersionData.getInstance().getAcceptLanguage(), VersionData.getInstance().getUserAgent(),
            VersionData.getInstance().getApplicationName(),
                null, null, null, photo)
            .observeOn(scheduler);
    }

    /**
     * Only non-null fields of userData are wrapped, and absent fields reach editUserData as null.
     * For example, changing only the email sends a null username and a null password alongside the
     * email part. Unlike setProfilePicture, no observeOn is applied here.
     */
    @Override
    public Observable<UserProfileData> editUserInfo(UserRegisterData userData, MultipartBody.Part photo) {
        RequestBody username = null;
        if(userData.getUsername()!=null){
                username = RequestBody.create(MediaType.parse("text/plain"),
                userData.getUsername());
        }
        RequestBody email = null;
        if(userData.getEmail()!=null) {
            email = RequestBody.create(MediaType.parse("text/plain"),
                    userData.getEmail());
        }
        RequestBody password = null;
        if(userData.getPassword()!=null) {
            password = RequestBody.create(MediaType.parse("text/plain"),
                    userData.getPassword());
        }
        return apiService.editUserData(
            DeviceUuidFactory.getTokenFromUuid(),
            UserData.getInstance().getUserAccount().getAccountToken(),
            VersionData.getInstance().getAcceptLanguage(), VersionData.getInstance().getUserAgent(),
            VersionData.getInstance().getApplicationName(),
                username, email, password, photo);
    }

    /**
     * Sends the current user's position as longitude then latitude, both read from
     * getUserLocation. If getUserAccount or either location accessor returned null, the chained
     * calls would throw NullPointerException before any request is built.
     */
    @Override
    public Observable<WatchlistResponse> getUserWatchlist() {
        Observable<WatchlistResponse> observable = apiService.getUserWatchlists(
            DeviceUuidFactory.getTokenFromUuid(),
            UserData.getInstance().getUserAccount().getAccountToken(),
            VersionData.getInstance().getAcceptLanguage(), VersionData.getInstance().getUserAgent(),
            VersionData.getInstance().getApplicationName(), UserData.getInstance()
                    .getUserLocation().getUserLocation().longitude, UserData.getInstance().getUserLocation().getUserLocation().latitude, 0);
        return observable;
    }

}
