/*
 * Presenter that links a login, register and profile screen to the user data interactor. Every
 * request runs on the RxJava io scheduler, and its result arrives on the Android main thread. The
 * watchlist is cached in the UserProfileManager singleton: the first call fetches and stores it,
 * and later calls show the stored copy. Email or photo login, Facebook login and profile edit all
 * pass their observable to showProfile, which sends the single result or the error to the view.
 * Callbacks read the view field when they fire, so a view set through bind receives them.
 */
package com.mt.kinode.mvp.presenters.impl;

import com.mt.kinode.content.UserProfileManager;
import com.mt.kinode.models.UserRegisterData;
import com.mt.kinode.models.WatchlistResponse;
import com.mt.kinode.mvp.interactors.UserDataInteractor;
import com.mt.kinode.mvp.presenters.UserProfilePresenter;
import com.mt.kinode.mvp.views.LoginRegisterView;
import com.mt.kinode.objects.FacebookLoginData;
import com.mt.kinode.objects.UserProfileData;

import javax.inject.Inject;

import okhttp3.MultipartBody;
import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class UserProfilePresenterImpl implements UserProfilePresenter {

    @Inject
    public UserProfilePresenterImpl(UserDataInteractor interactor, LoginRegisterView view){
        this.userDataInteractor = interactor;
        this.view = view;
    }

    /**
     * Both fields are package-private; the constructor sets them first, and bind can replace the
     * view later.
     */
    UserDataInteractor userDataInteractor;
    LoginRegisterView view;

    @Override
    public void getUserWatchlist(){
        // A null cached response triggers a request. Any non-null response is shown directly, so
        // this method never refreshes a watchlist once it is cached.
        if(UserProfileManager.INSTANCE.getWatchlistResponse() == null){
            userDataInteractor.getUserWatchlist()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Subscriber<WatchlistResponse>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            // The view gets the throwable's toString, which holds the exception
                            // class name as well as its message. Nothing is cached on failure, so
                            // the next call tries again.
                            view.showError(e.toString());
                        }

                        @Override
                        public void onNext(WatchlistResponse watchlistResponse) {
                            // The response is stored before it is shown, so later calls to this
                            // method reuse it without a request.
                            UserProfileManager.INSTANCE.setWatchlistResponse(watchlistResponse);
                            view.showWatchlist(watchlistResponse);
                        }
                    });
        }else{
            view.showWatchlist(UserProfileManager.INSTANCE.getWatchlistResponse());
        }

    }

    @Override
    public void loginRegisterUser(UserRegisterData userRegisterData, MultipartBody.Part photo) {
        showProfile(userDataInteractor.getUserData(userRegisterData, photo));
    }

    @Override
    public void loginRegisterUser(FacebookLoginData facebookLoginData) {
        showProfile(userDataInteractor.getUserData(facebookLoginData));
    }

    @Override
    public void editUserData(UserRegisterData userRegisterData, MultipartBody.Part photo) {
        // Editing goes through the same handling as login, so the view receives the updated
        // profile through showLogIn.
        showProfile(userDataInteractor.editUserInfo(userRegisterData, photo));
    }

    /**
     * The view stores the returned account and lists itself (showLogIn), or shows the error.
     */
    private void showProfile(Observable<UserProfileData> request) {
        // subscribeOn keeps the request off the main thread, and observeOn moves the callbacks
        // back onto it, where the view can update the UI.
        request.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<UserProfileData>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        view.showError(e.toString());
                    }

                    @Override
                    public void onNext(UserProfileData userProfileData) {
                        // Each emitted profile is passed on unchanged. onCompleted does nothing,
                        // so an observable that completes without an item gives the view no
                        // callback at all.
                        view.showLogIn(userProfileData);
                    }
                });
    }

    @Override
    public void bind(LoginRegisterView view) {
        // This replaces the view given to the constructor. Subscribers still pending report to the
        // new view, because they read this field when they fire.
        this.view = view;
    }

}
