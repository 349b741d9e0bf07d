/*
 * Declares the user account calls. The profile calls each emit UserProfileData: one getUserData
 * overload takes registration data with a multipart photo part, the other takes Facebook login
 * data, and editUserInfo and setProfilePicture send multipart image parts. getUserWatchlist emits
 * a WatchlistResponse.
 */
package com.mt.kinode.mvp.interactors;

import com.mt.kinode.models.UserRegisterData;
import com.mt.kinode.models.WatchlistResponse;
import com.mt.kinode.objects.FacebookLoginData;
import com.mt.kinode.objects.UserProfileData;

import okhttp3.MultipartBody;

import rx.Observable;

public interface UserDataInteractor {
    Observable<UserProfileData> getUserData(UserRegisterData userRegisterData,
                                            MultipartBody.Part photo);
    Observable<UserProfileData> editUserInfo(UserRegisterData requestBody, MultipartBody.Part image);
    Observable<UserProfileData> getUserData(FacebookLoginData facebookLoginData);
    Observable<UserProfileData> setProfilePicture(MultipartBody.Part image);
    Observable<WatchlistResponse> getUserWatchlist();
}
