/*
 * Lazy singleton that builds each Retrofit service on its first request and hands back the same
 * instance afterwards. Every service starts from the shared builder, which attaches the
 * application's OkHttp client and passes the base URL through ProjectUtility.serverUrl; each
 * getter then adds its own converter. All getters are synchronized on the manager, so two
 * concurrent first calls cannot create two copies of a service.
 */
package com.mt.kinode.network;

import com.mt.kinode.KinoDeApplication;
import com.mt.kinode.analytics.ServerLogService;
import com.mt.kinode.utility.Constants;
import com.mt.kinode.utility.ProjectUtility;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.simplexml.SimpleXmlConverterFactory;

/**
 * Hands out the services that live outside the Dagger graph: the RSS feed, the short-link
 * resolver, Google's geocoder and the event log. They share the application's caching client.
 */
public class ApiManager {

    private static ApiManager instance;

    private RssFeedService rssFeedService;
    private KntkService resolvingService;
    private GoogleService googleService;
    private ServerLogService logService;

    /**
     * Synchronized on the class, so only one ApiManager is ever made.
     */
    public static synchronized ApiManager getInstance() {
        if (instance == null) {
            instance = new ApiManager();
        }
        return instance;
    }

    /**
     * The feed URL is given with each call, so the base URL only has to be valid.
     */
    public synchronized RssFeedService createRssFeedService() {
        if (rssFeedService == null) {
            // Only the RSS service gets an RxJava call adapter and a Simple XML converter, so its
            // interface can return RxJava types and read XML replies.
            rssFeedService = builder(Constants.BASE_URL)
                    .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                    .addConverterFactory(SimpleXmlConverterFactory.create())
                    .build().create(RssFeedService.class);
        }
        return rssFeedService;
    }

    /**
     * Short links arrive without their host ("resolve?..."), so they resolve against it.
     */
    public synchronized KntkService getResolvingService() {
        if (resolvingService == null) {
            resolvingService = builder("https://short-link.example/")
                    .addConverterFactory(GsonConverterFactory.create())
                    .build().create(KntkService.class);
        }
        return resolvingService;
    }

    public synchronized GoogleService getGoogleService() {
        if (googleService == null) {
            // A fixed base URL that still passes through serverUrl like all the others.
            googleService = builder("https://maps.googleapis.com/")
                    .addConverterFactory(GsonConverterFactory.create())
                    .build().create(GoogleService.class);
        }
        return googleService;
    }

    public synchronized ServerLogService getLogService() {
        if (logService == null) {
            // Uses the project's API base rather than a fixed host, so it changes whenever
            // ProjectUtility.API_URL_BASE does.
            logService = builder(ProjectUtility.API_URL_BASE)
                    .addConverterFactory(GsonConverterFactory.create())
                    .build().create(ServerLogService.class);
        }
        return logService;
    }

    private Retrofit.Builder builder(String baseUrl) {
        // Reads the client from the application singleton, so the application must be created
        // before any service is requested.
        return new Retrofit.Builder()
                .client(KinoDeApplication.getInstance().getClient())
                .baseUrl(ProjectUtility.serverUrl(baseUrl));
    }
}
