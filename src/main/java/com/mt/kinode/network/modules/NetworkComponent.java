/*
 * Declares the application-scoped Dagger component that takes Application-level objects from
 * ApplicationComponent and builds network objects with NetworkModule. Its inject methods fill the
 * injectable members of the listed activities, services, managers and fragment. The accessor
 * methods hand out single services and user data directly. Because the component carries
 * @PerApplication, each @PerApplication binding in NetworkModule is built at most once per
 * component instance, so targets injected from one component share the same clients, Retrofit
 * instances and services. Callers get an instance through DaggerNetworkComponent.builder(),
 * supplying a NetworkModule and an ApplicationComponent before build().
 */
package com.mt.kinode.network.modules;

import com.mt.kinode.KinoDeApplication;
import com.mt.kinode.activities.IntroActivity;
import com.mt.kinode.activities.LocationFinderActivity;
import com.mt.kinode.activities.PushHandlerActivity;
import com.mt.kinode.activities.RateItemActivity;
import com.mt.kinode.activities.SettingsActivity;
import com.mt.kinode.activities.SplashActivity;
import com.mt.kinode.activities.TrailerPlayerActivity;
import com.mt.kinode.content.CinemasManager;
import com.mt.kinode.content.UserProfileManager;
import com.mt.kinode.dagger.PerApplication;
import com.mt.kinode.dagger.components.ApplicationComponent;
import com.mt.kinode.gcm.RegistrationJobIntentService;
import com.mt.kinode.network.ApiService;
import com.mt.kinode.network.AppVersionApiService;
import com.mt.kinode.network.RemoteItemRepositoryService;
import com.mt.kinode.network.WatchlistTransferApiService;
import com.mt.kinode.objects.UserData;
import com.mt.kinode.objects.VersionData;
import com.mt.kinode.spotlight.SpotlightItemFragment;
import com.mt.kinode.trailers.TrailersRouter;

import dagger.Component;

@PerApplication
@Component(dependencies = ApplicationComponent.class, modules = {NetworkModule.class})
public interface NetworkComponent {
    void inject(KinoDeApplication app);

    void inject(LocationFinderActivity locationFinderActivity);

    void inject(IntroActivity introActivity);

    void inject(RateItemActivity rateItemActivity);

    void inject(SplashActivity splashActivity);

    void inject(SettingsActivity settingsActivity);

    void inject(CinemasManager cinemasManager);

    void inject(UserProfileManager userProfileManager);

    void inject(RegistrationJobIntentService registrationIntentService);

    void inject(SpotlightItemFragment spotlightItemFragment);

    void inject(PushHandlerActivity pushHandlerActivity);

    void inject(TrailerPlayerActivity trailerPlayerActivity);

    void inject(TrailersRouter trailersRouter);

    // These accessors return scoped services, while userData and versionData are looked up from
    // UserDataModule on each call.
    ApiService apiService();

    UserData userData();

    VersionData versionData();

    RemoteItemRepositoryService remoteMovieListService();

    AppVersionApiService appVersionApiService();

    WatchlistTransferApiService watchlistTransferApiService();
}
