/*
 * Retrofit interface with one GET to a caller-given URL that sends a User-Agent header and yields
 * ResolveUserData.
 */
package com.mt.kinode.network;

import com.mt.kinode.intro.ResolveUserData;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Url;

public interface KntkService {
    // Intro
    @GET
    Call<ResolveUserData> resolveUser(@Url String url,
                                      @Header("User-Agent") String useAgent
    );
}
