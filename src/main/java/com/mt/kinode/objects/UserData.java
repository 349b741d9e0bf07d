/*
 * Keeps the session's account, location and showtime filters in one lazily created shared
 * instance. The account is persisted through PrefsUtils on every change. Each account change
 * pushes 0 on an Rx subject so that listeners can refresh. empty() drops the instance, and the
 * next getInstance builds a fresh one that reloads the stored account.
 */
package com.mt.kinode.objects;

import com.google.gson.annotations.SerializedName;
import com.mt.kinode.content.UserProfileManager;
import com.mt.kinode.models.UserLocation;
import com.mt.kinode.models.UserRatingItem;
import com.mt.kinode.utility.PrefsUtils;

import java.util.ArrayList;
import java.util.List;

import rx.subjects.PublishSubject;
import rx.subjects.SerializedSubject;
import rx.subjects.Subject;

public class UserData {

    @SerializedName("user_info")
    private UserAccount userAccount;

    private UserLocation userLocation;

    private List<String> showtimeFilters;
    private boolean initialized;

    private static UserData instance = null;

    Subject <Integer, Integer> subject;

    private UserData() {
        // Assigned before setUserInfo runs, so code reached from here already sees this instance.
        instance = this;
        userLocation = new UserLocation();
        setUserInfo(PrefsUtils.loadUserAccount());
        // The subject is created last, so the constructor's setUserInfo call skips the
        // notification because subject is still null.
        subject = new SerializedSubject<>(PublishSubject.<Integer>create());
    }

    public void setUserInfo(UserAccount userInfos) {
        this.userAccount = userInfos;
        PrefsUtils.saveUserAccount(userInfos);
        if(subject != null) {
            subject.onNext(0);
        }
    }

    /**
     * Besides saving the account, hands the watchlists and ratings to UserProfileManager, then
     * notifies subscribers. Unlike the one-argument form, it has no null check on subject.
     */
    public void setUserInfo(UserAccount userInfos, List<Watchlist> _watchlists, List<UserRatingItem> ratingItemList){

        this.userAccount = userInfos;
        PrefsUtils.saveUserAccount(userInfos);
        UserProfileManager.INSTANCE.setWatchlists(_watchlists);
        UserProfileManager.INSTANCE.setRatings(ratingItemList);
        subject.onNext(0);
    }

    public void logOut(){

        // Logging out replaces the account with an all-empty one, which is then persisted and
        // broadcast.
        setUserInfo(new UserAccount("","","","","",""));
    }

    public static void empty() {

        // Subscribers of the old subject get no events from the instance built next.
        instance = null;

    }

    public static UserData getInstance() {

        if (instance == null) {
            instance = new UserData();
        }

        return instance;
    }


    public void setAccountToken(String accountToken){
        userAccount.setAccountToken(accountToken);
    }

    public UserLocation getUserLocationData() {
        return this.userLocation;
    }

    public boolean hasUserChangedLocation() {
        return userLocation.isHasUserChangedLocation();
    }

    public void setHasUserChangedLocation(boolean value) {
        userLocation.setHasUserChangedLocation(value);
    }

    public UserLocation getUserLocation(){
        return userLocation;
    }

    public UserAccount getUserAccount() {
        return userAccount;
    }


    public Subject<Integer, Integer> getSubject() {
        return subject;
    }

    public List<String> getShowtimeFilters(){
        // A null from setShowtimeFilters is replaced here by an empty list that later calls keep
        // using.
        if(showtimeFilters == null){
            showtimeFilters = new ArrayList<>();
        }
        return showtimeFilters;
    }

    public void setShowtimeFilters(List<String> showtimeFilter){
        this.showtimeFilters = showtimeFilter;
    }

    public boolean isInitialized() {
        return initialized;
    }

    public void setInitialized(boolean initialized) {
        this.initialized = initialized;
    }
}
