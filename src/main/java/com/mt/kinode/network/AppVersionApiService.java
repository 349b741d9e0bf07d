/*
 * Fetches app version records as a list from the relative init path, naming the app, environment
 * and platform only through three caller-supplied headers.
 */
package com.mt.kinode.network;

import com.mt.kinode.models.AppVersionResponse;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;

public interface AppVersionApiService {

    @GET("init")
    Call<List<AppVersionResponse>> getAppVersionData(@Header("App-Name") String app_name,
                                                     @Header("Environment") String environment,
                                                     @Header("Application-Platform") String platform);

}
