/*
 * Resolves a trailer page URL to a playable stream URL. Both fetch methods do a blocking HTTP GET
 * with long timeouts, so they must run off the main thread. Any IO or JSON error ends in an empty
 * string. The first method reads an "m3u8" list and picks a stream by quality. It caps the quality
 * at one suited to the screen size and WiFi state, then steps down one level at a time until it
 * finds a stream with a URL. The second method picks a random entry from a "playlists" array.
 */
package com.mt.kinode.utility;

import android.text.TextUtils;

import com.mt.kinode.KinoDeApplication;

import java.io.IOException;
import java.util.Random;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

public class VideoUtility {

    /**
     * The value strings are compared with each entry's "format" field; pixelHeight is compared
     * with the screen's shorter side.
     */
    public enum VideoQuality {

        QUALITY_UNDEFINED("", 0),
        QUALITY_360P("360p", 360),
        QUALITY_480P("480p", 480),
        QUALITY_720P("720p", 720),
        QUALITY_1080P("1080p", 1080);

        String value;
        int pixelHeight;

        private VideoQuality(String value, int pixelHeight) {
            this.value = value;
            this.pixelHeight = pixelHeight;
        }

        /**
         * Steps one level down. QUALITY_UNDEFINED gets null, but getUrlBestQualityAvailable
         * returns before it would ask for it.
         */
        private static VideoQuality getWorse(VideoQuality quality) {
            switch (quality) {
                case QUALITY_1080P:
                    return VideoQuality.QUALITY_720P;

                case QUALITY_720P:
                    return VideoQuality.QUALITY_480P;

                case QUALITY_480P:
                    return VideoQuality.QUALITY_360P;

                case QUALITY_360P:
                    return VideoQuality.QUALITY_UNDEFINED;
            }

            return null;
        }
    }


    /**
     * A "" result means either no usable stream or an error, since both end the same way.
     */
    public static String getKinodeTrailerUrl(String url) {

        final Request.Builder request = new Request.Builder().get().url(url);

        final OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder()
                .connectTimeout(60 * 2, TimeUnit.SECONDS)
                .readTimeout(60 * 2, TimeUnit.SECONDS)
                .writeTimeout(60, TimeUnit.SECONDS);

        try {
            final OkHttpClient client = clientBuilder.build();
            final Response response = client.newCall(request.build()).execute();
            if (response.isSuccessful() && response.body() != null) {
                final JSONObject jsonObject = new JSONObject(response.body().string());
                // A missing or empty "m3u8" array skips quality selection and returns "".
                final JSONArray jsonList = jsonObject.optJSONArray("m3u8");
                if (jsonList != null && jsonList.length() != 0)
                    return getUrlBestQualityAvailable(jsonList, getBestVideoQualityForDevice());
            }
        } catch (IOException | JSONException e) {
            Timber.e(e, "Exception occurred while fetching Kino.de hosted trailer URL");
        }

        return "";
    }

    public static String getKinodeTrailerUrlReelsApi(String url) {

        final Request.Builder request = new Request.Builder().get().url(url);

        final OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder()
                .connectTimeout(60 * 2, TimeUnit.SECONDS)
                .readTimeout(60 * 2, TimeUnit.SECONDS)
                .writeTimeout(60, TimeUnit.SECONDS);

        try {
            final OkHttpClient client = clientBuilder.build();
            final Response response = client.newCall(request.build()).execute();
            if (response.isSuccessful() && response.body() != null) {
                // The playlists are read from inside the top-level "object" field.
                final JSONObject jsonObject = new JSONObject(response.body().string()).optJSONObject("object");
                if (jsonObject != null) {
                    final JSONArray jsonList = jsonObject.optJSONArray("playlists");
                    if (jsonList != null && jsonList.length() != 0) {
                        Random rand = new Random();
                        // A random index from 0 to length-1 means any playlist entry can come
                        // back; getString turns a non-string entry into its string form.
                        int randomIndex = rand.nextInt(jsonList.length());
                        return jsonList.getString(randomIndex);
                    }
                }
            }
        } catch (IOException | JSONException e) {
            Timber.e(e, "Exception occurred while fetching Kino.de hosted trailer URL");
        }

        return "";
    }


    /**
     * Uses the shorter window side, so orientation does not matter, and drops one level when WiFi
     * is off. For example, 1080 px with WiFi gives 1080p and without it gives 720p; 700 px gives
     * 480p or 360p. WindowSize.initialize must have run, otherwise the size is 0 and 360p is
     * returned.
     */
    private static VideoQuality getBestVideoQualityForDevice() {
        final int minDimensionInPixels = Math.min(WindowSize.windowHeight, WindowSize.windowWidth);
        final boolean hasInternet = ProjectUtility.isWifiConnected(KinoDeApplication.getInstance());

        if (minDimensionInPixels >= VideoQuality.QUALITY_1080P.pixelHeight)
            return hasInternet ? VideoQuality.QUALITY_1080P : VideoQuality.QUALITY_720P;

        if (minDimensionInPixels >= VideoQuality.QUALITY_720P.pixelHeight)
            return hasInternet ? VideoQuality.QUALITY_720P : VideoQuality.QUALITY_480P;

        if (minDimensionInPixels >= VideoQuality.QUALITY_480P.pixelHeight)
            return hasInternet ? VideoQuality.QUALITY_480P : VideoQuality.QUALITY_360P;

        return VideoQuality.QUALITY_360P;
    }

    /**
     * Searches for an entry whose format equals maxQuality, starting from the end of the list. The
     * first match from the end decides: an empty URL there stops this level. Each miss recurses
     * one level lower. For example, a cap of 720p with only a 480p entry returns the 480p URL.
     * When 360p also misses, the call reaches QUALITY_UNDEFINED, which returns "".
     */
    private static String getUrlBestQualityAvailable(final JSONArray videoList, final VideoQuality maxQuality) {
        if (maxQuality == VideoQuality.QUALITY_UNDEFINED)
            return "";

        final int videoListSize = videoList.length();
        for (int i = videoListSize - 1; i >= 0; i--) {
            final JSONObject videoJson = videoList.optJSONObject(i);
            if (videoJson == null)
                continue;

            if (TextUtils.equals(videoJson.optString("format", ""), maxQuality.value)) {
                final String url = videoJson.optString("url", "");
                if (!TextUtils.isEmpty(url))
                    return url;
                else
                    break;
            }
        }

        return getUrlBestQualityAvailable(videoList, VideoQuality.getWorse(maxQuality));
    }

}
