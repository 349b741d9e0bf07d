/*
 * Login contract that takes a username and password, with unbind to call when the caller is
 * finished.
 */
package com.mt.kinode.mvp.presenters;

public interface LoginPresenter {
    void loginUser(String username, String password);
    void unbind();
}
