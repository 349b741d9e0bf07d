package com.mt.kinode.listeners;

import com.mt.kinode.objects.FacebookLoginData;

/**
 * A single callback for every outcome; success and failure both arrive in FacebookLoginData.
 */
public interface FacebookLoginListener {
    /**
     * Returns result of Facebook login attempt
     */
    void facebookLoginResult(FacebookLoginData result);
}
