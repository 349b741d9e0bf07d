/*
 * Asks the Graph API for the current user, limited to the id, name and email fields, and hands the
 * outcome to a FacebookLoginListener.
 */
package com.mt.kinode.objects;

import android.os.Bundle;

import com.facebook.AccessToken;
import com.facebook.GraphRequest;
import com.mt.kinode.listeners.FacebookLoginListener;

/**
 * Reads the logged-in user's id, name and email from the Graph API. The listener always gets a
 * FacebookLoginData with the token; name and email stay null when the request fails.
 */
public class FacebookGraphRequest {

    public static void getFacebookData(final AccessToken accessToken, final FacebookLoginListener listener) {
        GraphRequest request = GraphRequest.newMeRequest(accessToken, (object, response) -> {
            // The object is null when the request fails, hence the checks; optString with a null
            // fallback keeps a missing key as null rather than empty text.
            String email = object != null ? object.optString("email", null) : null;
            String name = object != null ? object.optString("name", null) : null;
            // The id and token come from the access token, not from the reply, so they are set
            // even on failure.
            listener.facebookLoginResult(new FacebookLoginData(accessToken.getUserId(), accessToken.getToken(), email, name));
        });
        Bundle parameters = new Bundle();
        parameters.putString("fields", "id,name,email");
        request.setParameters(parameters);
        request.executeAsync();
    }
}
