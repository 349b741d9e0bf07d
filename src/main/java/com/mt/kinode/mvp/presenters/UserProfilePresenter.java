/*
 * Account contract that binds a LoginRegisterView and then fetches the watchlist. It logs in or
 * registers either with form data and an optional photo part or with Facebook data, and it edits
 * profile data.
 */
package com.mt.kinode.mvp.presenters;

import com.mt.kinode.models.UserRegisterData;
import com.mt.kinode.mvp.views.LoginRegisterView;
import com.mt.kinode.objects.FacebookLoginData;

import okhttp3.MultipartBody;

public interface UserProfilePresenter {
    void bind(LoginRegisterView view);

    void getUserWatchlist();

    void loginRegisterUser(UserRegisterData userRegisterData, MultipartBody.Part photo);

    void loginRegisterUser(FacebookLoginData facebookLoginData);

    void editUserData(UserRegisterData userRegisterData, MultipartBody.Part photo);
}
