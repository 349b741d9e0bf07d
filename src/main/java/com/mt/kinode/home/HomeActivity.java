/*
 * Hosts the app's five main pages in a non-swipeable pager and runs the startup sequence. onCreate
 * binds the views, builds the pages, wires the bottom navigation bar and then starts consent
 * collection. When consent is ready or fails, continueStartupAfterConsent calls
 * checkAndShowInterstitialAd, and that method's one-shot consent subscription ends in
 * checkAndShowNotification, so these steps always run in this order. A search fragment is laid
 * over the content when the search button is clicked. The searchOpen flag is shared by that
 * button's listener, onBackPressed and setSearchOpen.
 */
package com.mt.kinode.home;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.text.method.ScrollingMovementMethod;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.asynclayoutinflater.view.AsyncLayoutInflater;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.cleverpush.CleverPush;
import com.cleverpush.NotificationOpenedResult;
import com.cleverpush.listener.NotificationOpenedListener;
import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.jakewharton.rxbinding.support.v4.view.RxViewPager;
import com.mt.kinode.KinoDeApplication;
import com.mt.kinode.R;
import com.mt.kinode.activities.BaseActivity;
import com.mt.kinode.activities.WebViewActivity;
import com.mt.kinode.adapters.NavigationPagerAdapter;
import com.mt.kinode.analytics.AnalyticsImpl;
import com.mt.kinode.dialogs.AlertDialog;
import com.mt.kinode.fragments.BaseNavigationFragment;
import com.mt.kinode.fragments.NewsListFragment;
import com.mt.kinode.home.abstractions.NavigationBarOwner;
import com.mt.kinode.home.components.UserDataComponent;
import com.mt.kinode.objects.Notification;
import com.mt.kinode.spotlight.SpotlightFragment;
import com.mt.kinode.tasks.NotificationDownloadTask;
import com.mt.kinode.utility.Breadcrumb;
import com.mt.kinode.utility.Breadcrumbs;
import com.mt.kinode.utility.PrefsUtils;
import com.mt.kinode.utility.ProjectUtility;
import com.mt.kinode.utility.WindowSize;
import com.mt.kinode.utility.YieldloveUtils;
import com.mt.kinode.views.HomeNavigationBar;
import com.mt.kinode.views.NonSwipeableViewPager;
import com.sourcepoint.cmplibrary.model.ConsentAction;
import com.sourcepoint.cmplibrary.model.MessageLanguage;
import com.sourcepoint.cmplibrary.model.exposed.SPConsents;
import com.sourcepoint.cmplibrary.model.exposed.SPGDPRConsent;
import com.yieldlove.adIntegration.YieldloveConsent;
import com.yieldlove.adIntegration.YieldloveConsentListener;

import de.infonline.lib.IOLSession;
import de.infonline.lib.IOLSessionType;
import de.infonline.lib.IOLViewEvent;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import rx.Subscription;

import timber.log.Timber;

/**
 * Implements NavigationBarOwner, so the bottom bar can be shown or hidden through that interface;
 * onBackPressed also uses showNavigationBar itself.
 */
@SuppressWarnings({"FieldCanBeLocal", "WeakerAccess", "FieldMayBeFinal"})
public class HomeActivity extends BaseActivity implements NavigationBarOwner {

    // When this extra is true, checkAndShowInterstitialAd subscribes to nothing, so
    // continueStartupAfterInterstitialAd and the notification check are never reached from the
    // startup chain.
    public static final String CAME_FROM_INTRO_EXTRA = "came-from-intro";
    // Request codes exposed for other screens; this activity's onActivityResult only delegates to
    // super and never compares them.
    public static final int FILTER_REQUEST = 1738;
    public static final int STREAM_FILTER_REQUEST = 1661;
    // Shared-element name; it must equal the name passed to addSharedElement when the search
    // fragment is added.
    public static final String TRANSITION_FAB = "transition-floatingSearchButton";
    // Intent extra read in setupPagerAndFragments; when true it is copied into the local bundle
    // and into isFromBooking.
    public static final String BOOKING_DONE = "BookingSuccessful";

    // Returned by ButterKnife.bind; onDestroy calls unbind once and then drops it.
    private Unbinder unbinder;

    // The bound view fields are set to null by HomeActivity_ViewBinding.unbind, which is why
    // showNavigationBar, hideNavigationBar and onResume check for null.
    @BindView(R.id.main_pager)
    NonSwipeableViewPager mainPager;

    @BindView(R.id.main_content)
    CoordinatorLayout mainContent;

    @BindView(R.id.fab_search)
    FloatingActionButton floatingSearchButton;

    @BindView(R.id.bottom_app_bar)
    BottomAppBar bottomAppBar;

    @BindView(R.id.home_navigation_bar)
    HomeNavigationBar navigationBar;

    // Created in setupPagerAndFragments; onBackPressed reads the current page's fragment through
    // it.
    NavigationPagerAdapter navigationPagerAdapter;

    // Page order is 0 spotlight, 1 news, 2 cinema pager, 3 streaming pager, 4 watchlist;
    // navigation positions index straight into this list, and logEvent and onBackPressed rely on
    // this order.
    List<BaseNavigationFragment> baseFragmentList = new ArrayList<>(5);
    private String token;

    // A single instance, reused every time search opens; it is added on the button click and
    // leaves through the back stack or a tab selection.
    SearchItemFragment searchFragment = new SearchItemFragment();

    // True from the search button click until back is pressed or setSearchOpen changes it; it
    // stops the same fragment from being added twice.
    boolean searchOpen = false;
    boolean isFromBooking = false;

    public UserDataComponent component;

    // Holds the consent subscription made in checkAndShowInterstitialAd, so onDestroy can cancel
    // it.
    private Subscription interstitialSubscription = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, because the binding looks the views up
        // in the window's decor view.
        setContentView(R.layout.activity_home);

        unbinder = ButterKnife.bind(this);

        ViewCompat.setTransitionName(floatingSearchButton, TRANSITION_FAB);

        Window window = getWindow();
        // The status bar becomes translucent and content draws behind it; the inset listener below
        // records how tall that area is.
        window.setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,
                WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

        // The bundle only ever receives the BOOKING_DONE flag in setupPagerAndFragments.
        Bundle bundle = new Bundle();

        floatingSearchButton.setOnClickListener(v -> {
            if (!searchOpen) {
                AnalyticsImpl.getInstance().searchAction();
                searchOpen = true;
                Breadcrumbs.INSTANCE.drop(new Breadcrumb("HomeActivity", "Clicked search."));
                // addToBackStack("search") lets super.onBackPressed pop the search later;
                // commitAllowingStateLoss still runs the transaction if the state has already been
                // saved.
                getSupportFragmentManager().beginTransaction()
                        .add(R.id.main_content, searchFragment)
                        .addSharedElement(floatingSearchButton, TRANSITION_FAB)
                        .addToBackStack("search").commitAllowingStateLoss();
                // When tracking is enabled, the kino_search view is logged to both the SZM
                // IOLSession and the IOMB session.
                if (PrefsUtils.isIVWTrackingEnabled()) {
                    Timber.d("IOLSession kino_search");
                    IOLSession.getSessionForType(IOLSessionType.SZM).logEvent(new IOLViewEvent(IOLViewEvent.IOLViewEventType.Appeared, "kino_search", null));
                    de.infonline.lib.iomb.IOLViewEvent event = new de.infonline.lib.iomb.IOLViewEvent(de.infonline.lib.iomb.IOLViewEvent.IOLViewEventType.Appeared, "kino_search", null);
                    KinoDeApplication.getIOMBSession().logEvent(event);
                }

                // Hidden while search is shown; onBackPressed shows it again when it closes the
                // search.
                floatingSearchButton.hide();
            }
        });

        // The pager and fragment list are built before the navigation listener that indexes into
        // them; consent collection starts last.
        setupPagerAndFragments(bundle);
        setupBottomNavigation();
        collectConsentAndContinue();

        // On each inset dispatch, the top system inset is converted to dp and stored in prefs. The
        // insets are returned unconsumed, so child views still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(mainContent,
                (view, windowInsetsCompat) -> {
                    PrefsUtils.setPrefsCutoutSize(WindowSize.convertPixelsToDp(windowInsetsCompat.getSystemWindowInsetTop()));
                    Log.d("inset", "onApplyWindowInsets: " + windowInsetsCompat.getSystemWindowInsetTop() + "      /n      " + PrefsUtils.getPrefsCutoutSize());
                    return windowInsetsCompat;
                });

        //Main fragment
        logEvent(0);

    }

    // Inflates the layout off the main thread; the callback fills the views and makes the support
    // mail address clickable in the text read from an asset. If reading the asset throws
    // IOException, only a stack trace is printed and no dialog appears. Dismissing the dialog
    // continues with the interstitial check.
    private void showWhatsNewDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        AsyncLayoutInflater layoutInflater = new AsyncLayoutInflater(HomeActivity.this);


        layoutInflater.inflate(R.layout.whats_new, null, (view, resid, parent) -> {
            TextView description = (TextView) view.findViewById(R.id.description);

            description.setMovementMethod(new ScrollingMovementMethod());

            TextView version = (TextView) view.findViewById(R.id.version);
            version.setText("6.2.0");

            try {
                description.setText(ProjectUtility.createClickableEmailSpannable(this, Html.fromHtml(ProjectUtility.readFromAssets(this, "6.2.0"), Html.FROM_HTML_MODE_COMPACT).toString(), getString(R.string.support_mail)));
                // LinkMovementMethod takes the place of the scrolling method set above; it makes
                // the mail span clickable and still scrolls.
                description.setMovementMethod(LinkMovementMethod.getInstance());
                builder.setView(view);
                final AlertDialog dialog = builder.create();

                dialog.setOnDismissListener(dialogInterface -> {
                    checkAndShowInterstitialAd();
                });


                view.findViewById(R.id.done).setOnClickListener(v -> dialog.dismiss());

                dialog.show();

            } catch (IOException e) {
                e.printStackTrace();
            }
        });

    }

    // Premium users and arrivals from the intro skip this step. Otherwise the subscription waits
    // for observeConsentGivenOnce to emit and then moves on to the notification check, whatever
    // value it emits.
    private void checkAndShowInterstitialAd() {
        if (!PrefsUtils.getPremiumPurchased()) {
            if (!getIntent().getBooleanExtra(CAME_FROM_INTRO_EXTRA, false)) {
                interstitialSubscription = YieldloveUtils.observeConsentGivenOnce().subscribe(consentGiven -> continueStartupAfterInterstitialAd());
            }
        }
    }

    // Starts a download only when no notification is already on screen, so two are never stacked.
    private void checkAndShowNotification() {
        if (!Notification.getInstance().isNotificationShowing()) {
            new NotificationDownloadTask(this, true).execute();
        }
    }


    // The consent UI view is added to android.R.id.content when ready and removed when finished;
    // the parent checks avoid adding it twice or removing a detached view. Both the success and
    // error callbacks record the consent result and then continue startup through runOnUiThread,
    // so the continuation runs on the main thread whatever thread calls back.
    private void collectConsentAndContinue() {
        YieldloveConsent yieldloveConsent = new YieldloveConsent(this, new YieldloveConsentListener() {
            @Override
            public void OnConsentUIReady(View view) {
                if (view.getParent() == null) {
                    ((ViewGroup) findViewById(android.R.id.content)).addView(view);
                }
            }

            @Override
            public void OnConsentUIFinished(View view) {
                if (view.getParent() != null) {
                    ((ViewGroup) findViewById(android.R.id.content)).removeView(view);
                }
            }

            @Override
            public void OnConsentReady(SPConsents spConsents) {
                // getGdpr can be null; the EU consent string is saved only when it is present.
                SPGDPRConsent gdpr = spConsents.getGdpr();
                if (gdpr != null) {
                    PrefsUtils.saveEuConsent(gdpr.getConsent().getEuconsent());
                }
                YieldloveUtils.setConsentGiven(true);
                runOnUiThread(() -> continueStartupAfterConsent());
            }


            @Override
            public void OnError(Throwable e) {
                // A consent error does not stop startup; it records consent as not given and
                // continues the same way.
                YieldloveUtils.setConsentGiven(false);
                runOnUiThread(() -> continueStartupAfterConsent());
            }

            @Override
            public ConsentAction onAction(View view, ConsentAction consentAction) {
                // The action is passed through unchanged.
                return consentAction;
            }
        });

        yieldloveConsent.collect(MessageLanguage.GERMAN);
    }

    // A stored app version below 123 is raised to 123; both branches then run the interstitial
    // check. For example, a stored 120 becomes 123 and then the check runs, while a stored 123
    // only runs the check.
    private void continueStartupAfterConsent() {
        if (123 > PrefsUtils.getAppVersion()) {
            PrefsUtils.setAppVersion(123);
            checkAndShowInterstitialAd();
        } else {
            checkAndShowInterstitialAd();
        }
    }

    // The last step of the consent-to-interstitial chain.
    private void continueStartupAfterInterstitialAd() {
        checkAndShowNotification();
    }


    private void setupPagerAndFragments(Bundle bundle) {
        if (getIntent().getBooleanExtra(BOOKING_DONE, false)) {
            bundle.putBoolean(BOOKING_DONE, true);
            isFromBooking = true;
       }

        //Create the fragments
        baseFragmentList.add(new SpotlightFragment());
        baseFragmentList.add(new NewsListFragment());
        baseFragmentList.add(new ComingSoonNowPlayingPagerContainer());
        baseFragmentList.add(new TvShowsStreamingPagerContainer());
        baseFragmentList.add(new WatchlistFragment());

        // The adapter receives the same list, so pager positions and baseFragmentList indexes
        // match.
        navigationPagerAdapter = new NavigationPagerAdapter(getSupportFragmentManager(), baseFragmentList);

        mainPager.setAdapter(navigationPagerAdapter);

        // keep all five pages alive
        mainPager.setOffscreenPageLimit(5);

        // The search button is hidden on pages 0 and 1 and shown on pages 2 to 4. On a hidden page
        // its CoordinatorLayout behavior is also set to null, and nothing here restores it later.
        RxViewPager.pageSelections(mainPager).subscribe(position -> {
            if (position != 0 && position != 1) {
                floatingSearchButton.show();
            } else {
                floatingSearchButton.hide();
                CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) floatingSearchButton.getLayoutParams();
                layoutParams.setBehavior(null);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Syncs the bar with the pager page on resume.
        if (mainPager != null) {
            navigationBar.setCurrentItem(mainPager.getCurrentItem());
        }

        // Runs only until the flag is set: it subscribes to push, adds the tag, and marks both
        // notification prefs, so later resumes skip it.
        if (!PrefsUtils.getNotificationsAfterUpdate()) {
            CleverPush.getInstance(this).subscribe();
            CleverPush.getInstance(this).addSubscriptionTag("A8dceE6558mzDve9x");
            PrefsUtils.setNotificationsAfterUpdate(true);
            PrefsUtils.setNotificationSwitchMode(true);
        }


        // Re-registered on every resume. An opened notification's custom data under key "0" is
        // turned into a string ("null" if absent) and opened in WebViewActivity after 1000 ms, on
        // a Handler bound to the main thread's looper.
        CleverPush.getInstance(this).init(new NotificationOpenedListener() {
            @Override
            public void notificationOpened(NotificationOpenedResult result) {
                String deepLink = String.valueOf(result.getNotification().getCustomData().get("0"));

                new Handler().postDelayed(() -> startActivity(WebViewActivity.createIntent(deepLink, false, HomeActivity.this)), 1000);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        if (unbinder != null) {
            unbinder.unbind();
        }

        unbinder = null;

        // Cancels a pending consent wait, so the notification step cannot run after the activity
        // is destroyed.
        if (interstitialSubscription != null && !interstitialSubscription.isUnsubscribed()) {
            interstitialSubscription.unsubscribe();
            interstitialSubscription = null;
        }
    }

    private void setupBottomNavigation() {

        // Pager movement, fragmentVisible and logging happen only when fromUser is false. In
        // either case, a visible search fragment is removed.
        navigationBar.setListener((position, fromUser) -> {
            if (!fromUser) {
                mainPager.setCurrentItem(position);
                baseFragmentList.get(position).fragmentVisible();
                logEvent(position);
            }
            // close an open search when a tab is chosen
            if (searchFragment != null && searchFragment.isAdded() && searchFragment.isVisible()) {
                getSupportFragmentManager().beginTransaction().remove(searchFragment).commitAllowingStateLoss();
            }
        });

    }

    // Priority order: pop the watchlist's child stack first, then close the search, then leave the
    // activity from page 0, and otherwise jump back to page 0.
    @Override
    public void onBackPressed() {
        // the watchlist pops its own child back stack first
        Fragment profileFragment = navigationPagerAdapter.getmCurrentFragment();
        if (profileFragment instanceof WatchlistFragment && profileFragment.isAdded() && profileFragment.getChildFragmentManager().getBackStackEntryCount() > 0) {
            profileFragment.getChildFragmentManager().popBackStackImmediate();
            // Once the child stack is empty, the bar reappears and selects getCount() - 1, which
            // is 4 for five pages, the watchlist.
            if (profileFragment.getChildFragmentManager().getBackStackEntryCount() == 0) {
                showNavigationBar();
                navigationBar.setCurrentItem(navigationPagerAdapter.getCount() - 1);
            }
        } else if (searchOpen) {
            // super pops the "search" back stack entry that the search button's transaction added.
            super.onBackPressed();
            searchOpen = false;
            floatingSearchButton.show();
        } else if (mainPager.getCurrentItem() == 0) {
            super.onBackPressed();
        } else {
            mainPager.setCurrentItem(0);
            navigationBar.setCurrentItem(0);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    // Nothing is logged unless IVW tracking is on. Positions 0, 1 and 4 log their own view to both
    // sessions; positions 2 and 3 both log "kino_entertainment" to the SZM session only; any other
    // position logs nothing.
    private void logEvent(int position) {
        if (PrefsUtils.isIVWTrackingEnabled()) {
            switch (position) {
                case 0:
                    Timber.d("IOLSession kino_homepage");
                    IOLSession.getSessionForType(IOLSessionType.SZM).logEvent(new IOLViewEvent(IOLViewEvent.IOLViewEventType.Appeared, "kino_homepage", null));
                    de.infonline.lib.iomb.IOLViewEvent event = new de.infonline.lib.iomb.IOLViewEvent(de.infonline.lib.iomb.IOLViewEvent.IOLViewEventType.Appeared, "kino_homepage", null);
                    KinoDeApplication.getIOMBSession().logEvent(event);
                    break;

                case 1:
                    Timber.d("IOLSession kino_news");
                    IOLSession.getSessionForType(IOLSessionType.SZM).logEvent(new IOLViewEvent(IOLViewEvent.IOLViewEventType.Appeared, "kino_news", null));
                    de.infonline.lib.iomb.IOLViewEvent eventNews = new de.infonline.lib.iomb.IOLViewEvent(de.infonline.lib.iomb.IOLViewEvent.IOLViewEventType.Appeared, "kino_news", null);
                    KinoDeApplication.getIOMBSession().logEvent(eventNews);
                    break;

                case 2:
                    Timber.d("IOLSession kino_entertainment in cinemas");
                    IOLSession.getSessionForType(IOLSessionType.SZM).logEvent(new IOLViewEvent(IOLViewEvent.IOLViewEventType.Appeared, "kino_entertainment", null));
                    break;

                case 3:
                    Timber.d("IOLSession kino_entertainment on_demand");
                    IOLSession.getSessionForType(IOLSessionType.SZM).logEvent(new IOLViewEvent(IOLViewEvent.IOLViewEventType.Appeared, "kino_entertainment", null));
                    break;

                case 4:
                    Timber.d("IOLSession kino_profile");
                    IOLSession.getSessionForType(IOLSessionType.SZM).logEvent(new IOLViewEvent(IOLViewEvent.IOLViewEventType.Appeared, "kino_profile", null));
                    de.infonline.lib.iomb.IOLViewEvent eventProfile = new de.infonline.lib.iomb.IOLViewEvent(de.infonline.lib.iomb.IOLViewEvent.IOLViewEventType.Appeared, "kino_profile", null);
                    KinoDeApplication.getIOMBSession().logEvent(eventProfile);
                    break;
            }
        }
    }

    public UserDataComponent getComponent() {
        return component;
    }

    public void setComponent(UserDataComponent component) {
        this.component = component;
    }

    // Null-safe because unbind clears the view fields in onDestroy.
    @Override
    public void showNavigationBar() {
        if (navigationBar != null) {
            navigationBar.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void hideNavigationBar() {
        if (navigationBar != null) {
            navigationBar.setVisibility(View.GONE);
        }
    }

    public FloatingActionButton getFloatingSearchButton() {
        return floatingSearchButton;
    }

    // Lets outside callers change the flag that the search button listener and onBackPressed read.
    public void setSearchOpen(boolean searchOpen) {
        this.searchOpen = searchOpen;
    }

}
