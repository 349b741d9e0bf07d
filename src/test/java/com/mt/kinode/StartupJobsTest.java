/*
 * Starts the app through SplashActivity with plain, view-link and push intents and checks which
 * screen each leads to and what it shows. setUp empties UserData and Notification before every
 * test, so each test begins as a first run unless it marks the tutorial as shown. Screens are
 * reached by following the start requests the app queues, and texts are read from the resulting
 * activity's decor view. Two tests ask the test server's notifications endpoint directly, by its
 * status code, whether a shown server notification was recorded.
 */
package com.mt.kinode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.cleverpush.CleverPush;
import com.cleverpush.NotificationOpenedResult;
import com.mt.kinode.activities.BookingWebViewActivity;
import com.mt.kinode.activities.CinemaShowtimesActivity;
import com.mt.kinode.activities.DetailsItemActivity;
import com.mt.kinode.activities.IntroActivity;
import com.mt.kinode.activities.LocationFinderActivity;
import com.mt.kinode.activities.PushHandlerActivity;
import com.mt.kinode.activities.SplashActivity;
import com.mt.kinode.activities.TrailerPlayerActivity;
import com.mt.kinode.activities.UpdateRequiredActivity;
import com.mt.kinode.activities.WebViewActivity;
import com.mt.kinode.home.HomeActivity;
import com.mt.kinode.models.DeepLinkModel;
import com.mt.kinode.objects.Notification;
import com.mt.kinode.objects.UserAccount;
import com.mt.kinode.objects.UserData;
import com.mt.kinode.utility.DeviceUuidFactory;
import com.mt.kinode.utility.PrefsUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;
import java.util.Map;

/** Start-up jobs: launch, onboarding, location finder, links, push and the server notification. */
@RunWith(StandInRunner.class)
@Config(shadows = DeviceLocation.class)
public class StartupJobsTest {

    @Before
    public void setUp() {
        AppHarness.device();
        // each test is a new process of the app
        UserData.empty();
        Notification.empty();
    }

    private static List<String> texts(Activity screen) {
        // Texts of the activity's own window; dialogs are read separately through ShadowDialog.
        return AppHarness.shownTexts(screen.getWindow().getDecorView());
    }

    private static void open(Intent intent) {
        // Every run goes through the splash screen, taken through create, start and resume by
        // setup.
        Robolectric.buildActivity(SplashActivity.class, intent).setup();
    }

    private static <T extends Activity> T launchTo(Class<T> screenType) {
        open(new Intent(Intent.ACTION_MAIN));
        return AppHarness.follow(screenType);
    }

    /** Opens the app from the link (a first run) and waits until the screen it leads to shows the text. */
    private static void linkShows(String link, Class<? extends Activity> screenType, String text) {
        open(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
        Activity screen = AppHarness.follow(screenType);
        assertNull("no restart for lost user data", AppHarness.nextStarted());
        AppHarness.waitUntil(() -> texts(screen).contains(text));
    }

    @Test
    public void launchOpensIntroOnFirstRunAndHomeAfterIt() {
        // With the tutorial not yet marked, the launch lands on the intro screen offering
        // location.
        assertTrue(texts(launchTo(IntroActivity.class)).contains("Use my location"));
        // Marking the tutorial as shown makes the next launch skip the intro.
        PrefsUtils.setTutorialShowed();
        HomeActivity home = launchTo(HomeActivity.class);
        AppHarness.waitUntil(() -> texts(home).contains("Die letzte Umlaufbahn"));
        assertTrue(texts(home).contains("Spotlight"));
    }

    @Test
    public void launchAboveMinVersionOpensTheUpdateScreenAndStaysThere() {
        // A minimum version of 124 sends the launch to the update screen; the finally resets it to
        // 0 so later launches aren't stopped.
        StandInRunner.SERVER.setMinVersion(124);
        try {
            UpdateRequiredActivity update = launchTo(UpdateRequiredActivity.class);
            // Waits a second to confirm the screen stays and queues no further start.
            AppHarness.pause(1000);
            assertTrue(texts(update).contains("Update required"));
            assertNull("no restart for lost user data", AppHarness.nextStarted());
        } finally {
            StandInRunner.SERVER.setMinVersion(0);
        }
        // a version check answered with an error status goes on as "no update needed"
        StandInRunner.SERVER.appVersionDown = true;
        try {
            // No tutorial is marked here, so going on means reaching the intro screen.
            launchTo(IntroActivity.class);
        } finally {
            StandInRunner.SERVER.appVersionDown = false;
        }
    }

    @Test
    public void onboardingWithMyLocationEndsAtHome() {
        IntroActivity intro = launchTo(IntroActivity.class);
        // The location is set before the tap and the fix reported after it, so the request the tap
        // starts is answered with Berlin.
        DeviceLocation.inBerlin();
        intro.findViewById(R.id.button_location).performClick();
        DeviceLocation.reportFix();
        HomeActivity home = AppHarness.follow(HomeActivity.class);
        assertNull("no restart for lost user data", AppHarness.nextStarted());
        // Finishing onboarding marks the tutorial as shown.
        assertFalse(PrefsUtils.showTutorial());
        assertEquals("Berlin", UserData.getInstance().getUserLocation().getCityName());
        AppHarness.waitUntil(() -> texts(home).contains("Die letzte Umlaufbahn"));
    }

    /** Types the text into the location finder and taps the row that shows the place. */
    private static void pick(LocationFinderActivity finder, String typed, String place) {
        ((TextView) finder.findViewById(R.id.search_field)).setText(typed);
        View[] row = new View[1];
        // The assignment inside the condition keeps the matching view for the tap below.
        AppHarness.waitUntil(() -> (row[0] = find(finder.findViewById(R.id.location_list), TextView.class, place)) != null);
        row[0].performClick();
    }

    /** The first view of the type (showing the text, if one is given) in the view tree. */
    private static <T extends View> T find(View view, Class<T> type, String text) {
        // Text is compared exactly with contentEquals, unlike the prefix match in the home tests;
        // with a null text the first view of the type matches.
        if (type.isInstance(view) && (text == null || text.contentEquals(((TextView) view).getText()))) {
            return type.cast(view);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            T found = find(((ViewGroup) view).getChildAt(i), type, text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void onboardingByHandRefusesAPlaceWithoutCinemasAndSavesOneWithThem() {
        IntroActivity intro = launchTo(IntroActivity.class);
        intro.findViewById(R.id.manual_location).performClick();
        LocationFinderActivity finder = AppHarness.follow(LocationFinderActivity.class);
        // A place without cinemas is refused with a dialog and the finder stays open for another
        // pick.
        pick(finder, "Köl", "Köln, Deutschland");
        AppHarness.waitUntil(() -> ShadowDialog.getLatestDialog() != null
                && AppHarness.shownTexts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("There are no cinemas near you."));
        ShadowDialog.getLatestDialog().dismiss();
        pick(finder, "Berl", "Berlin, Deutschland");
        // An accepted place finishes the finder with RESULT_OK and stores the city.
        AppHarness.waitUntil(finder::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(finder).getResultCode());
        assertEquals("Berlin", UserData.getInstance().getUserLocation().getCityName());
        // Reopening the finder must list the saved place again.
        LocationFinderActivity again = (LocationFinderActivity) AppHarness.launch(new Intent(intro, LocationFinderActivity.class));
        AppHarness.waitUntil(() -> find(again.findViewById(R.id.location_list), TextView.class, "Berlin, Deutschland") != null);
        // The intro receives the finder's result by hand, for the request it queued, which moves
        // it on to home.
        shadowOf(intro).receiveResult(shadowOf(intro).getNextStartedActivityForResult().intent, Activity.RESULT_OK, null);
        AppHarness.follow(HomeActivity.class);
        assertFalse(PrefsUtils.showTutorial());
    }

    @Test
    public void linksOpenTheirScreens() {
        // Each link opens as a first run: a share link, an app-scheme push path, a short showtimes
        // link and a trailer path with two ids.
        linkShows("https://share.example/s?mid=101", DetailsItemActivity.class, "Die letzte Umlaufbahn");
        linkShows("de.kino.app://push/tv_show?id=201", DetailsItemActivity.class, "Hafenkante Kiel");
        linkShows("https://short-link.example/showtimes?s=kollwitz", CinemaShowtimesActivity.class, "Kollwitz Lichtspiele");
        linkShows("de.kino.app://push/trailer_movie?id=101&trailer_id=1012", TrailerPlayerActivity.class, "Teaser");
    }

    @Test
    public void linksWithOtherQueryPartsStillOpenTheMovie() {
        // Extra query parts, with or without a value, must not hide the mid parameter.
        linkShows("https://share.example/s?mid=101&utm_campaign=yuletide", DetailsItemActivity.class, "Die letzte Umlaufbahn");
        linkShows("kinode://kinode/s?mid=101&shared", DetailsItemActivity.class, "Die letzte Umlaufbahn");
    }

    @Test
    public void aShortLinkToAShowtimeOpensTheMovie() {
        // A short link to a single showtime leads to the movie's details, not to the cinema.
        linkShows("https://short-link.example/showtimes?s=bln-umlaufbahn", DetailsItemActivity.class, "The Last Orbit");
    }

    private static String loadedUrl(Activity screen) {
        // The WebView may appear after the activity starts, so the wait comes first; the URL is
        // read from the first WebView in the window.
        AppHarness.waitUntil(() -> find(screen.getWindow().getDecorView(), WebView.class, null) != null);
        return shadowOf(find(screen.getWindow().getDecorView(), WebView.class, null)).getLastLoadedUrl();
    }

    @Test
    public void pushOpensTheItemAndCleverPushOpensItsLinkFromHome() {
        // The push screen is started directly with a link model, a type and an event id, without a
        // prior launch.
        AppHarness.launch(new Intent(RuntimeEnvironment.getApplication(), PushHandlerActivity.class)
                .putExtra(PushHandlerActivity.EXTRA_DEEP_LINK_MODEL, new DeepLinkModel("mid=101"))
                .putExtra(PushHandlerActivity.EXTRA_TYPE, "movie")
                .putExtra(PushHandlerActivity.EXTRA_EVENT_ID, 5L));
        DetailsItemActivity details = AppHarness.follow(DetailsItemActivity.class);
        AppHarness.waitUntil(() -> texts(details).contains("Die letzte Umlaufbahn"));

        PrefsUtils.setTutorialShowed();
        HomeActivity home = launchTo(HomeActivity.class);
        String link = StandInRunner.SERVER.root() + "news/rekord-wochenende";
        // A notification open is fed to the push listener with the link under key "0"; the link
        // must load in an in-app web view.
        CleverPush.getInstance(home).getNotificationOpenedListener()
                .notificationOpened(new NotificationOpenedResult(new com.cleverpush.Notification(Map.of("0", link))));
        assertEquals(link, loadedUrl(AppHarness.follow(WebViewActivity.class)));
    }

    /** What the server answers this user for the notification now: 200 with it, 204 once it was logged. */
    private static int serverNotificationAnswer() {
        try {
            // Sends the device token and the current account token as headers; the status code is
            // the answer.
            HttpURLConnection call = (HttpURLConnection) new URL(StandInRunner.SERVER.root() + "1.1.2/events/notifications").openConnection();
            call.setRequestProperty("Authorization", DeviceUuidFactory.getTokenFromUuid());
            call.setRequestProperty("Account-Token", UserData.getInstance().getUserAccount().getAccountToken());
            return call.getResponseCode();
        } catch (IOException e) {
            // Rethrown unchecked so the helper can be called inside a lambda condition.
            throw new UncheckedIOException(e);
        }
    }

    @Test
    public void homeShowsTheServerNotificationWhoseLinkOpensInTheApp() {
        PrefsUtils.setTutorialShowed();
        launchTo(HomeActivity.class);
        // Home shows the server notification on its own; the test only waits for the showing flag.
        AppHarness.waitUntil(() -> Notification.getInstance().isNotificationShowing());
        ShadowDialog.getLatestDialog().findViewById(R.id.movieListNotificationPopUpImage).performClick();
        // Tapping the image opens the notification page in the booking web view.
        assertEquals(StandInRunner.SERVER.root() + "pages/notification-71", loadedUrl(AppHarness.follow(BookingWebViewActivity.class)));
        // The server answers 204 once the open is logged, so the wait confirms the log arrived.
        AppHarness.waitUntil(() -> serverNotificationAnswer() == 204);
    }

    @Test
    public void closingTheServerNotificationIsLoggedToo() {
        PrefsUtils.setTutorialShowed();
        // Anna's account, so that the server has not yet seen this notification logged for her
        UserData.getInstance().setUserInfo(new UserAccount("Anna", "Anna", "", "anna@example.com", "", "acc-anna-7f3c"));
        launchTo(HomeActivity.class);
        AppHarness.waitUntil(() -> Notification.getInstance().isNotificationShowing());
        // Closing rather than tapping must log the notification too, turning the server's answer
        // to 204.
        ShadowDialog.getLatestDialog().findViewById(R.id.movieListNotificationClosePopUp).performClick();
        AppHarness.waitUntil(() -> serverNotificationAnswer() == 204);
    }
}
