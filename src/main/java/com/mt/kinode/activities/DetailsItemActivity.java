/*
 * Sets up the details screen for one item. onCreate reads the requesting origin and the deep-link
 * focus ids. It takes the item id from the digits of the intent's data URI, or from extras, which
 * win when present, along with the item type. All of these are exposed through getters. It also
 * postpones the enter transition and, when IVW tracking is enabled, logs an "Appeared" view event
 * to two measurement sessions. onStart reports a details view to analytics, onResume reapplies the
 * stored locale, a successful registration result re-initialises the user profile, and back clears
 * the shared details item before leaving.
 */
package com.mt.kinode.activities;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.WindowManager;

import com.mt.kinode.KinoDeApplication;
import com.mt.kinode.R;
import com.mt.kinode.analytics.AnalyticsImpl;
import com.mt.kinode.content.BasicItemManager;
import com.mt.kinode.content.UserProfileManager;
import com.mt.kinode.models.ItemType;
import com.mt.kinode.utility.PrefsUtils;
import com.mt.kinode.utility.ProjectUtility;

import de.infonline.lib.IOLSession;
import de.infonline.lib.IOLSessionType;
import de.infonline.lib.IOLViewEvent;

import timber.log.Timber;

/**
 * Details item activity.
 * Reads the extra parameters
 * {@link #BASIC_ITEM_ID},
 * {@link #BASIC_ITEM_TYPE}
 * and
 * {@link #REQUESTED_FROM}
 * from the {@link Bundle}, or the item id from the intent data.
 */
public class DetailsItemActivity extends BaseActivity {

    public static final String BASIC_ITEM = "basic_item";

    /**
     * Key of the item id extra
     */
    public static final String BASIC_ITEM_ID = "basic_item_id";

    /**
     * Key of the item type extra
     */
    public static final String BASIC_ITEM_TYPE = "basic_item_type";

    /**
     * Extra data field name storing what page or fragment needs details of one movie
     */
    public static final String REQUESTED_FROM = "requested_from";
    public static final String CALLER = "caller";

    /**
     * Origin codes stored in requestedFrom; RELATED is the default when the REQUESTED_FROM extra
     * is absent, and any link in the intent data forces PROFILE_SEARCH.
     */
    public static final int ON_DEMAND = 0;
    public static final int NOW_PLAYING = 1;
    public static final int COMING_SOON = 2;
    public static final int PROFILE_SEARCH = 4;
    public static final int RELATED = 5;
    public static final int SPOTLIGHT = 6;
    /**
     * Request code matched in onActivityResult; a RESULT_OK with it re-initialises the user
     * profile.
     */
    public static final int USER_REGISTRATION = 2;
    public static final int DEEP_LINK = 7;
    public static final int CHARTS_LIST = 8;
    /**
     * Extra keys for what to focus after opening: the showtime is read only when requestedFrom is
     * DEEP_LINK, the cinema on every launch.
     */
    public static final class DeepLinkInfo {
        public static final String SHOWTIME_TO_FOCUS = "showtimeId";
        public static final String CINEMA_TO_FOCUS = "cinemaId";
    }

    private int requestedFrom;

    private long itemId;

    private ItemType itemType = ItemType.UNKNOWN;

    /**
     * Both stay 0 when their extras are missing.
     */
    private long showtimeToFocus;
    private int cinemaToFocus;

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        // Set before the content view is inflated so the layout is built under a translucent
        // status bar.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,
                WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_details);

        final Bundle extras = getIntent().getExtras();
        // Read first because a link in the intent data overrides it further down.
        requestedFrom = getIntent().getIntExtra(REQUESTED_FROM, RELATED);

        if (requestedFrom == DEEP_LINK) {
            showtimeToFocus = getIntent().getLongExtra(
                    DeepLinkInfo.SHOWTIME_TO_FOCUS, 0L
            );
        }

        cinemaToFocus = getIntent().getIntExtra(
                DeepLinkInfo.CINEMA_TO_FOCUS, 0
        );

        if (null != getIntent().getData()) {
            Uri data = getIntent().getData();
            // The item id is made of the digits in the link
            try {
                // Every digit run in the whole link is concatenated, so a link text
                // "movie/123?x=4" gives 1234; with no digits, or more than a long can hold,
                // parseLong throws and itemId keeps its previous value.
                itemId = Long.parseLong(data.toString()
                        .replaceAll("\\D+", "")
                        .trim());
            } catch (NumberFormatException e) {
                Timber.e(e, "No valid item id in link");
            }
            Timber.e("FOUND DATA: %s",
                    data.toString());
            // Applied after showtimeToFocus was read, so a DEEP_LINK extra still sets the showtime
            // even though requestedFrom ends up as PROFILE_SEARCH.
            requestedFrom = PROFILE_SEARCH;
        }

        // Extras replace an id or type taken from the link only when they carry it: a missing
        // BASIC_ITEM_ID or BASIC_ITEM_TYPE leaves the current value.
        if (extras != null) {
            itemId = extras.getLong(BASIC_ITEM_ID, itemId);
            if (extras.containsKey(BASIC_ITEM_TYPE)) {
                itemType = (ItemType) extras.getSerializable(BASIC_ITEM_TYPE);
            }
        }

        // The enter transition is held until startPostponedEnterTransition is called for this
        // activity.
        postponeEnterTransition();

        if (PrefsUtils.isIVWTrackingEnabled()) {
            Timber.d("IOLSession kino_entertainment");

            // The same "Appeared" event is sent once through each of the two measurement APIs.
            IOLSession.getSessionForType(IOLSessionType.SZM).logEvent(
                    new IOLViewEvent(IOLViewEvent.IOLViewEventType.Appeared,
                            "kino_entertainment",
                            null)
            );

            de.infonline.lib.iomb.IOLViewEvent event = new de.infonline.lib.iomb.IOLViewEvent(
                    de.infonline.lib.iomb.IOLViewEvent.IOLViewEventType.Appeared,
                    "kino_entertainment",
                    null
            );

            KinoDeApplication.getIOMBSession().logEvent(event);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        ProjectUtility.setLocale(PrefsUtils.getLocale());
    }

    @Override
    protected void onStart() {
        super.onStart();

        AnalyticsImpl.getInstance().detailsScreenViewed();
    }

    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Timber.e("onActivityResult requestCode: %d resultCode: %d", requestCode, resultCode);
        // Request code 1 results are only logged, whatever the result code.
        if (requestCode == 1) {
            Timber.e("request from rate");
            if (resultCode == Activity.RESULT_OK) {
                Timber.e("result ok");
            }
        } else if (requestCode == USER_REGISTRATION && resultCode == Activity.RESULT_OK) {
            UserProfileManager.INSTANCE.init();
        }
    }

    public int getCinemaToFocus() {
        return cinemaToFocus;
    }

    public long getShowtimeToFocus() {
        return showtimeToFocus;
    }

    @Override
    public void onBackPressed() {
        // Cleared on every back press, before either exit path runs.
        BasicItemManager.INSTANCE.setDetailsItem(null);

        // A push-started screen hands leaving to handleOnBackAfterPush instead of finishing here.
        if (startedFromPush()) {
            handleOnBackAfterPush();
        } else {
            finish();
            super.onBackPressed();
        }
    }

    public int getRequestedFrom() {
        return requestedFrom;
    }

    public long getItemId() {
        return itemId;
    }

    public ItemType getItemType() {
        return itemType;
    }
}
