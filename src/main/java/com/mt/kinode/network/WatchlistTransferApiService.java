/*
 * Retrofit interface with two relative-path calls. One POSTs a WatchlistTransferBody as JSON, with
 * the token as its Authorization header. The other GETs a WatchlistTransfer by passing the token
 * as a query parameter.
 */
package com.mt.kinode.network;

import com.mt.kinode.models.WatchlistTransfer;
import com.mt.kinode.models.WatchlistTransferResponse;
import com.mt.kinode.watchlistTransfer.WatchlistTransferBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

public interface WatchlistTransferApiService {

    @POST("data/transfer")
    @Headers("Content-Type: application/json; charset=utf-8")
    Observable<WatchlistTransferResponse> sendOldPhoneToken(@Header("Authorization") String token,
                                                            @Body WatchlistTransferBody body);

    @GET("data/profile")
    Observable<WatchlistTransfer> getTransferredWatchlist(@Query("token") String token);
}
