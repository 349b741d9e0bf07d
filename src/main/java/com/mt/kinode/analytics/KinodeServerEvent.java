/*
 * Builds one analytics event and posts it to the server's user-log endpoint. Callers chain Builder
 * setters, call build(), then call log(). The private constructor copies the builder's fields, and
 * Gson writes them under the snake_case names given in the SerializedName annotations. log() adds
 * the device token, account token and version headers, sends the request asynchronously and
 * discards the result.
 */
package com.mt.kinode.analytics;

import com.google.gson.annotations.SerializedName;
import com.mt.kinode.network.ApiManager;
import com.mt.kinode.objects.UserData;
import com.mt.kinode.objects.VersionData;
import com.mt.kinode.utility.DeviceUuidFactory;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class KinodeServerEvent {
    @SerializedName("event_id")
    String eventId;
    @SerializedName("event_name")
    String eventName;
    @SerializedName("event_key")
    String eventKey;
    @SerializedName("event_value")
    String eventValue;
    @SerializedName("event_description")
    String eventDescription;
    /**
     * The boxed types allow null, but build() always copies the builder's primitive int and long,
     * so an unset id is sent as 0 rather than being left null.
     */
    @SerializedName("cinema_id")
    Integer cinemaId;
    @SerializedName("movie_id")
    Long movieId;

    private KinodeServerEvent(Builder b) {
        eventName = b.eventName;
        eventKey = b.key;
        eventValue = b.value;
        eventId = b.eventId;
        cinemaId = b.cinemaId;
        movieId = b.movieId;
        eventDescription = b.description;
    }

    /**
     * enqueue returns at once and the request runs off the calling thread; the account token is
     * read from the current UserData account when log() is called, not when the event was built.
     */
    public void log() {
        ApiManager.getInstance().getLogService()
                .sendCollectedAnalytics(
                        DeviceUuidFactory.getTokenFromUuid(),
                        UserData.getInstance().getUserAccount().getAccountToken(),
                        VersionData.getInstance().getAcceptLanguage(),
                        VersionData.getInstance().getUserAgent(),
                        VersionData.getInstance().getApplicationName(),
                        this).enqueue(new Callback<Void>() {
            // Both callbacks are empty, so HTTP error statuses and network failures are neither
            // retried nor reported to the caller.
            @Override
            public void onResponse(Call<Void> call, Response<Void> response) {

            }

            @Override
            public void onFailure(Call<Void> call, Throwable t) {

            }
        });
    }

    public static final class EventKeys {
        public static final String PUSH_NOTIFICATION = "PushNotification";
        public static final String LOCAL_NOTIFICATION = "LocalNotification";
        public static final String SERVER_NOTIFICATION = "ServerNotification";
        public static final String DESKTOP = "Desktop";
    }

    /**
     * These snake_case names differ from the PascalCase constants of the same name in
     * IAnalyticsKeys, for example "did_enter_application" here versus "DidEnterApp" there.
     */
    public static final class EventNames {
        public static final String DID_ENTER_APP = "did_enter_application";
        public static final String DID_OPEN_MOVIE = "did_open_movie";
        public static final String DID_PLAY_TRAILER = "did_play_trailer";
        public static final String DID_SHARE = "did_share";
        public static final String DID_PRESS_TICKET = "did_press_ticket";
        public static final String DID_OPEN_CINEMA = "did_open_cinema";
    }

    /**
     * Every setter stores one value and returns this for chaining; build() checks nothing, so
     * string fields never set stay null and the ids stay 0.
     */
    public static final class Builder {
        private String eventId;
        private String eventName;
        private String key;
        private String value;
        private String description;
        private int cinemaId;
        private long movieId;

        public KinodeServerEvent.Builder description(String description) {
            this.description = description;
            return this;
        }

        public KinodeServerEvent.Builder eventName(String eventName) {
            this.eventName = eventName;
            return this;
        }

        public KinodeServerEvent.Builder key(String key) {
            this.key = key;
            return this;
        }

        public KinodeServerEvent.Builder value(String value) {
            this.value = value;
            return this;
        }

        public KinodeServerEvent.Builder eventId(String eventId) {
            this.eventId = eventId;
            return this;
        }

        public KinodeServerEvent.Builder cinemaId(int cinemaId) {
            this.cinemaId = cinemaId;
            return this;
        }

        public KinodeServerEvent.Builder movieId(long movieId) {
            this.movieId = movieId;
            return this;
        }

        public KinodeServerEvent build() {
            return new KinodeServerEvent(this);
        }
    }
}
