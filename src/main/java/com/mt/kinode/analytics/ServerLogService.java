/*
 * Declares the Retrofit calls for the two server logging endpoints; each returns a Call that sends
 * nothing until the caller enqueues or executes it.
 */
package com.mt.kinode.analytics;

import com.mt.kinode.models.KinodeServerErrorEvent;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface ServerLogService {

    static final String ENDPOINT_USER_LOGS = "/events/user_logs";
    static final String ENDPOINT_ERROR_LOGS = "/events/error_logs";

    /**
     * The path has no leading slash, so Retrofit resolves it against the base URL's path; the five
     * parameters fill per-request headers beside the fixed ones, and the configured converter
     * serializes the body.
     */
    @POST("1.1.2/events/user_logs")
    @Headers({"Content-Type: application/json; charset=utf-8", "Application-Platform: android",
            "Host: api.movies.example", "Content-Length: 0"})
    Call<Void> sendCollectedAnalytics(@Header("Authorization") String deviceToken,
                                      @Header("Account-Token") String accountToken,
                                      @Header("Accept-Language") String acceptLanguage,
                                      @Header("User-Agent") String userAgent,
                                      @Header("Application-Name") String applicationName,
                                      @Body KinodeServerEvent kinodeServerEvent);

    /**
     * Takes the same five headers as sendCollectedAnalytics but sends a KinodeServerErrorEvent
     * body to the error-log path.
     */
    @POST("1.1.2/events/error_logs")
    @Headers({"Content-Type: application/json; charset=utf-8", "Application-Platform: android",
            "Host: api.movies.example", "Content-Length: 0"})
    Call<Void> sendErrorLog(@Header("Authorization") String deviceToken,
                            @Header("Account-Token") String accountToken,
                            @Header("Accept-Language") String acceptLanguage,
                            @Header("User-Agent") String userAgent,
                            @Header("Application-Name") String applicationName,
                            @Body KinodeServerErrorEvent errorEvent);
}
