/*
 * Decides where the app goes on launch: applies the night theme, works out a locale, reads any
 * incoming link and routes to an update screen, the intro, the home screen or straight to the
 * content the link names. Control starts in onCreate, which builds a location client; onStart
 * connects it, and the connect callback calls resolve, or checkWhatToStart on suspension or
 * failure. Link routes fetch item or news data and end in prepareForPushWorkflowAndStart and
 * startAfterPush. Plain launches go from checkWhatToStart through the optional city lookup to
 * finishApplicationSetup, the server version check and startNextActivity. The isAutomatic and
 * hasResolvedFromDeepLink flags, shared across these callbacks, steer the later choices.
 */
package com.mt.kinode.activities;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.webkit.WebView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.model.LatLng;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.mt.kinode.KinoDeApplication;
import com.mt.kinode.R;
import com.mt.kinode.analytics.AnalyticsImpl;
import com.mt.kinode.analytics.KinodeServerEvent;
import com.mt.kinode.content.BasicItemManager;
import com.mt.kinode.content.CinemasManager;
import com.mt.kinode.content.RssNewsManager;
import com.mt.kinode.content.SearchItemManager;
import com.mt.kinode.content.ServicesManager;
import com.mt.kinode.content.SpotlightManager;
import com.mt.kinode.content.UserProfileManager;
import com.mt.kinode.details.DetailsItemRouter;
import com.mt.kinode.dialogs.AlertDialog;
import com.mt.kinode.home.HomeActivity;
import com.mt.kinode.intro.ResolveUserData;
import com.mt.kinode.listeners.GenericBaseListener;
import com.mt.kinode.listeners.OnNewsItemsReadyListener;
import com.mt.kinode.models.AppVersionResponse;
import com.mt.kinode.models.BasicItem;
import com.mt.kinode.models.DeepLinkModel;
import com.mt.kinode.models.GeoAddressHolder;
import com.mt.kinode.models.ItemType;
import com.mt.kinode.models.PushDeepLinkModel;
import com.mt.kinode.models.RssChannel;
import com.mt.kinode.models.UserSupportData;
import com.mt.kinode.navigation.DeepLinkRouter;
import com.mt.kinode.network.ApiManager;
import com.mt.kinode.network.ApiService;
import com.mt.kinode.network.AppVersionApiService;
import com.mt.kinode.objects.Movie;
import com.mt.kinode.objects.TvShow;
import com.mt.kinode.objects.UserData;
import com.mt.kinode.objects.VersionData;
import com.mt.kinode.utility.AppDataCollector;
import com.mt.kinode.utility.Breadcrumb;
import com.mt.kinode.utility.Breadcrumbs;
import com.mt.kinode.utility.DeviceUuidFactory;
import com.mt.kinode.utility.PrefsUtils;
import com.mt.kinode.utility.ProjectOnline;
import com.mt.kinode.utility.ProjectUtility;
import com.mt.kinode.utility.StringUtility;
import com.mt.kinode.utility.UserLocationManager;

import java.io.UnsupportedEncodingException;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLDecoder;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import timber.log.Timber;

/**
 * The activity finishes itself once it starts the next screen through start, so it does not stay
 * in the back stack. The update-required path does not go through start and leaves it open.
 */
public class SplashActivity extends FragmentActivity {
    /**
     * Used both for the pause before opening the next screen and for the pause before reading the
     * last known location in checkWhatToStart.
     */
    private static final int START_DELAY_MILLIS = 500;
    private static final int PLAY_SERVICES_RESOLUTION_REQUEST = 9000;
    /**
     * Kept so onDestroy can dismiss the dialog if it is still showing when the activity goes away.
     */
    private AlertDialog noInternetDialog;
    /**
     * Created in onCreate and connected in onStart; its connect callbacks are what start the whole
     * routing chain.
     */
    private GoogleApiClient mGoogleApiClient;
    /**
     * A snapshot of the automatic-location preference taken in onStart. Later calls that turn the
     * preference off do not update this field.
     */
    private boolean isAutomatic;
    /**
     * Set in initializeSingletonsAndCopyAssetsAsync, which runs before any link data is parsed, so
     * setFirebasePropertiesFromLinkData can use it.
     */
    private FirebaseAnalytics mFirebaseAnalytics;
    @Inject
    ApiService service;
    @Inject
    AppVersionApiService appVersionApiService;
    /**
     * Becomes true on a launch with no link data, or once a link has gone to the server resolver.
     * startNextActivity shows the intro only when this is true and the tutorial is still pending.
     */
    private boolean hasResolvedFromDeepLink = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs first, before the managers are cleared and before the injected services are used.
        ProjectUtility.initializeAll(this);
        initializeSingletonsAndCopyAssetsAsync();

        // Injection fills service and appVersionApiService. It must happen in onCreate because
        // every later network call depends on those fields.
        KinoDeApplication.getInstance().getNetworkComponent().inject(this);
        // Campaign data is stored only when the launch intent carries a URI. A decoding failure is
        // printed and launch continues.
        if(getIntent().getData() != null) {
            try {
                saveAdex(getIntent().getData().toString());
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            AnalyticsImpl.getInstance().didStartApp();
        }
        // The client is only built here. onStart connects it, and its callbacks drive the rest of
        // the launch.
        buildGoogleApiClient();

        // If the in-app theme switch is on, the stored night-mode choice wins. Otherwise the
        // system's current mode is applied and also written back to the preference, so both stay
        // the same.
        if (PrefsUtils.getThemeSwitchEnabled()) {
            if (PrefsUtils.getNightModeEnabled()) {
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
            } else {
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
            }
        } else {
            // fallback according to the system theme
            int nightModeFlags = getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
            if (nightModeFlags == Configuration.UI_MODE_NIGHT_YES) {
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
                PrefsUtils.setNightModeEnabled(true);
            } else {
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
                PrefsUtils.setNightModeEnabled(false);
            }
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Read before onConnected fires, so checkWhatToStart and prepareForPushWorkflowAndStart
        // see the value for this launch.
        isAutomatic = PrefsUtils.isAutomaticLocation();
        //set country code
        String countryCode;
        // Each candidate code below is checked against this resource array of supported codes.
        String[] supportedCountries = getResources().getStringArray(R.array.countries);
        // The first choice is the system's first locale language. An empty or unsupported value
        // falls back to the SIM country ISO, lowercased. If that is still empty or unsupported,
        // the default locale string is cut to two characters, so "en_US" becomes "en". That last
        // fallback is used even when it is not in the supported list.
        countryCode = Resources.getSystem().getConfiguration().getLocales().get(0).getLanguage();
        if (countryCode.length() < 1 || !ProjectUtility.stringExistsInArray(supportedCountries, countryCode)) {
            TelephonyManager teleMgr = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
            // If no telephony service exists, countryCode keeps the language value. The next check
            // then sends it straight to the default-locale fallback.
            if (teleMgr != null)
                countryCode = teleMgr.getSimCountryIso().toLowerCase();
            if (countryCode.length() < 1 || !ProjectUtility.stringExistsInArray(supportedCountries, countryCode)) {
                countryCode = Locale.getDefault().toString();
                if (countryCode.length() > 2)
                    countryCode = countryCode.substring(0, 2);
            }
        }

        // Only a supported code longer than two characters is reshaped. It becomes its last two
        // characters, lowercased, when those are also supported, and otherwise its first two.
        // Shorter codes pass through unchanged.
        if (countryCode.length() > 1 && ProjectUtility.stringExistsInArray(supportedCountries, countryCode)) {
            if (countryCode.length() > 2) {
                String lastTwo = countryCode.substring(countryCode.length() - 2).toLowerCase();
                if (ProjectUtility.stringExistsInArray(supportedCountries, lastTwo))
                    countryCode = lastTwo;
                else
                    countryCode = countryCode.substring(0, 2);
            }
        }

        Intent intent = getIntent();

        // Once the tutorial is done, a launch whose intent has no URI, or an empty one, counts as
        // already resolved. The plain-launch branches later rely on this.
        if (!PrefsUtils.showTutorial() && intent != null) {
            Uri appLinkData = intent.getData();

            // a normal launch from the launcher carries no link data
            if (appLinkData == null || appLinkData.toString().isEmpty()) {
                hasResolvedFromDeepLink = true;
            }
        }

        // Connecting triggers onConnected, onConnectionSuspended or the failure listener. Each of
        // these leads on to resolve or checkWhatToStart.
        if (mGoogleApiClient != null) {
            mGoogleApiClient.connect();
        }

        // Stores the code in preferences and applies it through ProjectUtility, before any screen
        // is opened.
        setAppLocale(countryCode);

        // Loads favourite cinemas from preferences on every start, after onCreate has cleared the
        // cinema manager.
        CinemasManager.INSTANCE.fillFavoritesFromPrefs();
        PrefsUtils.upUserOpenedAppCount();

        new AppDataCollector().collect(getPackageManager());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The profile is loaded here only after the tutorial is done. On a first run, resolve
        // loads it on demand when a link needs it.
        if (!PrefsUtils.showTutorial()) {
            UserProfileManager.INSTANCE.init();
        }
    }

    @Override
    protected void onDestroy() {
        // Dismissing before super.onDestroy stops the dialog's window from outliving the activity.
        if (noInternetDialog != null && noInternetDialog.isShowing()) {
            noInternetDialog.dismiss();
        }
        super.onDestroy();
    }

    private void setAppLocale(String code) {
        PrefsUtils.setLocale(code);
        ProjectUtility.setLocale(code);
    }

    /**
     * The slide transition must be set right after startActivity. finish then removes the splash
     * from the back stack.
     */
    private void start(Intent intent) {
        startActivity(intent);
        overridePendingTransition(R.anim.push_up_in, R.anim.push_up_out);
        finish();
    }

    /**
     * The Handler is created on the calling thread, which is the main thread in every caller here.
     * The start therefore runs on the UI thread 500 ms later.
     */
    private void startDelay(final Intent intent) {
        Handler handler = new Handler();
        handler.postDelayed(() -> start(intent), START_DELAY_MILLIS);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Disconnects only when automatic location is on. With automatic location off, the client
        // is left connected when the activity stops.
        if (isAutomatic && mGoogleApiClient != null) {
            mGoogleApiClient.disconnect();
        }
    }

    /**
     * Shared end point of the non-link flow. Offline shows the retry dialog, whose button calls
     * back into this method. Online moves on to the server version check.
     */
    public void finishApplicationSetup() {
        boolean isOnline = ProjectOnline.isOnline();
        if (!isOnline) {
            showCheckInternetDialog();
        } else {
            isAppUpdateAvailable();
        }
    }

    /**
     * Called only from the version-check callbacks. A forced update opens UpdateRequiredActivity
     * at once, with no delay, transition or finish.
     */
    private void startNextActivity(boolean isForceUpdate) {
        if(isForceUpdate) {
            Intent showUpdateuirIntent = new Intent(SplashActivity.this, UpdateRequiredActivity.class);
            startActivity(showUpdateuirIntent);
        }
        else if (PrefsUtils.showTutorial() && hasResolvedFromDeepLink) {
            // First-run path: the tutorial is still pending and no link took over the launch. The
            // supporter flag is sent as false and the response is ignored, then the intro opens
            // after the delay.
            service.setSupporter(DeviceUuidFactory.getTokenFromUuid(),
                    VersionData.getInstance().getAcceptLanguage(),
                    VersionData.getInstance().getUserAgent(),
                    VersionData.getInstance().getApplicationName(), new UserSupportData(false)).enqueue(new Callback<Void>() {
                @Override
                public void onResponse(Call<Void> call, Response<Void> response) {

                }

                @Override
                public void onFailure(Call<Void> call, Throwable t) {
                    Timber.e(t, "ApiService.setSupporter() call was successful");
                }
            });
            AnalyticsImpl.getInstance().didEnterIntro();
            startDelay(new Intent(this, IntroActivity.class));
        } else {
            // Every other case goes to the home screen, including a pending tutorial when
            // hasResolvedFromDeepLink is still false.
            startDelay(new Intent(this, HomeActivity.class));
        }
    }

    private void showCheckInternetDialog() {
        // Showing a dialog on a finishing activity would fail, so the dialog is skipped then.
        if (!isFinishing()) {
            noInternetDialog = new AlertDialog.Builder(SplashActivity.this)
                    .setMessage(R.string.check_internet_connection)
                    .setCancelable(false)
                    .setIcon(R.drawable.icon_launcher)
                    .setTitle(getString(R.string.error))
                    .setPositiveButton(getString(R.string.try_again), (dialog, which) -> {
                        dialog.dismiss();
                        // Not cancelable, so the only exit is the retry button. It runs the same
                        // online check again and can reopen this dialog.
                        finishApplicationSetup();
                    })
                    .create();
            noInternetDialog.show();
        }
    }

    /**
     * Turns the last known location into a city through UserLocationManager, then finishes setup
     * whatever the outcome.
     */
    private void loadUserCityFromLocationAndFinish(@Nullable Location location) {
        try {
            // A null location throws here. The catch below still moves on to
            // finishApplicationSetup.
            LatLng latLng = new LatLng(location.getLatitude(), location.getLongitude());
            UserLocationManager.loadCityFromLatLng(latLng, new GenericBaseListener<GeoAddressHolder>() {
                @Override
                public void onSuccess(GeoAddressHolder geoAddressHolder) {
                    finishApplicationSetup();
                }

                @Override
                public void onFail(GeoAddressHolder geoAddressHolder) {
                    // A failed city lookup turns off the automatic-location preference before
                    // setup continues.
                    PrefsUtils.setAutomaticLocation(false);
                    finishApplicationSetup();
                }
            });

        } catch (Exception ex) {
            finishApplicationSetup();
        }
    }

    /**
     * Clears the content managers and the watchlist response, so cached data from an earlier
     * session in the same process is not reused. The cinema manager is initialised again only
     * after the tutorial is done.
     */
    private void initializeSingletonsAndCopyAssetsAsync() {
        BasicItemManager.INSTANCE.clearAll();
        CinemasManager.INSTANCE.clearAll();
        ServicesManager.INSTANCE.clearAll();
        SpotlightManager.INSTANCE.clearAll();
        SearchItemManager.INSTANCE.clearAll();
        UserProfileManager.INSTANCE.setWatchlistResponse(null);

        if (!PrefsUtils.showTutorial()) {
            CinemasManager.INSTANCE.init();
        }

        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
    }

    /**
     * The connection callback reads the launch intent. It sends any URI to resolve and treats a
     * missing URI as an already resolved plain launch.
     */
    protected synchronized void buildGoogleApiClient() {
        mGoogleApiClient = new GoogleApiClient.Builder(this)
                .addConnectionCallbacks(new GoogleApiClient.ConnectionCallbacks() {
                    @Override
                    public void onConnected(@Nullable Bundle bundle) {
                        // When the intent exists, resolve is always called, even with a null URI.
                        // Resolve then goes to checkWhatToStart, because appLinkData is null.
                        if (getIntent() != null) {
                            Uri uri = getIntent().getData();
                            if (uri != null) {
                                logDidEnterApp(true, uri);
                            } else {
                                logDidEnterApp(false, null);
                                // Set before resolve runs so startNextActivity sees a plain
                                // launch.
                                hasResolvedFromDeepLink = true;
                            }
                            resolve(uri);
                        } else {
                            logDidEnterApp(false, null);
                            checkWhatToStart();
                        }
                    }

                    @Override
                    public void onConnectionSuspended(int i) {
                        // Suspension and connection failure both skip link handling. Location is
                        // then looked up only if the client is still connected.
                        checkWhatToStart();
                    }
                })
                .addOnConnectionFailedListener(connectionResult -> checkWhatToStart())
                .addApi(LocationServices.API)
                .build();
    }

    private void resolve(Uri appLinkData) {
        // A link skips the intro: on a first run the screen it opens needs the profile first.
        if (appLinkData != null && PrefsUtils.showTutorial() && !UserData.getInstance().isInitialized()) {
            // Resolution waits for the profile callback and then runs again. On the second pass
            // UserData is initialised, so this branch is skipped.
            UserProfileManager.INSTANCE.init(() -> resolve(appLinkData));
            return;
        }
        // With no link, the fixed path "/resolve" is used. A link has its short-link host prefix
        // removed and "showtimes?" turned into "resolve?", so ".../showtimes?x=1" becomes
        // "resolve?x=1".
        String resolveData;
        if (appLinkData == null) {
            resolveData = "/resolve";
        } else {
            resolveData = appLinkData.toString().replace("https://short-link.example/", "")
                    .replace("http://short-link.example/", "").replace("showtimes?", "resolve?");
        }

        // Only app-scheme links have their query parameters copied into analytics user properties
        // here. Server-resolved links get theirs from the referer in resolveClassicDeepLink.
        if (resolveData.startsWith("kinode://")) {
            setFirebasePropertiesFromLinkData(resolveData);
        }

        // The parsers are tried in order: the rewritten string as a DeepLinkModel, then the raw
        // URI as a push model. Neither is checked for null before construction.
        DeepLinkModel deepLinkModel = new DeepLinkModel(resolveData);
        PushDeepLinkModel pushDeepLinkModel = new PushDeepLinkModel(appLinkData);
        if (deepLinkModel.isValid()) {
            resolveDeepLinkModel(deepLinkModel);
        } else if (pushDeepLinkModel.isValid()) {
            resolvePushDeepLinkModel(pushDeepLinkModel);
        } else if (!PrefsUtils.showTutorial() && hasResolvedFromDeepLink || appLinkData == null) {
            // The condition groups as (tutorial done and already resolved) or no link at all.
            // Either way the normal start flow runs. Any other unparsed link is sent to the server
            // resolver.
            checkWhatToStart();
        } else {
            resolveClassicDeepLink(resolveData);
        }
    }

    /**
     * A trailer link needs a movie or TV show type. Any other type falls back to the normal start.
     * Non-trailer links go to the details flow, which also falls back for unsupported types.
     */
    private void resolveDeepLinkModel(DeepLinkModel deepLinkModel) {
        if (deepLinkModel.isTrailer()) {
            if (deepLinkModel.getItemType() == ItemType.MOVIE) {
                startMovieTrailerActivity(String.valueOf(deepLinkModel.getItemId()), deepLinkModel.getTrailerId());
            } else if (deepLinkModel.getItemType() == ItemType.TV_SHOW) {
                startTvShowTrailerActivity(String.valueOf(deepLinkModel.getItemId()), deepLinkModel.getTrailerId());
            } else {
                checkWhatToStart();
            }
        } else {
            startItemDetailsActivity(String.valueOf(deepLinkModel.getItemId()), deepLinkModel.getItemType(), deepLinkModel.getDeepLink());
        }
    }

    private void resolvePushDeepLinkModel(PushDeepLinkModel model) {
        // The notification is logged before routing, so it is recorded even when routing falls
        // back.
        logEnteredAppFromNotification(model.getId(), model.getAnalyticsType());
        if (model.isNews()) {
            startNewsActivity(model.getId());
        } else if (model.isMovie()) {
            startItemDetailsActivity(model.getId(), ItemType.MOVIE, model.getDataString());
        } else if (model.isTvShow()) {
            startItemDetailsActivity(model.getId(), ItemType.TV_SHOW, model.getDataString());
        } else if (model.isTrailerMovie()) {
            startMovieTrailerActivity(model.getId(), model.getTrailerId());
        } else if (model.isTrailerTvShow()) {
            startTvShowTrailerActivity(model.getId(), model.getTrailerId());
        } else {
            checkWhatToStart();
        }
    }


    /**
     * The WebView is created only to read the device's default browser user agent, which is sent
     * with the link to the resolving service.
     */
    private void resolveClassicDeepLink(String resolveData) {
        WebView webView = new WebView(this);
        String userAgent = webView.getSettings().getUserAgentString();
        // Set before the request, so a failed or empty resolve that falls back to the normal flow
        // goes to the home screen and not the intro.
        hasResolvedFromDeepLink = true;
        ApiManager.getInstance().getResolvingService().resolveUser(resolveData, userAgent).enqueue(new Callback<ResolveUserData>() {
            @Override
            public void onResponse(Call<ResolveUserData> call, Response<ResolveUserData> response) {
                // The referer's query parameters become analytics user properties, even when the
                // rest of the body holds nothing to route to.
                if (response.body() != null && response.body().getReferer() != null) {
                    setFirebasePropertiesFromLinkData(response.body().getReferer());
                }
                // DeepLinkRouter takes over if any one of cinema, showtime, item or mid is
                // present. An empty body or one without these goes to the normal start.
                if (response.body() != null && (response.body().getCinema() != null || response.body().getShowTime() != null || response.body().getBasicItem() != null || response.body().getMid() != null)) {
                    DeepLinkRouter.resolveAndRoute(SplashActivity.this, response.body());
                } else {
                    checkWhatToStart();
                }
            }

            @Override
            public void onFailure(Call<ResolveUserData> call, Throwable t) {
                // The failed link string is recorded as a breadcrumb before falling back.
                Breadcrumbs.INSTANCE.drop(new Breadcrumb(getClass(), resolveData, "Entered basicItem from deep link"));
                t.printStackTrace();
                checkWhatToStart();
            }
        });
    }

    public void setFirebasePropertiesFromLinkData(String resolveData) {
        if (!resolveData.isEmpty()) {
            resolveData = resolveData.replace("kinode://", "https://");
            // Turns the bare "kinode" host into a full web host, so the rewritten string is a
            // valid https URL.
            resolveData = resolveData.replace("://kinode/", "://cinema-portal.example/");
            resolveData = resolveData.replace("\\", "");
            try {
                URL resolveUrl = new URL(resolveData);
                Map<String, String> parameters = StringUtility.splitQuery(resolveUrl);

                for (Map.Entry<String, String> entry : parameters.entrySet()) {
                    mFirebaseAnalytics.setUserProperty(entry.getKey(), entry.getValue());
                }
            } catch (MalformedURLException | UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * The main fallback for the non-link flow. Offline and manual location both turn off automatic
     * location and finish setup. Automatic location waits 500 ms and then reads the last fix, so
     * the client has time to get one after connecting.
     */
    public void checkWhatToStart() {
        boolean isOnline = ProjectOnline.isOnline();
        if (!isOnline) {
            PrefsUtils.setAutomaticLocation(false);
            finishApplicationSetup();
        } else if (isAutomatic) {
            Handler handler = new Handler();
            handler.postDelayed(() -> {
                Location lastLocation = null;
                boolean hasLocationPermission = false;
                // A fix is read only when the client is connected and either fine or coarse
                // location permission is granted. The fix itself can still be null, which
                // loadUserCityFromLocationAndFinish handles in its catch.
                if (mGoogleApiClient != null && mGoogleApiClient.isConnected() &&
                        (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                                || ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED)
                ) {
                    // has permission
                    hasLocationPermission = true;
                    lastLocation = LocationServices.FusedLocationApi.getLastLocation(mGoogleApiClient);
                }

                if (hasLocationPermission) {
                    loadUserCityFromLocationAndFinish(lastLocation);
                } else {
                    PrefsUtils.setAutomaticLocation(false);
                    finishApplicationSetup();
                }
            }, START_DELAY_MILLIS);

        } else {
            PrefsUtils.setAutomaticLocation(false);
            finishApplicationSetup();
        }
    }


    /**
     * Stores the full link as the campaign, both on the application and in preferences. For links
     * containing "adex", the user id is taken from the decoded form. "adex_user_id" is 12
     * characters, so the offset 13 also skips the "=". For example, "...adex_user_id=abc&x=1"
     * gives "abc".
     */
    public void saveAdex(String url) throws UnsupportedEncodingException {
        String decoded = URLDecoder.decode(url, "UTF-8");
        KinoDeApplication.getInstance().setCampaign(url);
        // The test uses the raw URL, while the extraction below uses the decoded string.
        if (url.contains("adex")) {
            String adexUserId = decoded.substring(decoded.indexOf("adex_user_id") + 13);
            if (adexUserId.contains("&")) {
                // Anything from the first "&" onward belongs to the next parameter and is cut off.
                adexUserId = adexUserId.substring(0, adexUserId.indexOf("&"));
            }
            PrefsUtils.setAdexID(adexUserId);
        }
        PrefsUtils.setCampaign(url);
    }

    private boolean checkPlayServices() {
        GoogleApiAvailability googleAPI = GoogleApiAvailability.getInstance();
        int result = googleAPI.isGooglePlayServicesAvailable(this);
        if (result == ConnectionResult.SUCCESS) {
            return true;
        }
        if (googleAPI.isUserResolvableError(result)) {
            Dialog dialog = googleAPI.getErrorDialog(this, result, PLAY_SERVICES_RESOLUTION_REQUEST);
            dialog.show();
        } else {
            finish();
        }
        return false;
    }

    /**
     * starts {@link DetailsItemActivity} by item and itemType
     */
    private void startItemDetailsActivity(String id, final ItemType itemType, final String message) {
        // A null id cannot be fetched, so the normal start flow runs instead.
        if (id == null) {
            checkWhatToStart();
            return;
        }
        // Only movies and TV shows have a details fetch. Other types fall back. A fetch error also
        // falls back, and a success logs the open before routing with the server's id.
        if (itemType == ItemType.MOVIE) {
            fetchMovieDetails(id, new Subscriber<Movie>() {
                @Override
                public void onCompleted() {
                }

                @Override
                public void onError(Throwable e) {
                    checkWhatToStart();
                }

                @Override
                public void onNext(Movie movie) {
                    logDidOpenDetails(movie);
                    openItemDetailsActivity(movie.getId(), ItemType.MOVIE, message);
                }
            });
        } else if (itemType == ItemType.TV_SHOW) {
            fetchTvShowDetails(id, new Subscriber<TvShow>() {
                @Override
                public void onCompleted() {
                }

                @Override
                public void onError(Throwable e) {
                    checkWhatToStart();
                }

                @Override
                public void onNext(TvShow tvShow) {
                    logDidOpenDetails(tvShow);
                    openItemDetailsActivity(tvShow.getId(), ItemType.TV_SHOW, message);
                }
            });
        } else {
            checkWhatToStart();
        }
    }

    /**
     * fetches the movie and opens its trailers route by trailerId
     */
    private void startMovieTrailerActivity(String mid, final Long trailerId) {
        if (mid == null) {
            checkWhatToStart();
            return;
        }
        fetchMovieDetails(mid, new Subscriber<Movie>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                checkWhatToStart();
            }

            @Override
            public void onNext(Movie movie) {
                // The server-returned movie id and object are passed to the trailers route, and
                // the result goes through the same location and online checks as other link
                // targets.
                Intent intent = DeepLinkRouter.getIntentForTrailersRoute(SplashActivity.this, movie.getId(), trailerId, movie);
                prepareForPushWorkflowAndStart(intent);
            }
        });
    }

    /**
     * Same flow as the movie trailer route, but with a TV show fetch.
     */
    private void startTvShowTrailerActivity(String tid, final Long trailerId) {
        if (tid == null) {
            checkWhatToStart();
            return;
        }
        fetchTvShowDetails(tid, new Subscriber<TvShow>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                checkWhatToStart();
            }

            @Override
            public void onNext(TvShow tvShow) {
                Intent intent = DeepLinkRouter.getIntentForTrailersRoute(SplashActivity.this, tvShow.getId(), trailerId, tvShow);
                prepareForPushWorkflowAndStart(intent);
            }
        });
    }

    /**
     * Tries to find the news item by id. If it is not found, falls back to {@link #checkWhatToStart()}.
     * If found, starts {@link WebViewActivity} with its link
     */
    private void startNewsActivity(String newsId) {
        // The news list is fetched through RssNewsManager. A missing id, a missing link or an
        // empty list all fall back to the normal start.
        RssNewsManager.INSTANCE.getNewsItems(new OnNewsItemsReadyListener() {
            @Override
            public void newsItemsFetched(List<? extends RssChannel.Item> items) {
                RssChannel.Item item = null;
                for (RssChannel.Item i : items) {
                    // The id is matched ignoring case, and the first match wins.
                    if (i.getId() != null && i.getId().equalsIgnoreCase(newsId)) {
                        item = i;
                        break;
                    }
                }
                if (item != null && item.getLink() != null && !item.getLink().isEmpty()) {
                    Intent intent = WebViewActivity.createIntent(item.getLink(), false, SplashActivity.this);
                    prepareForPushWorkflowAndStart(intent);
                } else {
                    checkWhatToStart();
                }
            }

            @Override
            public void noNewsItemsFetched() {
                checkWhatToStart();
            }
        });
    }

    /**
     * The request is sent with the device token, account token, client headers, and the user's
     * country, longitude, latitude and range. subscribeOn runs it on a new thread, and observeOn
     * sends the subscriber's callbacks to the main thread, where they can start activities.
     */
    private void fetchMovieDetails(String movieId, Subscriber<Movie> subscriber) {
        service.getMovieDetails(DeviceUuidFactory.getTokenFromUuid(),
                UserData.getInstance().getUserAccount().getAccountToken(),
                VersionData.getInstance().getAcceptLanguage(),
                VersionData.getInstance().getUserAgent(),
                VersionData.getInstance().getApplicationName(), movieId,
                UserData.getInstance().getUserLocationData().getCountryCode(),
                UserData.getInstance().getUserLocationData().getUserLocation().longitude,
                UserData.getInstance().getUserLocationData().getUserLocation().latitude, 0,
                UserData.getInstance().getUserLocationData().getRange()).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(subscriber);
    }

    private void fetchTvShowDetails(String tid, Subscriber<TvShow> subscriber) {
        service.getTvShowDetails(DeviceUuidFactory.getTokenFromUuid(),
                UserData.getInstance().getUserAccount().getAccountToken(),
                VersionData.getInstance().getAcceptLanguage(),
                VersionData.getInstance().getUserAgent(),
                VersionData.getInstance().getApplicationName(), tid,
                UserData.getInstance().getUserLocationData().getCountryCode(),
                UserData.getInstance().getUserLocationData().getUserLocation().longitude,
                UserData.getInstance().getUserLocationData().getUserLocation().latitude, 0,
                UserData.getInstance().getUserLocationData().getRange()).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(subscriber);
    }

    /**
     * opens details activity with extra requested from, basic item id, basic item type
     */
    private void openItemDetailsActivity(Long id, ItemType itemType, final String message) {
        // The caller and requested_from extras are fixed values for every link that opens details
        // from here.
        Intent intent = new Intent(this, DetailsItemActivity.class);
        intent.putExtra("requested_from", 4);
        intent.putExtra("basic_item_id", id);
        intent.putExtra("basic_item_type", itemType);
        intent.putExtra("caller", "Spotlight");
        // A breadcrumb with the link text is recorded before the screen opens.
        Breadcrumbs.INSTANCE.drop(new Breadcrumb(getClass(), message, "Entered basicItem from deep link"));
        prepareForPushWorkflowAndStart(intent);
    }

    /**
     * Checks permissions and location. Then starts the passed intent
     */
    private void prepareForPushWorkflowAndStart(final Intent intent) {
        // Works like checkWhatToStart, but without the 500 ms delay, and it ends by opening the
        // given intent through startAfterPush.
        boolean isOnline = ProjectOnline.isOnline();
        if (!isOnline) {
            startAfterPush(intent, false);
        } else if (isAutomatic) {
            Location lastLocation = null;
            boolean hasLocationPermission = false;
            // Same permission and connection test as in checkWhatToStart. Without it, the path
            // goes on with hasLocation false.
            if (mGoogleApiClient != null && mGoogleApiClient.isConnected() &&
                    (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                            || ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED)
            ) {
                // has permission
                hasLocationPermission = true;
                lastLocation = LocationServices.FusedLocationApi.getLastLocation(mGoogleApiClient);
            }

            if (hasLocationPermission) {
                try {
                    LatLng latLng = new LatLng(lastLocation.getLatitude(),
                            lastLocation.getLongitude());
                    // A successful city lookup keeps automatic location on. A failed one turns it
                    // off inside startAfterPush.
                    UserLocationManager.loadCityFromLatLng(latLng, new GenericBaseListener<GeoAddressHolder>() {
                        @Override
                        public void onSuccess(GeoAddressHolder geoAddressHolder) {
                            startAfterPush(intent, true);
                        }

                        @Override
                        public void onFail(GeoAddressHolder geoAddressHolder) {
                            startAfterPush(intent, false);
                        }
                    });

                } catch (Exception e) {
                    startAfterPush(intent, true);
                }
            } else {
                startAfterPush(intent, false);
            }

        } else {
            startAfterPush(intent, false);
        }
    }

    /**
     * hasLocation false turns off the automatic-location preference. Online is checked again:
     * offline shows the retry dialog, whose button runs finishApplicationSetup, so this intent is
     * not opened and the normal flow takes over.
     */
    private void startAfterPush(Intent intent, boolean hasLocation) {
        if (!hasLocation) {
            PrefsUtils.setAutomaticLocation(false);
        }
        boolean isOnline = ProjectOnline.isOnline();
        if (!isOnline) {
            showCheckInternetDialog();
        } else {
            start(intent);
        }
    }


    /**
     * Sends one analytics event and one server event. Link entries are labelled as notifications
     * and carry the URI text as the value. Plain launches are labelled Desktop with no value.
     */
    private void logDidEnterApp(boolean deepLinkEntry, Uri data) {
        String name = deepLinkEntry ? "Notification" : "Desktop";
        AnalyticsImpl.getInstance().didEnterApp(name, "nil");
        KinodeServerEvent.Builder event = new KinodeServerEvent.Builder();
        event.key(deepLinkEntry ? "PushNotification" : "Desktop")
                .eventName("did_enter_application");
        if (deepLinkEntry) {
            if (data != null) {
                event.value(data.toString());
            }
        }
        event.build().log();
    }

    private void logEnteredAppFromNotification(String id, String type) {
        AnalyticsImpl.getInstance().enteredAppFromNotification(id, type);
    }

    /**
     * The detail event uses fixed values for source and position, and the item's genre, watchlist
     * state and type. A server event then records the movie id.
     */
    private void logDidOpenDetails(BasicItem basicItem) {
        AnalyticsImpl.getInstance().didEnterDetail(
                "Notification",
                null,
                String.valueOf(0),
                basicItem.getGenre().toString(),
                DetailsItemRouter.InWatchlist.from(UserProfileManager.INSTANCE.isInWatchlist(basicItem.getId(), basicItem.getType())).value(),
                basicItem.getType().value()
        );
        new KinodeServerEvent.Builder().key("PushNotification")
                .movieId(basicItem.getId())
                .eventName("did_open_movie")
                .build().log();

    }

    /**
     * Fetches the app version settings from the server.
     * If min_version is above this build's version, {@link UpdateRequiredActivity} is shown
     */
    private void isAppUpdateAvailable() {
        // The app, environment and platform keys are fixed strings sent on every launch.
        Call<List<AppVersionResponse>> call = appVersionApiService.getAppVersionData("app_kino", "production", "android");
        call.enqueue(new Callback<List<AppVersionResponse>>() {
            // Lives on the anonymous callback and starts false, so onFailure always passes false.
            boolean isUpdateAvailable = false;
            @Override
            public void onResponse(Call<List<AppVersionResponse>> call, Response<List<AppVersionResponse>> response) {
                if (response.isSuccessful() && response.body() != null) {
                    for (AppVersionResponse appVersion : response.body()) {
                        // Each "min_version" entry is parsed as an integer. Any value above 123
                        // forces the update screen. If several entries match, one is enough.
                        if (("min_version").equals(appVersion.getKey())) {
                            if( Integer.parseInt(appVersion.getValue()) > 123) {
                                isUpdateAvailable = true;
                            }
                        }
                    }
                }
                // An error status or an empty body proceeds as "no update needed", as a failure does.
                startNextActivity(isUpdateAvailable);
            }

            @Override
            public void onFailure(Call<List<AppVersionResponse>> call, Throwable t) {
                // A failed request is handled as no update needed, and the launch goes on to the
                // intro or home screen.
                startNextActivity(isUpdateAvailable);
                Log.d("SplashActivity", "getAppVersionData failed" + t);
            }
        });
    }
}
