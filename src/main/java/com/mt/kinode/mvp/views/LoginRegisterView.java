/*
 * Screen that UserProfilePresenterImpl drives: it shows a profile after login, the watchlist, or
 * an error message string.
 */
package com.mt.kinode.mvp.views;

import com.mt.kinode.models.WatchlistResponse;
import com.mt.kinode.objects.UserProfileData;

public interface LoginRegisterView {

    void showLogIn(UserProfileData data);
    void showWatchlist(WatchlistResponse response);
    void showError(String errorMsg);

}
