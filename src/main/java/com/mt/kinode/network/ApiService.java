/*
 * Declares the backend's HTTP endpoints for Retrofit, which builds the implementation at runtime.
 * The endpoints cover cinema lists and details, streaming services, movie and TV show details and
 * comments, watchlists, profile and init data, favorite cinemas, account login and registration,
 * search, people, spotlights, push registration and log upload. Callers pass identity headers and
 * location or filter values as arguments, and fixed headers come from the @Headers annotations.
 * Methods returning Observable send their request when subscribed, through an RxJava call adapter
 * on the Retrofit instance; methods returning Call are run by the caller with execute or enqueue.
 */
package com.mt.kinode.network;

import com.mt.kinode.cinemadetails.models.CinemaDetailResponseWrapper;
import com.mt.kinode.models.BasicResponse;
import com.mt.kinode.models.CinemaCategoryResponse;
import com.mt.kinode.models.GCMTokenItem;
import com.mt.kinode.models.ItemsResponse;
import com.mt.kinode.models.KinodeServerErrorEvent;
import com.mt.kinode.models.LogBody;
import com.mt.kinode.models.UserCommentWrapper;
import com.mt.kinode.models.UserRegisterData;
import com.mt.kinode.models.UserSupportData;
import com.mt.kinode.models.WatchlistPostItem;
import com.mt.kinode.models.WatchlistResponse;
import com.mt.kinode.objects.CinemaPostItem;
import com.mt.kinode.objects.FacebookLoginData;
import com.mt.kinode.objects.Movie;
import com.mt.kinode.objects.TvShow;
import com.mt.kinode.objects.UserProfileData;
import com.mt.kinode.persons.models.Person;
import com.mt.kinode.spotlight.models.SpotlightsResponseWrapper;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

import rx.Observable;

public interface ApiService {

    /**
     * Lists cinemas around a point, with longitude, latitude, the int real flag, country and
     * radius all sent as queries in parameter order. For example longitude 15.9, latitude 45.8 and
     * radius 10.0 produce longitude=15.9&latitude=45.8 and radius=10.0 in the query string,
     * because Retrofit converts doubles with String.valueOf.
     */
    @Headers({"Application-Platform: android", "Host: app-backend.example", "Content-Type: multipart/form-data;"})
    @GET("1.1.2/cinemas")
    Observable<CinemaCategoryResponse> getCinemas(@Header("Authorization") String authToken,
                                                  @Header("Account-Token") String accountToken,
                                                  @Header("Accept-Language") String acceptLanguage,
                                                  @Header("User-Agent") String userAgent,
                                                  @Header("Application-Name") String applicationName,
                                                  @Query("longitude") double longitude,
                                                  @Query("latitude") double latitude,
                                                  @Query("real") int didAllowReadLocation,
                                                  @Query("country") String countryCode,
                                                  @Query("radius") double radius);

    /**
     * Fetches one cinema by numeric id: cinemaID 17 gives 1.1.2/cinemas/17. Genre and PG-rating
     * filters arrive as ready-built strings and drop out of the URL when null; sort is an int and
     * is always sent.
     */
    @Headers({"Application-Platform: android", "Host: app-backend.example"})
    @GET("1.1.2/cinemas/{id}")
    Observable<CinemaDetailResponseWrapper> getCinemaDetails(@Header("Authorization") String authToken,
                                                             @Header("Account-Token") String accountToken,
                                                             @Header("Accept-Language") String acceptLanguage,
                                                             @Header("User-Agent") String userAgent,
                                                             @Header("Application-Name") String applicationName,
                                                             @Path("id") long cinemaID,
                                                             @Query("genres") String genresList,
                                                             @Query("pg_ratings") String pgRatingsList,
                                                             @Query("sort") int sortID,
                                                             @Query("country") String countryCode);

    /**
     * Lists streaming services for the caller's position; unlike getCinemas it sends no radius.
     */
    @Headers({"Application-Platform: android", "Host: app-backend.example"})
    @GET("1.1.2/services")
    Observable<BasicResponse> getStreamingServices(@Header("Authorization") String authToken,
                                                   @Header("Account-Token") String accountToken,
                                                   @Header("Accept-Language") String acceptLanguage,
                                                   @Header("User-Agent") String userAgent,
                                                   @Header("Application-Name") String applicationName,
                                                   @Query("longitude") double longitude,
                                                   @Query("latitude") double latitude,
                                                   @Query("real") int didAllowReadLocation,
                                                   @Query("country") String countryCode);

    /**
     * Two overloads share this path. This one takes a numeric id, which Retrofit turns into text
     * with String.valueOf, so itemId 42 requests 1.1.2/data/movies/42, with location, real flag
     * and radius sent as queries next to the country.
     */
    @Headers({"Content-Type: application/json; charset=utf-8", "Application-Platform: android", "Host: app-backend.example", "Content-Length: 0"})
    @GET("1.1.2/data/movies/{itemId}")
    Observable<Movie> getMovieDetails(@Header("Authorization") String authToken,
                                      @Header("Account-Token") String accountToken,
                                      @Header("Accept-Language") String acceptLanguage,
                                      @Header("User-Agent") String userAgent,
                                      @Header("Application-Name") String applicationName,
                                      @Path("itemId") long itemId,
                                      @Query("country") String countryCode,
                                      @Query("longitude") double longitude,
                                      @Query("latitude") double latitude,
                                      @Query("real") int didAllowReadLocation,
                                      @Query("radius") double radius);

    /**
     * String-id overload for callers that hold the id as text. Retrofit percent-encodes the value
     * as a single path segment, so a slash in it cannot split it into extra segments; the rest of
     * the request matches the numeric overload.
     */
    @Headers({"Content-Type: application/json; charset=utf-8", "Application-Platform: android", "Host: app-backend.example", "Content-Length: 0"})
    @GET("1.1.2/data/movies/{itemId}")
    Observable<Movie> getMovieDetails(@Header("Authorization") String authToken,
                                      @Header("Account-Token") String accountToken,
                                      @Header("Accept-Language") String acceptLanguage,
                                      @Header("User-Agent") String userAgent,
                                      @Header("Application-Name") String applicationName,
                                      @Path("itemId") String itemId,
                                      @Query("country") String countryCode,
                                      @Query("longitude") double longitude,
                                      @Query("latitude") double latitude,
                                      @Query("real") int didAllowReadLocation,
                                      @Query("radius") double radius);

    /**
     * Pages through comments on one movie. Offset is a primitive int and so appears on every
     * request; only the country is sent, with no location.
     */
    @Headers({"Content-Type: application/json; charset=utf-8", "Application-Platform: android", "Host: app-backend.example"})
    @GET("1.1.2/data/movies/{itemId}/comments")
    Observable<UserCommentWrapper> getCommentsForMovie(@Header("Authorization") String authToken,
                                                       @Header("Account-Token") String accountToken,
                                                       @Header("Accept-Language") String acceptLanguage,
                                                       @Header("User-Agent") String userAgent,
                                                       @Header("Application-Name") String applicationName,
                                                       @Path("itemId") long itemId,
                                                       @Query("country") String countryCode,
                                                       @Query("offset") int offset
    );

    /**
     * Mirrors the numeric movie-detail overload for TV shows, with the same query set and the id
     * placed in the itemId segment under the tv_shows path.
     */
    @Headers({"Content-Type: application/json; charset=utf-8", "Application-Platform: android", "Host: app-backend.example", "Content-Length: 0"})
    @GET("1.1.2/data/tv_shows/{itemId}")
    Observable<TvShow> getTvShowDetails(@Header("Authorization") String authToken,
                                        @Header("Account-Token") String accountToken,
                                        @Header("Accept-Language") String acceptLanguage,
                                        @Header("User-Agent") String userAgent,
                                        @Header("Application-Name") String applicationName,
                                        @Path("itemId") long itemId,
                                        @Query("country") String countryCode,
                                        @Query("longitude") double longitude,
                                        @Query("latitude") double latitude,
                                        @Query("real") int didAllowReadLocation,
                                        @Query("radius") double radius);

    /**
     * Text-id overload of the TV show request; the id is percent-encoded as one path segment.
     */
    @Headers({"Content-Type: application/json; charset=utf-8", "Application-Platform: android", "Host: app-backend.example", "Content-Length: 0"})
    @GET("1.1.2/data/tv_shows/{itemId}")
    Observable<TvShow> getTvShowDetails(@Header("Authorization") String authToken,
                                        @Header("Account-Token") String accountToken,
                                        @Header("Accept-Language") String acceptLanguage,
                                        @Header("User-Agent") String userAgent,
                                        @Header("Application-Name") String applicationName,
                                        @Path("itemId") String itemId,
                                        @Query("country") String countryCode,
                                        @Query("longitude") double longitude,
                                        @Query("latitude") double latitude,
                                        @Query("real") int didAllowReadLocation,
                                        @Query("radius") double radius);

    /**
     * Comment paging for TV shows, the same in shape as getCommentsForMovie but under the tv_shows
     * path.
     */
    @Headers({"Content-Type: application/json; charset=utf-8", "Application-Platform: android", "Host: app-backend.example"})
    @GET("1.1.2/data/tv_shows/{itemId}/comments")
    Observable<UserCommentWrapper> getCommentsForTvShow(@Header("Authorization") String authToken,
                                                        @Header("Account-Token") String accountToken,
                                                        @Header("Accept-Language") String acceptLanguage,
                                                        @Header("User-Agent") String userAgent,
                                                        @Header("Application-Name") String applicationName,
                                                        @Path("itemId") long itemId,
                                                        @Query("country") String countryCode,
                                                        @Query("offset") int offset
    );

    /**
     * Posts a WatchlistPostItem serialized by the converter registered on the Retrofit instance.
     * The Call<Void> reply has no decoded body, so the caller learns the outcome only from the
     * status code or a failure callback.
     */
    @Headers({"Content-Type: application/json; charset=utf-8", "Application-Platform: android", "Host: app-backend.example"})
    @POST("1.1.2/users/watchlists")
    Call<Void> updateWatchlist(@Header("Authorization") String authToken,
                               @Header("Account-Token") String accountToken,
                               @Header("Accept-Language") String acceptLanguage,
                               @Header("User-Agent") String userAgent,
                               @Header("Application-Name") String applicationName,
                               @Body WatchlistPostItem updateWatchlistBody);

    /**
     * Reads the users/profile resource but decodes it as WatchlistResponse. It sends the caller's
     * location and real flag but no country code.
     */
    @Headers({"Content-Type: application/json; charset=utf-8", "Application-Platform: android", "Host: app-backend.example", "Content-Length: 0"})
    @GET("1.1.2/users/profile")
    Observable<WatchlistResponse> getUserWatchlists(@Header("Authorization") String authToken,
                                                    @Header("Account-Token") String accountToken,
                                                    @Header("Accept-Language") String acceptLanguage,
                                                    @Header("User-Agent") String userAgent,
                                                    @Header("Application-Name") String applicationName,
                                                    @Query("longitude") double longitude,
                                                    @Query("latitude") double latitude,
                                                    @Query("real") int didAllowReadLocation);

    /**
     * Fetches init data conditionally, using the caller's If-Modified-Since value. A 304 reply
     * lies outside 2xx, so Retrofit returns an unsuccessful Response whose body() is null and no
     * new UserProfileData can be read. Passing null drops the header and makes the request
     * unconditional.
     */
    @Headers({"Content-Type: application/json; charset=utf-8", "Application-Platform: android", "Host: app-backend.example", "Content-Length: 0"})
    @GET("1.1.2/data/init")
    Call<UserProfileData> getProfileData(@Header("Authorization") String authToken,
                                         @Header("Account-Token") String accountToken,
                                         @Header("Accept-Language") String acceptLanguage,
                                         @Header("User-Agent") String userAgent,
                                         @Header("Application-Name") String applicationName,
                                         @Header("If-Modified-Since") String modifiedSinceDate,
                                         @Query("country") String countryCode);

    /**
     * Removes a favorite cinema by id with DELETE and no body. addCinemaToFavorites adds one by
     * POSTing to the same collection path, without the id segment.
     */
    @Headers({"Content-Type: application/json; charset=utf-8", "Application-Platform: android", "Host: app-backend.example"})
    @DELETE("1.1.2/users/cinemas/{id}")
    Call<Void> removeCinemaFromFavorites(@Header("Authorization") String authToken,
                                         @Header("Account-Token") String accountToken,
                                         @Header("Accept-Language") String acceptLanguage,
                                         @Header("User-Agent") String userAgent,
                                         @Header("Application-Name") String applicationName,
                                         @Path("id") long cinemaId);

    /**
     * Sends profile edits as a multipart form with no static headers, so Retrofit supplies the
     * multipart content type with its own boundary. Named RequestBody parts are used as given,
     * without a converter. The photo part must carry its own name and filename, and a null part is
     * left out of the form.
     */
    @Multipart
    @POST("1.1.2/users/account/update")
    Observable<UserProfileData> editUserData(@Header("Authorization") String authToken,
                                             @Header("Account-Token") String accountToken,
                                             @Header("Accept-Language") String acceptLanguage,
                                             @Header("User-Agent") String userAgent,
                                             @Header("Application-Name") String applicationName,
                                             @Part("name") RequestBody name,
                                             @Part("email") RequestBody email,
                                             @Part("password") RequestBody password,
                                             @Part MultipartBody.Part photo);

    /**
     * Multipart form of the account request, at the same path as loginRegisterUser and
     * loginUserFacebook, with a photo part. It sends no Account-Token, and the isAnonymous
     * argument goes out as the part named migrate.
     */
    @Multipart
    @POST("1.1.2/users/account")
    Observable<UserProfileData> loginRegisterUserWithPhoto(@Header("Authorization") String authToken,
                                                           @Header("Accept-Language") String acceptLanguage,
                                                           @Header("User-Agent") String userAgent,
                                                           @Header("Application-Name") String applicationName,
                                                           @Part("name") RequestBody name,
                                                           @Part("email") RequestBody email,
                                                           @Part("password") RequestBody password,
                                                           @Part("migrate") RequestBody isAnonymous,
                                                           @Part MultipartBody.Part photo);

    /**
     * JSON form of the account request. UserRegisterData is serialized by the configured converter
     * and sent under the static JSON content type.
     */
    @Headers({"Content-Type: application/json; charset=utf-8", "Application-Platform: android", "Host: app-backend.example"})
    @POST("1.1.2/users/account")
    Observable<UserProfileData> loginRegisterUser(@Header("Authorization") String authToken,
                                                  @Header("Accept-Language") String acceptLanguage,
                                                  @Header("User-Agent") String userAgent,
                                                  @Header("Application-Name") String applicationName,
                                                  @Body UserRegisterData registerData);

    @POST("1.1.2/users/account")
    Observable<UserProfileData> loginUserFacebook(@Header("Authorization") String authToken,
                                                  @Header("Accept-Language") String acceptLanguage,
                                                  @Header("User-Agent") String userAgent,
                                                  @Header("Application-Name") String applicationName,
                                                  @Body FacebookLoginData registerData);

    /**
     * Searches by free text in term, with Retrofit URL-encoding the value. cinema_ids narrows the
     * search when given and is omitted when null.
     */
    @Headers({"Application-Platform: android", "Host: app-backend.example", "Content-Type: multipart/form-data;"})
    @GET("1.1.2/data/search")
    Observable<ItemsResponse> searchItems(@Header("Authorization") String authToken,
                                          @Header("Account-Token") String accountToken,
                                          @Header("Accept-Language") String acceptLanguage,
                                          @Header("User-Agent") String userAgent,
                                          @Header("Application-Name") String applicationName,
                                          @Query("term") String searchQuery,
                                          @Query("cinema_ids") String cinemaIds);

    /**
     * Loads one person by numeric id from the people path, with the country as the only query.
     */
    @Headers({"Application-Platform: android", "Host: app-backend.example", "Content-Type: multipart/form-data;"})
    @GET("1.1.2/data/people/{id}")
    Observable<Person> getActorInfo(@Header("Authorization") String authToken,
                                    @Header("Account-Token") String accountToken,
                                    @Header("Accept-Language") String acceptLanguage,
                                    @Header("User-Agent") String userAgent,
                                    @Header("Application-Name") String applicationName,
                                    @Path("id") long personId,
                                    @Query("country") String countryCode);

    /**
     * Fetches spotlights using headers alone; no location, country or paging value is part of the
     * request.
     */
    @Headers({"Application-Platform: android", "Host: app-backend.example"})
    @GET("1.1.2/data/spotlights")
    Observable<SpotlightsResponseWrapper> getSpotlight(@Header("Authorization") String authToken,
                                                       @Header("Account-Token") String accountToken,
                                                       @Header("Accept-Language") String acceptLanguage,
                                                       @Header("User-Agent") String userAgent,
                                                       @Header("Application-Name") String applicationName);

    /**
     * Posts a GCMTokenItem and returns the raw ResponseBody instead of a decoded model. A caller
     * that receives a body must close it to release the connection.
     */
    @Headers({"Content-Type: application/json; charset=utf-8", "Application-Platform: android", "Host: app-backend.example", "Content-Length: 0"})
    @POST("1.1.2/events/push_registration")
    Call<ResponseBody> registerGCM(@Header("Authorization") String authToken,
                                   @Header("Account-Token") String accountToken,
                                   @Header("Accept-Language") String acceptLanguage,
                                   @Header("User-Agent") String userAgent,
                                   @Header("Application-Name") String applicationName,
                                   @Body GCMTokenItem gcmTokenItem);

    /**
     * Adds a favorite cinema by posting a CinemaPostItem; the reply has no decoded body.
     */
    @Headers({"Content-Type: application/json; charset=utf-8", "Application-Platform: android", "Host: app-backend.example"})
    @POST("1.1.2/users/cinemas")
    Call<Void> addCinemaToFavorites(@Header("Authorization") String authToken,
                                    @Header("Account-Token") String accountToken,
                                    @Header("Accept-Language") String acceptLanguage,
                                    @Header("User-Agent") String userAgent,
                                    @Header("Application-Name") String applicationName,
                                    @Body CinemaPostItem cinemaItem);

    /**
     * Uploads one error event. The body comes first in the parameter list, which does not matter
     * because Retrofit binds arguments by annotation, not position. The trailing slash in
     * error_logs/ is part of the resolved URL, so removing it requests a different path.
     */
    @Headers({"Content-Type: application/json; charset=utf-8", "Application-Platform: android", "Host: app-backend.example", "Content-Length: 0"})
    @POST("1.1.2/events/error_logs/")
    Call<Void> sendErrorLogs(@Body KinodeServerErrorEvent event,
                             @Header("Authorization") String authToken,
                             @Header("Account-Token") String accountToken,
                             @Header("Accept-Language") String acceptLanguage,
                             @Header("User-Agent") String userAgent,
                             @Header("Application-Name") String applicationName);

    /**
     * Uploads a LogBody to user_logs/, again with a trailing slash that is part of the URL. Its
     * static headers set JSON and the platform but no Host.
     */
    @Headers({"Content-Type: application/json; charset=utf-8", "Application-Platform: android"})
    @POST("1.1.2/events/user_logs/")
    Call<Void> sendUserLogs(@Body LogBody logBody,
                            @Header("Authorization") String authToken,
                            @Header("Account-Token") String accountToken,
                            @Header("Accept-Language") String acceptLanguage,
                            @Header("User-Agent") String userAgent,
                            @Header("Application-Name") String applicationName);

    @POST("1.1.2/users")
    Call<Void> setSupporter(@Header("Authorization") String authToken,
                            @Header("Accept-Language") String acceptLanguage,
                            @Header("User-Agent") String userAgent,
                            @Header("Application-Name") String applicationName,
                            @Body UserSupportData userSupportData);

}
