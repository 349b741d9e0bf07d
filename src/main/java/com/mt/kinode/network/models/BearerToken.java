/*
 * Prefixes a token with "Bearer " to form an Authorization header value.
 */
package com.mt.kinode.network.models;

public class BearerToken {

    private static final String BEARER = "Bearer ";

    public static String authorize(String token) {
        return BEARER.concat(token);
    }
}
