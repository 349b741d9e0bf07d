package com.mt.kinode.mvp.presenters;

import com.mt.kinode.mvp.views.LoginRegisterView;

/**
 * Binds a LoginRegisterView directly instead of extending BasePresenter.
 */
public interface UserProfilePresenter {
    void bind(LoginRegisterView view);

    void getUserWatchlist();
}
