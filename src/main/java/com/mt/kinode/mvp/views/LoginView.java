/*
 * Login screen: it takes the logged-in user, or shows loading and error states.
 */
package com.mt.kinode.mvp.views;

import com.mt.kinode.objects.UserData;

public interface LoginView {

    void finishLogin(UserData user);
    void showLoading();
    void hideLoading();
    void showError();

}
