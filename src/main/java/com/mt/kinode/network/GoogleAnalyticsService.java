/*
 * Posts caller-built key/value pairs form-encoded to /collect; Retrofit rejects a null map, key or
 * value.
 */
package com.mt.kinode.network;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface GoogleAnalyticsService {
    @FormUrlEncoded
    @POST("/collect")
    Call<Void> sendCollectedAnalytics(@FieldMap  Map<String, String> fieldMap);
}
