/*
 * Wires the app's networking objects together with Dagger and hands them to activities, services
 * and managers. A Builder collects a NetworkModule, an ApplicationComponent and an optional
 * UserDataModule. The private constructor passes the Builder to initialize, which chains factories
 * into providers. The Application feeds the HTTP cache, the cache and cookie jar feed the OkHttp
 * clients, and the clients and Gson feed three Retrofit instances, which yield the API services
 * and the item list repository. Most providers are wrapped in DoubleCheck, so each of those
 * objects is built on first request and then reused for the life of this component.
 */
package com.mt.kinode.network.modules;

import android.app.Application;

import com.google.gson.Gson;
import com.mt.kinode.KinoDeApplication;
import com.mt.kinode.KinoDeApplication_MembersInjector;
import com.mt.kinode.activities.IntroActivity;
import com.mt.kinode.activities.IntroActivity_MembersInjector;
import com.mt.kinode.activities.LocationFinderActivity;
import com.mt.kinode.activities.LocationFinderActivity_MembersInjector;
import com.mt.kinode.activities.PushHandlerActivity;
import com.mt.kinode.activities.PushHandlerActivity_MembersInjector;
import com.mt.kinode.activities.RateItemActivity;
import com.mt.kinode.activities.RateItemActivity_MembersInjector;
import com.mt.kinode.activities.SettingsActivity;
import com.mt.kinode.activities.SettingsActivity_MembersInjector;
import com.mt.kinode.activities.SplashActivity;
import com.mt.kinode.activities.SplashActivity_MembersInjector;
import com.mt.kinode.activities.TrailerPlayerActivity;
import com.mt.kinode.activities.TrailerPlayerActivity_MembersInjector;
import com.mt.kinode.content.CinemasManager;
import com.mt.kinode.content.CinemasManager_MembersInjector;
import com.mt.kinode.content.UserProfileManager;
import com.mt.kinode.content.UserProfileManager_MembersInjector;
import com.mt.kinode.dagger.components.ApplicationComponent;
import com.mt.kinode.dagger.modules.UserDataModule;
import com.mt.kinode.dagger.modules.UserDataModule_ProvideUserDataFactory;
import com.mt.kinode.dagger.modules.UserDataModule_ProvideVersionDataFactory;
import com.mt.kinode.gcm.RegistrationJobIntentService;
import com.mt.kinode.gcm.RegistrationJobIntentService_MembersInjector;
import com.mt.kinode.network.ApiService;
import com.mt.kinode.network.AppVersionApiService;
import com.mt.kinode.network.ItemListRepository;
import com.mt.kinode.network.LocalCookieJar;
import com.mt.kinode.network.RemoteItemRepositoryService;
import com.mt.kinode.network.WatchlistTransferApiService;
import com.mt.kinode.objects.UserData;
import com.mt.kinode.objects.VersionData;
import com.mt.kinode.spotlight.SpotlightItemFragment;
import com.mt.kinode.spotlight.SpotlightItemFragment_MembersInjector;
import com.mt.kinode.trailers.TrailersRouter;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class DaggerNetworkComponent implements NetworkComponent {
  /**
   * These provider fields are filled only by initialize, and the inject and accessor methods read
   * them without any null check.
   */
  private Provider<Cache> provideOkHttpCacheProvider;

  private Provider<LocalCookieJar> provideCookiesProvider;
  private Provider<OkHttpClient> provideCachingClientProvider;

  /**
   * Kept so injectKinoDeApplication can ask it for the video playing manager each time an
   * application is injected.
   */
  private ApplicationComponent applicationComponent;

  private ApplicationProvider applicationProvider;

  private Provider<Gson> provideGsonProvider;

  private Provider<Retrofit> provideApiRetrofitProvider;

  private Provider<ApiService> provideApiServiceProvider;

  private Provider<RemoteItemRepositoryService> movieRepositoryServiceProvider;

  /**
   * Unlike most fields, these two factories are not wrapped in DoubleCheck, so each get() goes
   * back to UserDataModule instead of returning a remembered instance.
   */
  private UserDataModule_ProvideVersionDataFactory provideVersionDataProvider;

  private UserDataModule_ProvideUserDataFactory provideUserDataProvider;

  private Provider<ItemListRepository> movieListRepositoryProvider;

  private Provider<OkHttpClient> provideClientProvider;

  private Provider<Retrofit> provideAppVersionApiRetrofitProvider;

  private Provider<AppVersionApiService> provideAppVersionApiServiceProvider;

  /**
   * Kept so userData() and versionData() can call the module directly on every request.
   */
  private UserDataModule userDataModule;

  private Provider<Retrofit> provideWatchlistTransferApiRetrofitProvider;

  private Provider<WatchlistTransferApiService> provideWatchlistTransferApiServiceProvider;

  /**
   * Only reachable through Builder.build, which has already checked that the required modules are
   * present.
   */
  private DaggerNetworkComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here: each create call captures the provider objects it is given at that moment,
   * so a provider must be assigned before any factory that depends on it. If the cookies line
   * moved below the caching client line, the client factory would hold a null provider and fail
   * with a NullPointerException on first use.
   */
  private void initialize(final Builder builder) {

    // Reads the Application from the ApplicationComponent lazily, so nothing is fetched until the
    // cache is first built.
    this.applicationProvider = new ApplicationProvider(builder.applicationComponent);
    // The cache is scoped, so its directory and size limit are set up once, and both client
    // factories receive this same provider.
    this.provideOkHttpCacheProvider = DoubleCheck.provider(NetworkModule_ProvideOkHttpCacheFactory.create(builder.networkModule, applicationProvider));

    this.provideCookiesProvider = DoubleCheck.provider(NetworkModule_ProvideCookiesFactory.create(builder.networkModule));
    // This caching client serves the main API, the watchlist transfer API and the application
    // class.
    this.provideCachingClientProvider = DoubleCheck.provider(NetworkModule_ProvideCachingClientFactory.create(builder.networkModule, provideOkHttpCacheProvider, provideCookiesProvider));

    this.applicationComponent = builder.applicationComponent;

    this.provideGsonProvider = DoubleCheck.provider(NetworkModule_ProvideGsonFactory.create(builder.networkModule));

    // Main Retrofit, built on the caching client. ApiService and RemoteItemRepositoryService below
    // both come from it, so they share its base URL and client.
    this.provideApiRetrofitProvider = DoubleCheck.provider(NetworkModule_ProvideApiRetrofitFactory.create(builder.networkModule, provideGsonProvider, provideCachingClientProvider));

    this.provideApiServiceProvider = DoubleCheck.provider(NetworkModule_ProvideApiServiceFactory.create(builder.networkModule, provideApiRetrofitProvider));

    this.movieRepositoryServiceProvider = DoubleCheck.provider(NetworkModule_MovieRepositoryServiceProviderFactory.create(builder.networkModule, provideApiRetrofitProvider));

    this.provideVersionDataProvider = UserDataModule_ProvideVersionDataFactory.create(builder.userDataModule);

    this.provideUserDataProvider = UserDataModule_ProvideUserDataFactory.create(builder.userDataModule);

    // The repository gets the scoped remote service plus version and user data through the
    // unscoped factories. Because the repository itself is scoped, those lookups happen once, when
    // it is first built.
    this.movieListRepositoryProvider = DoubleCheck.provider(NetworkModule_MovieListRepositoryProviderFactory.create(builder.networkModule, movieRepositoryServiceProvider, provideVersionDataProvider, provideUserDataProvider));

    // Second client, used only for the app version API. Its factory receives the same scoped cache
    // and cookie providers as the caching client.
    this.provideClientProvider = DoubleCheck.provider(NetworkModule_ProvideClientFactory.create(builder.networkModule, provideOkHttpCacheProvider, provideCookiesProvider));

    this.provideAppVersionApiRetrofitProvider = DoubleCheck.provider(NetworkModule_ProvideAppVersionApiRetrofitFactory.create(builder.networkModule, provideGsonProvider, provideClientProvider));

    this.provideAppVersionApiServiceProvider = DoubleCheck.provider(NetworkModule_ProvideAppVersionApiServiceFactory.create(builder.networkModule, provideAppVersionApiRetrofitProvider));

    this.userDataModule = builder.userDataModule;

    // The watchlist transfer Retrofit reuses the caching client and the shared Gson, but has its
    // own base URL set in NetworkModule.
    this.provideWatchlistTransferApiRetrofitProvider = DoubleCheck.provider(NetworkModule_ProvideWatchlistTransferApiRetrofitFactory.create(builder.networkModule, provideGsonProvider, provideCachingClientProvider));

    this.provideWatchlistTransferApiServiceProvider = DoubleCheck.provider(NetworkModule_ProvideWatchlistTransferApiServiceFactory.create(builder.networkModule, provideWatchlistTransferApiRetrofitProvider));
  }

  @Override
  public void inject(KinoDeApplication app) {
    injectKinoDeApplication(app);
  }

  @Override
  public void inject(LocationFinderActivity locationFinderActivity) {
    injectLocationFinderActivity(locationFinderActivity);
  }

  @Override
  public void inject(IntroActivity introActivity) {
    injectIntroActivity(introActivity);
  }

  @Override
  public void inject(RateItemActivity rateItemActivity) {
    injectRateItemActivity(rateItemActivity);
  }

  @Override
  public void inject(SplashActivity splashActivity) {
    injectSplashActivity(splashActivity);
  }

  @Override
  public void inject(SettingsActivity settingsActivity) {
    injectSettingsActivity(settingsActivity);
  }

  @Override
  public void inject(RegistrationJobIntentService registrationIntentService) {
    injectRegistrationJobIntentService(registrationIntentService);
  }

  @Override
  public void inject(CinemasManager cinemasManager) {
    injectCinemasManager(cinemasManager);
  }

  @Override
  public void inject(UserProfileManager userProfileManager) {
    injectUserProfileManager(userProfileManager);
  }

  @Override
  public void inject(SpotlightItemFragment spotlightItemFragment) {
    injectSpotlightItemFragment(spotlightItemFragment);
  }

  @Override
  public void inject(PushHandlerActivity pushHandlerActivity) {
    injectPushHandlerActivity(pushHandlerActivity);
  }

  @Override
  public void inject(TrailerPlayerActivity trailerPlayerActivity) {
    injectTrailerPlayerActivity(trailerPlayerActivity);
  }

  @Override
  public void inject(TrailersRouter trailersRouter) {

  }

  /**
   * Returns the same scoped instance on every call. If nothing has asked for it yet, the first
   * call builds the whole chain down to the Application-backed cache.
   */
  @Override
  public ApiService apiService() {
    return provideApiServiceProvider.get();
  }

  /**
   * Skips the factory field and calls the module directly each time, so no instance is remembered
   * here.
   */
  @Override
  public UserData userData() {
    return UserDataModule_ProvideUserDataFactory.proxyProvideUserData(userDataModule);
  }

  @Override
  public VersionData versionData() {
    return UserDataModule_ProvideVersionDataFactory.proxyProvideVersionData(userDataModule);
  }

  @Override
  public RemoteItemRepositoryService remoteMovieListService() {
    return movieRepositoryServiceProvider.get();
  }

  @Override
  public AppVersionApiService appVersionApiService() {
    return provideAppVersionApiServiceProvider.get();
  }

  @Override
  public WatchlistTransferApiService watchlistTransferApiService() {
    return provideWatchlistTransferApiServiceProvider.get();
  }

  /**
   * Injects the caching client (the same instance the main APIs use) and the video playing manager
   * from the ApplicationComponent. A null manager throws a NullPointerException with the given
   * message instead of being injected.
   */
  private KinoDeApplication injectKinoDeApplication(KinoDeApplication instance) {
    KinoDeApplication_MembersInjector.injectClient(instance, provideCachingClientProvider.get());
    KinoDeApplication_MembersInjector.injectVideoAdManager(instance, Preconditions.checkNotNull(applicationComponent.videoPlayingManager(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Each helper below follows the same steps: pull the scoped instances, hand them to the target's
   * injector and return the instance it was given. Targets that take the repository also cause the
   * remote service and user data to be resolved on the repository's first build.
   */
  private LocationFinderActivity injectLocationFinderActivity(LocationFinderActivity instance) {
    LocationFinderActivity_MembersInjector.injectApiService(instance, provideApiServiceProvider.get());
    LocationFinderActivity_MembersInjector.injectRepository(instance, movieListRepositoryProvider.get());
    return instance;
  }

  private IntroActivity injectIntroActivity(IntroActivity instance) {
    IntroActivity_MembersInjector.injectApiService(instance, provideApiServiceProvider.get());
    IntroActivity_MembersInjector.injectRepository(instance, movieListRepositoryProvider.get());
    return instance;
  }

  private RateItemActivity injectRateItemActivity(RateItemActivity instance) {
    RateItemActivity_MembersInjector.injectService(instance, provideApiServiceProvider.get());
    return instance;
  }

  /**
   * Splash is the only target that also receives the app version service, whose Retrofit sits on
   * the separate non-caching client.
   */
  private SplashActivity injectSplashActivity(SplashActivity instance) {
    SplashActivity_MembersInjector.injectService(instance, provideApiServiceProvider.get());
    SplashActivity_MembersInjector.injectAppVersionApiService(instance, provideAppVersionApiServiceProvider.get());
    return instance;
  }

  private SettingsActivity injectSettingsActivity(SettingsActivity instance) {
    SettingsActivity_MembersInjector.injectService(instance, provideApiServiceProvider.get());
    return instance;
  }

  private RegistrationJobIntentService injectRegistrationJobIntentService(RegistrationJobIntentService instance) {
    RegistrationJobIntentService_MembersInjector.injectService(instance, provideApiServiceProvider.get());
    return instance;
  }

  private CinemasManager injectCinemasManager(CinemasManager instance) {
    CinemasManager_MembersInjector.injectService(instance, provideApiServiceProvider.get());
    return instance;
  }

  private UserProfileManager injectUserProfileManager(UserProfileManager instance) {
    UserProfileManager_MembersInjector.injectService(instance, provideApiServiceProvider.get());
    return instance;
  }

  private SpotlightItemFragment injectSpotlightItemFragment(SpotlightItemFragment instance) {
    SpotlightItemFragment_MembersInjector.injectService(instance, provideApiServiceProvider.get());
    SpotlightItemFragment_MembersInjector.injectRepository(instance, movieListRepositoryProvider.get());
    return instance;
  }

  private PushHandlerActivity injectPushHandlerActivity(PushHandlerActivity instance) {
    PushHandlerActivity_MembersInjector.injectService(instance, provideApiServiceProvider.get());
    return instance;
  }

  private TrailerPlayerActivity injectTrailerPlayerActivity(TrailerPlayerActivity instance) {
    TrailerPlayerActivity_MembersInjector.injectApiService(instance, provideApiServiceProvider.get());
    return instance;
  }

  /**
   * Collects the modules before build, and the setters return this so calls can be chained.
   */
  public static final class Builder {
    private NetworkModule networkModule;

    private UserDataModule userDataModule;

    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    /**
     * A missing networkModule or applicationComponent throws IllegalStateException naming the
     * class. A missing userDataModule is replaced by a default instance, so
     * builder().networkModule(m).applicationComponent(c).build() succeeds without calling
     * userDataModule.
     */
    public NetworkComponent build() {
      if (networkModule == null) {
        throw new IllegalStateException(NetworkModule.class.getCanonicalName() + " must be set");
      }
      if (userDataModule == null) {
        this.userDataModule = new UserDataModule();
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerNetworkComponent(this);
    }

    /**
     * A null argument fails here with a NullPointerException rather than later in build.
     */
    public Builder networkModule(NetworkModule networkModule) {
      this.networkModule = Preconditions.checkNotNull(networkModule);
      return this;
    }

    @Deprecated
    public Builder apiModule(ApiModule apiModule) {
      Preconditions.checkNotNull(apiModule);
      return this;
    }

    @Deprecated
    public Builder hostModule(HostModule hostModule) {
      Preconditions.checkNotNull(hostModule);
      return this;
    }

    public Builder userDataModule(UserDataModule userDataModule) {
      this.userDataModule = Preconditions.checkNotNull(userDataModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }

  /**
   * Adapts the ApplicationComponent to a Provider so the cache factory can take the Application as
   * a dependency.
   */
  private static class ApplicationProvider implements Provider<Application> {
    private final ApplicationComponent applicationComponent;

    ApplicationProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public Application get() {
      // Asks the component on every get, and a null Application becomes a NullPointerException
      // with this message. DoubleCheck around the cache means this normally runs once.
      return Preconditions.checkNotNull(applicationComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
