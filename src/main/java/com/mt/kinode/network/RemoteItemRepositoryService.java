/*
 * Declares the Retrofit endpoints that fetch now-playing, coming-soon, streaming-movie, intro,
 * TV-show and list-by-id item collections. Every method is a GET that takes the same five header
 * parameters: Authorization, Account-Token, Accept-Language, User-Agent and Application-Name. Two
 * shapes recur. A first request is built from @Query and @Path values against a fixed relative
 * path, while a follow-up variant takes a whole @Url, so any offset or filter must already be
 * written into that string. Observable methods are cold RxJava 1 streams that only send the
 * request on subscribe, which needs an RxJava call adapter on the Retrofit instance.
 */
package com.mt.kinode.network;

import com.mt.kinode.models.ItemsResponse;
import com.mt.kinode.models.NowPlayingResponse;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Url;

import rx.Observable;

public interface RemoteItemRepositoryService {

    // Now Playing
    @GET("1.1.2/cinemas/in_cinemas")
    @Headers({"Application-Platform: android",
            "Host: kinode-api.herokuapp.com"})
    Observable<NowPlayingResponse> getNowPlayingList(@Header("Authorization") String authorization,
                                                     @Header("Account-Token") String accountToken,
                                                     @Header("Accept-Language") String acceptLanguage,
                                                     @Header("User-Agent") String userAgents,
                                                     @Header("Application-Name") String applicationName,
                                                     @Query("longitude") double longitude,
                                                     @Query("latitude") double latitude,
                                                     @Query("real") int real,
                                                     @Query("genres") String genres,
                                                     @Query("pg_ratings") String ratings,
                                                     @Query("sort") int sort,
                                                     @Query("country") String country,
                                                     @Query("cinema_ids") String cinemaIds,
                                                     @Query("values") String values);

    /**
     * Same path, headers and query parameters as getNowPlayingList, but it returns a Call. The
     * caller runs it with execute() on the current thread or with enqueue(), and a Call can run
     * only once unless it is cloned. This method declares no fixed Application-Platform or Host
     * headers, so this interface adds only the five parameter headers.
     */
    @GET("1.1.2/cinemas/in_cinemas")
    Call<NowPlayingResponse> getNowPlayingListSync(@Header("Authorization") String authorization,
                                                   @Header("Account-Token") String accountToken,
                                                   @Header("Accept-Language") String acceptLanguage,
                                                   @Header("User-Agent") String userAgents,
                                                   @Header("Application-Name") String applicationName,
                                                   @Query("longitude") double longitude,
                                                   @Query("latitude") double latitude,
                                                   @Query("real") int real,
                                                   @Query("genres") String genres,
                                                   @Query("pg_ratings") String ratings,
                                                   @Query("sort") int sort,
                                                   @Query("country") String country,
                                                   @Query("cinema_ids") String cinemaIds,
                                                   @Query("values") String values);

    @GET
    @Headers({"Application-Platform: android",
            "Host: kinode-api.herokuapp.com"})
    Observable<NowPlayingResponse> getNowPlayingListWithOffset(@Header("Authorization") String authorization,
                                                               @Header("Account-Token") String accountToken,
                                                               @Header("Accept-Language") String acceptLanguage,
                                                               @Header("User-Agent") String userAgents,
                                                               @Header("Application-Name") String applicationName,
                                                               @Url String url);

    // Coming Soon
    @GET("1.1.2/cinemas/coming_soon")
    @Headers({"Application-Platform: android",
            "Host: kinode-api.herokuapp.com"})
    Observable<NowPlayingResponse> getComingSoonList(@Header("Authorization") String authorization,
                                                     @Header("Account-Token") String accountToken,
                                                     @Header("Accept-Language") String acceptLanguage,
                                                     @Header("User-Agent") String userAgents,
                                                     @Header("Application-Name") String applicationName,
                                                     @Query("longitude") double longitude,
                                                     @Query("latitude") double latitude,
                                                     @Query("real") int real,
                                                     @Query("genres") String genres,
                                                     @Query("pg_ratings") String ratings,
                                                     @Query("sort") int sort,
                                                     @Query("country") String country);

    /**
     * Works like getNowPlayingListWithOffset but for the coming-soon list. The whole URL,
     * including any paging or filter values, comes from the caller, and the same fixed headers are
     * sent.
     */
    @GET
    @Headers({"Application-Platform: android",
            "Host: kinode-api.herokuapp.com"})
    Observable<NowPlayingResponse> getComingSoonListWithOffset(@Header("Authorization") String authorization,
                                                               @Header("Account-Token") String accountToken,
                                                               @Header("Accept-Language") String acceptLanguage,
                                                               @Header("User-Agent") String userAgents,
                                                               @Header("Application-Name") String applicationName,
                                                               @Url String url);

    // Streaming Movies
    @GET("1.1.2/services/movies")
    @Headers({"Application-Platform: android",
            "Host: kinode-api.herokuapp.com"})
    Observable<NowPlayingResponse> getStreamingMovies(@Header("Authorization") String authorization,
                                                      @Header("Account-Token") String accountToken,
                                                      @Header("Accept-Language") String acceptLanguage,
                                                      @Header("User-Agent") String userAgents,
                                                      @Header("Application-Name") String applicationName,
                                                      @Query("longitude") double longitude,
                                                      @Query("latitude") double latitude,
                                                      @Query("service_ids") String serviceIds,
                                                      @Query("genres") String genres,
                                                      @Query("pg_ratings") String ratings,
                                                      @Query("years") String years,
                                                      @Query("sort") int sort,
                                                      @Query("offset") String offset,
                                                      @Query("country") String country);

    @GET
    @Headers({"Application-Platform: android",
            "Host: kinode-api.herokuapp.com"})
    Observable<ItemsResponse> getStreamingMoviesWithoutFiltersByQuery(@Header("Authorization") String authorization,
                                                                      @Header("Account-Token") String accountToken,
                                                                      @Header("Accept-Language") String acceptLanguage,
                                                                      @Header("User-Agent") String userAgents,
                                                                      @Header("Application-Name") String applicationName,
                                                                      @Url String url);

    @GET
    @Headers({"Application-Platform: android",
            "Host: kinode-api.herokuapp.com"})
    Observable<ItemsResponse> getStreamingMoviesFromQuery(@Header("Authorization") String authorization,
                                                          @Header("Account-Token") String accountToken,
                                                          @Header("Accept-Language") String acceptLanguage,
                                                          @Header("User-Agent") String userAgents,
                                                          @Header("Application-Name") String applicationName,
                                                          @Url String url);

    @GET
    @Headers({"Application-Platform: android",
            "Host: kinode-api.herokuapp.com"})
    Observable<ItemsResponse> getStreamingMoviesByQuery(@Header("Authorization") String authorization,
                                                        @Header("Account-Token") String accountToken,
                                                        @Header("Accept-Language") String acceptLanguage,
                                                        @Header("User-Agent") String userAgents,
                                                        @Header("Application-Name") String applicationName,
                                                        @Url String url);

    // Intro
    @GET("1.1.2/data/intro")
    @Headers({"Application-Platform: android",
            "Host: kinode-api.herokuapp.com"})
    Observable<ItemsResponse> getIntroList(@Header("Authorization") String authorization,
                                           @Header("Account-Token") String accountToken,
                                           @Header("Accept-Language") String acceptLanguage,
                                           @Header("User-Agent") String userAgents,
                                           @Header("Application-Name") String applicationName,
                                           @Query("country") String country);

    // TV Shows
    @GET("1.1.2/services/tv_shows")
    @Headers({"Application-Platform: android",
            "Host: kinode-api.herokuapp.com"})
    Observable<ItemsResponse> getTvShows(@Header("Authorization") String authorization,
                                         @Header("Account-Token") String accountToken,
                                         @Header("Accept-Language") String acceptLanguage,
                                         @Header("User-Agent") String userAgents,
                                         @Header("Application-Name") String applicationName,
                                         @Query("service_ids") String serviceIds,
                                         @Query("genres") String genres,
                                         @Query("pg_ratings") String ratings,
                                         @Query("years") String years,
                                         @Query("sort") Integer sort);

    /**
     * Next-page form of getTvShows, whose sort is a boxed Integer, so a null sort is left out of
     * the query rather than sent. The list-by-id method after this one puts listId into {list_id}
     * URL-encoded, and Retrofit throws IllegalArgumentException if that path value is null.
     */
    @GET
    @Headers({"Application-Platform: android",
            "Host: kinode-api.herokuapp.com"})
    Observable<ItemsResponse> getTvShowsWithOffset(@Header("Authorization") String authorization,
                                                   @Header("Account-Token") String accountToken,
                                                   @Header("Accept-Language") String acceptLanguage,
                                                   @Header("User-Agent") String userAgents,
                                                   @Header("Application-Name") String applicationName,
                                                   @Url String url);

    // Lists by category id
    @GET("1.1.2/services/lists/{list_id}")
    @Headers({"Application-Platform: android",
            "Host: kinode-api.herokuapp.com"})
    Observable<ItemsResponse> getMovieListFromCategoryId(@Header("Authorization") String authorization,
                                                         @Header("Account-Token") String accountToken,
                                                         @Header("Accept-Language") String acceptLanguage,
                                                         @Header("User-Agent") String userAgents,
                                                         @Header("Application-Name") String applicationName,
                                                         @Path("list_id") String listId,
                                                         @Query("country") String country);

}
