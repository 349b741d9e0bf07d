/*
 * Handles a tap on a push notification and forwards the user to the right screen. onCreate injects
 * the API service, reads the deep link, type and event id from the intent extras, and logs the
 * entry. An absent or invalid deep link restarts the app at SplashActivity. A valid link is
 * handled at once when user data is initialized, otherwise only after UserProfileManager finishes
 * init. Trailer links load the movie or TV show details on a new thread and route to trailers on
 * the main thread, falling back to the splash screen on error; other links open
 * DetailsItemActivity.
 */
package com.mt.kinode.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.mt.kinode.KinoDeApplication;
import com.mt.kinode.analytics.AnalyticsImpl;
import com.mt.kinode.analytics.KinodeServerEvent;
import com.mt.kinode.content.UserProfileManager;
import com.mt.kinode.models.DeepLinkModel;
import com.mt.kinode.models.ItemType;
import com.mt.kinode.navigation.DeepLinkRouter;
import com.mt.kinode.network.ApiService;
import com.mt.kinode.objects.Movie;
import com.mt.kinode.objects.TvShow;
import com.mt.kinode.objects.UserData;
import com.mt.kinode.objects.VersionData;
import com.mt.kinode.utility.DeviceUuidFactory;

import javax.inject.Inject;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Activity that handles opened push notifications.
 */
public class PushHandlerActivity extends Activity {

    /**
     * Extra keys read in onCreate; EXTRA_DEEP_LINK_MODEL holds a Parcelable DeepLinkModel.
     */
    public static final String EXTRA_DEEP_LINK_MODEL = "extra-deep-link-model";
    public static final String EXTRA_TYPE = "extra-type";
    public static final String EXTRA_EVENT_ID = "extra-event-id";

    /**
     * Api service from DI.
     */
    @Inject
    ApiService service;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Injection must happen before handlePushNotification uses service.
        KinoDeApplication.getInstance().getNetworkComponent().inject(this);

        // Without extras, nothing is logged or routed.
        if (getIntent().getExtras() != null) {
            Bundle extras = getIntent().getExtras();

            DeepLinkModel deepLinkModel = extras.getParcelable(EXTRA_DEEP_LINK_MODEL);
            String type = extras.getString(EXTRA_TYPE);
            // Bundle.getLong returns 0 when the event id extra is absent.
            long eventId = extras.getLong(EXTRA_EVENT_ID);

            // Logging runs before this redirect as well; the single-model overload logs with a
            // null deep link, so analytics gets a null item id and type.
            if (deepLinkModel == null || !deepLinkModel.isValid()) {
                logPushNotification(type, eventId);
                handleEmptyPushNotification();
                return;
            }

            // handlePushNotification reads the account token and location from UserData, so when
            // the profile is not loaded yet, both logging and routing wait inside the init
            // callback.
            if (!UserData.getInstance().isInitialized()) {
                UserProfileManager.INSTANCE.init(() -> {
                    logPushNotification(deepLinkModel, type, eventId);
                    handlePushNotification(deepLinkModel, type);
                });
            } else {
                logPushNotification(deepLinkModel, type, eventId);
                handlePushNotification(deepLinkModel, type);
            }
        }
    }

    private void logPushNotification(String type, long eventId) {
        logPushNotification(null, type, eventId);
    }

    /**
     * Sends a server event keyed ServerNotification with the type and event id. It then reports
     * entry to analytics with the item id and type, or with nulls when there is no deep link.
     */
    private void logPushNotification(DeepLinkModel deepLinkModel, String type, long eventId) {
        //Log push notification
        new KinodeServerEvent.Builder()
                .key("ServerNotification")
                .value(type)
                .eventId(String.valueOf(eventId))
                .eventName("did_enter_application")
                .build()
                .log();

        if (deepLinkModel != null) {
            AnalyticsImpl.getInstance().enteredAppFromNotification(String.valueOf(deepLinkModel.getItemId()), deepLinkModel.getItemType().value());
        } else {
            AnalyticsImpl.getInstance().enteredAppFromNotification(null, null);
        }
    }

    private void handlePushNotification(DeepLinkModel deepLinkModel, String type) {
        // Trailer routing needs the loaded item, so details are fetched first. Only the MOVIE and
        // TV_SHOW item types trigger a fetch.
        if (deepLinkModel.isTrailer()) {
            if (deepLinkModel.getItemType() == ItemType.MOVIE) {
                // The request carries the device token, account token, language, user agent, app
                // name and item id, plus the user's country, longitude, latitude and range from
                // UserData.
                service.getMovieDetails(DeviceUuidFactory.getTokenFromUuid(),
                        UserData.getInstance().getUserAccount().getAccountToken(),
                        VersionData.getInstance().getAcceptLanguage(),
                        VersionData.getInstance().getUserAgent(),
                        VersionData.getInstance().getApplicationName(),
                        deepLinkModel.getItemId(),
                        UserData.getInstance().getUserLocationData().getCountryCode(),
                        UserData.getInstance().getUserLocationData().getUserLocation().longitude,
                        UserData.getInstance().getUserLocationData().getUserLocation().latitude,
                        0,
                        UserData.getInstance().getUserLocationData().getRange())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.newThread())
                        .subscribe(new Subscriber<Movie>() {
                            @Override
                            public void onCompleted() {

                            }

                            @Override
                            public void onError(Throwable e) {
                                // On error the stack trace is printed and the app restarts at SplashActivity.
                                e.printStackTrace();
                                handleEmptyPushNotification();
                            }

                            @Override
                            public void onNext(Movie movie) {
                                // observeOn places onNext on the main thread, so routing can start
                                // an activity here.
                                DeepLinkRouter.routeTrailers(PushHandlerActivity.this, deepLinkModel.getItemId(),
                                        deepLinkModel.getTrailerId(), movie);
                            }
                        });
            } else if (deepLinkModel.getItemType() == ItemType.TV_SHOW) {
                service.getTvShowDetails(DeviceUuidFactory.getTokenFromUuid(),
                        UserData.getInstance().getUserAccount().getAccountToken(),
                        VersionData.getInstance().getAcceptLanguage(),
                        VersionData.getInstance().getUserAgent(),
                        VersionData.getInstance().getApplicationName(),
                        deepLinkModel.getItemId(),
                        UserData.getInstance().getUserLocationData().getCountryCode(),
                        UserData.getInstance().getUserLocationData().getUserLocation().longitude,
                        UserData.getInstance().getUserLocationData().getUserLocation().latitude,
                        0,
                        UserData.getInstance().getUserLocationData().getRange())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.newThread())
                        .subscribe(new Subscriber<TvShow>() {
                            @Override
                            public void onCompleted() {

                            }

                            @Override
                            public void onError(Throwable e) {
                                e.printStackTrace();
                                // Same fallback as the movie branch: the splash screen in a new,
                                // cleared task.
                                handleEmptyPushNotification();
                            }

                            @Override
                            public void onNext(TvShow tvShow) {
                                DeepLinkRouter.routeTrailers(PushHandlerActivity.this, deepLinkModel.getItemId(),
                                        deepLinkModel.getTrailerId(), tvShow);
                            }
                        });
            }
        } else {
            Intent detailsIntent = new Intent(this, DetailsItemActivity.class);
            // With CLEAR_TOP and NEW_TASK, a DetailsItemActivity already running in the task is
            // brought forward with the activities above it removed. The eventKey and eventValue
            // extras mark the opening as coming from a server notification.
            detailsIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
            detailsIntent.putExtra("eventValue", type);
            detailsIntent.putExtra("basic_item_id", deepLinkModel.getItemId());
            detailsIntent.putExtra("basic_item_type", deepLinkModel.getItemType());
            detailsIntent.putExtra("eventKey", "ServerNotification");
            startActivity(detailsIntent);
            // Finishing removes this activity, so pressing back does not return to it.
            finish();
        }
    }

    private void handleEmptyPushNotification() {
        Intent intent = new Intent(this, SplashActivity.class);
        // CLEAR_TASK together with NEW_TASK discards the existing task, so the app restarts from
        // the splash screen with no back stack.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }
}
