/*
 * Supplies the objects the network component needs: an on-disk HTTP cache, a cookie jar, two
 * OkHttp clients, a shared Gson, three Retrofit instances with the service interfaces created from
 * them, and the item list repository. The main Retrofit uses the base URL passed to the
 * constructor and the caching client. The app version and watchlist transfer Retrofits use fixed
 * URLs passed through ProjectUtility.serverUrl, and @Named qualifiers keep the app version one on
 * the plain client. Every provider is @PerApplication, so each object is built once per component
 * and shared.
 */
package com.mt.kinode.network.modules;

import android.app.Application;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.mt.kinode.dagger.PerApplication;
import com.mt.kinode.dagger.modules.UserDataModule;
import com.mt.kinode.network.ApiService;
import com.mt.kinode.network.AppVersionApiService;
import com.mt.kinode.network.ItemListRepository;
import com.mt.kinode.network.LocalCookieJar;
import com.mt.kinode.network.RemoteItemRepositoryService;
import com.mt.kinode.network.WatchlistTransferApiService;
import com.mt.kinode.objects.UserData;
import com.mt.kinode.objects.VersionData;
import com.mt.kinode.utility.ProjectUtility;

import dagger.Module;
import dagger.Provides;

import java.net.CookieHandler;
import java.net.CookieManager;
import java.net.CookiePolicy;
import java.util.concurrent.TimeUnit;

import javax.inject.Named;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

@PerApplication
@Module(includes = {
        ApiModule.class,
        HostModule.class,
        UserDataModule.class
})
public class NetworkModule {

    // Base URL for the main Retrofit; Retrofit's builder throws when that Retrofit is built if the
    // value is null or not a valid URL.
    String apiUrl;

    public NetworkModule(String apiUrl) {
        this.apiUrl = apiUrl;
    }

    @Provides
    @PerApplication
    Cache provideOkHttpCache(Application application) {
        // The size limit is 10 * 1024 * 1024 = 10,485,760 bytes of responses, kept under the app's
        // cache directory.
        return new Cache(application.getCacheDir(), 10 * 1024 * 1024);
    }

    @Provides
    @PerApplication
    Gson provideGson() {
        return new GsonBuilder().create();
    }

    @Provides
    @PerApplication
    LocalCookieJar provideCookies() {
        // Besides its return value, this installs an accept-all CookieManager as the process-wide
        // default CookieHandler. Scoping means this runs once, when the first client is built.
        CookieManager cookieManager = new CookieManager();
        cookieManager.setCookiePolicy(CookiePolicy.ACCEPT_ALL);
        CookieHandler.setDefault(cookieManager);

        return new LocalCookieJar();
    }

    @Provides
    @PerApplication
    OkHttpClient provideCachingClient(Cache cache, LocalCookieJar cookieJar) {
        // Long timeouts (120 s to connect or read, 60 s to write) let slow responses be waited out
        // rather than failed, and requests through this client use the cache and cookie jar.
        OkHttpClient client =  new OkHttpClient.Builder()
                .cache(cache)
                .cookieJar(cookieJar)
                .connectTimeout(120, TimeUnit.SECONDS)
                .readTimeout(120, TimeUnit.SECONDS)
                .writeTimeout(60, TimeUnit.SECONDS)
                .build();


        return client;
    }

    @Provides
    @PerApplication
    @Named("provideNoCacheClient")
    OkHttpClient provideClient(Cache cache, LocalCookieJar cookieJar) {
        // Built with OkHttp defaults only: this builder sets no cache, cookie jar or custom
        // timeouts.
        OkHttpClient client =  new OkHttpClient.Builder()
                .build();


        return client;
    }

    @Provides
    @PerApplication
    Retrofit provideApiRetrofit(Gson gson, OkHttpClient client) {
        // The unqualified Retrofit: the RxJava adapter lets service methods return observables,
        // Gson converts bodies, and the client parameter has no qualifier, so it receives the
        // caching client.
        return new Retrofit.Builder()
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .client(client)
                .baseUrl(apiUrl)
                .build();
    }

    @Provides
    @PerApplication
    @Named("provideAppVersionApi")
    Retrofit provideAppVersionApiRetrofit(Gson gson, @Named("provideNoCacheClient") OkHttpClient client) {
        // Takes the @Named no-cache client, so app version requests go through a client without
        // this module's cache.
        return new Retrofit.Builder()
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .client(client)
                .baseUrl(ProjectUtility.serverUrl("https://app-version-service.example/api/v1/"))
                .build();
    }

    @Provides
    @PerApplication
    @Named("provideWatchlistTransferApi")
    Retrofit provideWatchlistTransferApiRetrofit(Gson gson, OkHttpClient client) {
        // Unlike the app version Retrofit, this one takes the unqualified caching client.
        return new Retrofit.Builder()
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .client(client)
                .baseUrl(ProjectUtility.serverUrl("https://watchlist-transfer-api.example/1.1.0/"))
                .build();
    }

    @Provides
    @PerApplication
    ApiService provideApiService(Retrofit retrofit) {
        return retrofit.create(ApiService.class);
    }

    @Provides
    @PerApplication
    AppVersionApiService provideAppVersionApiService(@Named("provideAppVersionApi") Retrofit retrofit) {
        return retrofit.create(AppVersionApiService.class);
    }

    @Provides
    @PerApplication
    WatchlistTransferApiService provideWatchlistTransferApiService(@Named("provideWatchlistTransferApi") Retrofit retrofit) {
        return retrofit.create(WatchlistTransferApiService.class);
    }

    @Provides
    @PerApplication
    RemoteItemRepositoryService movieRepositoryServiceProvider(Retrofit retrofit) {
        // Built from the same unqualified Retrofit as ApiService, so both services share the base
        // URL and the caching client.
        return retrofit.create(RemoteItemRepositoryService.class);
    }

    @Provides
    @PerApplication
    ItemListRepository movieListRepositoryProvider(RemoteItemRepositoryService repositoryService, VersionData versionData, UserData userData) {
        // Bundles the remote service with version and user data. As a scoped binding, the
        // repository is created once and shared by each target that receives it.
        return new ItemListRepository(repositoryService, versionData, userData);
    }
}
