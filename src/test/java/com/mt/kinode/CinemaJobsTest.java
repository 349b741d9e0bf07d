/*
 * Tests the cinema screens by starting the app at SplashActivity and following each activity it
 * asks for with AppHarness.follow, then checking the texts the windows show and the intents the
 * app starts. cinemaList and cinemaPage walk from the home screen to the cinema list and on to one
 * cinema's page. click, chooseFromMenu and nextDay find a view by its shown text or position, act
 * on it, then pause so the main looper runs what the action posted. Before each test the device, a
 * returning user in Berlin and empty cinema caches are set up, so each test loads its cinemas from
 * the server again.
 */
package com.mt.kinode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.graphics.drawable.ColorDrawable;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ListView;

import androidx.browser.customtabs.CustomTabsIntent;
import androidx.viewpager.widget.ViewPager;

import com.mt.kinode.activities.BookingWebViewActivity;
import com.mt.kinode.activities.CinemaShowtimesActivity;
import com.mt.kinode.activities.DetailsItemActivity;
import com.mt.kinode.activities.LocationFinderActivity;
import com.mt.kinode.activities.SplashActivity;
import com.mt.kinode.activities.filters.CityCinemaListActivity;
import com.mt.kinode.content.BasicItemManager;
import com.mt.kinode.content.CinemasManager;
import com.mt.kinode.home.HomeActivity;
import com.mt.kinode.utility.BookingWebViewClient;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Every URL asserted below is built from StandInRunner.SERVER.root(), the same root
 * AppHarness.serverProfile uses for its requests.
 */
@RunWith(StandInRunner.class)
public class CinemaJobsTest {

    @Before
    public void returningUserInBerlin() {
        // device goes first, as its own doc asks, so that the preferences returningUserInBerlin
        // writes land in this test's app.
        AppHarness.device();
        AppHarness.returningUserInBerlin();
        // A new process of the app: no cinemas or cinema page cached yet.
        CinemasManager.INSTANCE.clearAll();
        // Both manager singletons outlive a test, so without these resets a test would see cinemas
        // or a cinema page loaded by an earlier one.
        BasicItemManager.INSTANCE.setCinemaDetailResponseWrapper(null);
    }

    /** The cinemas screen as the Now playing tab's cinema button opens it. */
    private static CityCinemaListActivity cinemaList() {
        // ACTION_MAIN starts the app the way the launcher does; the splash then asks for
        // HomeActivity, which follow waits for and launches.
        Robolectric.buildActivity(SplashActivity.class, new Intent(Intent.ACTION_MAIN)).setup();
        Activity home = AppHarness.follow(HomeActivity.class);
        // The cinema button only exists once home has built its tab, and findViewById would return
        // null before that.
        AppHarness.waitUntil(() -> home.findViewById(R.id.cinema_filter_btn) != null);
        home.findViewById(R.id.cinema_filter_btn).performClick();
        CityCinemaListActivity list = AppHarness.follow(CityCinemaListActivity.class);
        // A known Berlin cinema being shown marks the list as loaded from the server.
        AppHarness.waitUntil(() -> shown(list, "Kollwitz Lichtspiele") != null);
        return list;
    }

    private static CinemaShowtimesActivity cinemaPage(CityCinemaListActivity list, String cinema) {
        click(list, cinema);
        CinemaShowtimesActivity page = AppHarness.follow(CinemaShowtimesActivity.class);
        // The Show all filter chip only appears once the page has its showtimes, so it marks the
        // page as ready.
        AppHarness.waitUntil(() -> shown(page, "Show all") != null);
        return page;
    }

    private static View shown(Activity activity, String text) {
        // The decor view is the root of the whole window, so the toolbar is searched as well as
        // the content.
        return AppHarness.shown(activity.getWindow().getDecorView(), text);
    }

    /** Taps the row or button that shows the text. */
    private static void click(Activity activity, String text) {
        // shown returns null when no shown view has the text, so the text must be on screen when
        // click is called.
        View view = shown(activity, text);
        // The text usually sits on a TextView inside a row; climbing to the first ancestor with a
        // click listener reaches the row that reacts to the tap.
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
        // The pause runs the main looper, so a screen the tap starts is already recorded when the
        // test looks for it.
        AppHarness.pause(200);
    }

    private static List<String> texts(Activity activity) {
        return AppHarness.shownTexts(activity.getWindow().getDecorView());
    }

    private static void chooseFromMenu(Activity page, String item) {
        page.findViewById(R.id.btn_more).performClick();
        AppHarness.pause(100);
        // The menu is a popup window, outside the activity's window, so its rows are searched from
        // the latest popup's content view.
        View row = AppHarness.shown(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), item);
        // performItemClick needs the ListView's direct child and its position, so the row climbs
        // from the matched text up to that child.
        while (!(row.getParent() instanceof ListView)) {
            row = (View) row.getParent();
        }
        ListView menu = (ListView) row.getParent();
        menu.performItemClick(row, menu.getPositionForView(row), 0);
        AppHarness.pause(100);
    }

    /** Taps the second day of the cinema page: a whole day of showtimes, whatever the hour. */
    private static void nextDay(Activity page) {
        ViewPager days = page.findViewById(R.id.showdate_list);
        List<View> tiles = new ArrayList<>();
        for (int i = 0; i < days.getChildCount(); i++) {
            tiles.add(days.getChildAt(i));
        }
        // Sorting by left edge puts the day tiles in screen order, whatever order the pager keeps
        // its children in, so index 1 is the second tile shown.
        tiles.sort(Comparator.comparingInt(View::getLeft));
        tiles.get(1).performClick();
        // 700 ms lets the page load and show the chosen day.
        AppHarness.pause(700);
    }

    @Test
    public void cinemasForTheLocationWithFavouritesKeptByTheServerAcrossALocationChange() {
        CityCinemaListActivity list = cinemaList();
        assertTrue(texts(list).containsAll(List.of("Berlin, Deutschland", "Filmpalast Mitte", "Zoo Kinowelt")));
        // The count is of shown rows; the star tap below raises it from 2 to 3.
        assertEquals(2, Collections.frequency(texts(list), "Kollwitz Lichtspiele"));

        View kollwitz = shown(list, "Kollwitz Lichtspiele");
        // The favourite star belongs to the row, not to the text, so the search climbs to the row
        // layout before looking for is_favorite.
        while (kollwitz.getId() != R.id.parent_layout) {
            kollwitz = (View) kollwitz.getParent();
        }
        kollwitz.findViewById(R.id.is_favorite).performClick();
        // The favourite goes to the server, so the looper runs for half a second before the list
        // is counted again.
        AppHarness.pause(500);
        assertEquals(3, Collections.frequency(texts(list), "Kollwitz Lichtspiele"));

        click(list, "Berlin, Deutschland");
        LocationFinderActivity finder = AppHarness.follow(LocationFinderActivity.class);
        ((EditText) finder.findViewById(R.id.search_field)).setText("Hamburg");
        AppHarness.waitUntil(() -> shown(finder, "Hamburg, Deutschland") != null);
        click(finder, "Hamburg, Deutschland");
        AppHarness.waitUntil(finder::isFinishing);
        // The finder has finished with its result; backTo replays the list's return so the list
        // sees the new location through onActivityResult.
        AppHarness.backTo(list, finder);
        AppHarness.waitUntil(() -> shown(list, "Elbe Filmtheater") != null);
        // Kollwitz Lichtspiele is a Berlin cinema that still shows after the move to Hamburg,
        // while Filmpalast Mitte, a Berlin cinema that was not made a favourite, is gone.
        assertTrue(texts(list).containsAll(List.of("Hamburg", "Kollwitz Lichtspiele", "Schanzen Kino")));
        assertFalse(texts(list).contains("Filmpalast Mitte"));
    }

    @Test
    public void favouriteChangedOnACinemaPageKeepsTheListsAndTheLocation() {
        CityCinemaListActivity list = cinemaList();
        CinemaShowtimesActivity page = cinemaPage(list, "Filmpalast Mitte");
        // The fab_search tap changes the favourite of Filmpalast Mitte; the back press finishes
        // the page with its result.
        page.findViewById(R.id.fab_search).performClick();
        page.onBackPressed();
        AppHarness.backTo(list, page);
        AppHarness.pause(500);
        // The header still shows Berlin, so returning from the page did not reset the chosen
        // location.
        assertTrue(texts(list).contains("Berlin, Deutschland"));
        assertEquals(3, Collections.frequency(texts(list), "Filmpalast Mitte"));
    }

    @Test
    public void cinemaPageShowsItsMoviesPerDayWithFiltersActionsAndMovies() {
        Application app = RuntimeEnvironment.getApplication();
        // Registering a package under the Google Maps name, with an icon, gives the map dialog's
        // google_maps choice an app to target; the map intent later has to carry that package
        // name.
        PackageInfo maps = new PackageInfo();
        maps.packageName = "com.google.android.apps.maps";
        maps.applicationInfo = new ApplicationInfo();
        maps.applicationInfo.packageName = maps.packageName;
        shadowOf(app.getPackageManager()).installPackage(maps);
        shadowOf(app.getPackageManager()).setApplicationIcon(maps.packageName, new ColorDrawable());

        CinemaShowtimesActivity page = cinemaPage(cinemaList(), "Zoo Kinowelt");
        assertTrue(texts(page).containsAll(List.of("Zoo Kinowelt", "Hardenbergplatz 2, Berlin", "Show all", "OmU", "IMAX")));
        nextDay(page);
        assertTrue(texts(page).containsAll(List.of("4 Movies", "Die letzte Umlaufbahn (2026)", "20:15", "23:30")));

        View chip = shown(page, "OmU");
        while (chip.getId() != R.id.parent_frame) {
            chip = (View) chip.getParent();
        }
        long now = SystemClock.uptimeMillis();
        // A DOWN then an UP at the same time and the same point inside the frame make one tap for
        // whatever touch handling the chip has.
        chip.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5, 5, 0));
        chip.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 5, 5, 0));
        // After the 1.5 s pause the OmU filter has taken effect: 4 movies become 2, and Die letzte
        // Umlaufbahn drops out.
        AppHarness.pause(1500);
        assertTrue(texts(page).containsAll(List.of("2 Movies", "Kommissar Falke und der Nebel (2026)", "Nachtschicht (2026)")));
        assertFalse(texts(page).contains("Die letzte Umlaufbahn (2026)"));

        chooseFromMenu(page, "Call");
        // A tel: URI's scheme-specific part is the bare number, so this compares the cinema's
        // phone number.
        assertEquals("030 3456789", AppHarness.nextStarted().getData().getSchemeSpecificPart());
        chooseFromMenu(page, "Website");
        assertEquals(StandInRunner.SERVER.root() + "pages/cinema-3", AppHarness.nextStarted().getDataString());
        chooseFromMenu(page, "Show on map");
        ShadowDialog.getLatestDialog().findViewById(R.id.google_maps).performClick();
        Intent map = AppHarness.nextStarted();
        // The geo URI carries the coordinates with six decimals, so 52.5065 shows as 52.506500.
        assertEquals("geo:52.506500,13.332000", map.getDataString());
        assertEquals(maps.packageName, map.getPackage());

        click(page, "Kommissar Falke und der Nebel (2026)");
        Intent movie = AppHarness.nextStarted();
        assertEquals(DetailsItemActivity.class.getName(), movie.getComponent().getClassName());
        // The movie row opens details for movie 102 with cinemaId 3, the same cinema as the
        // website path cinema-3.
        assertEquals(102L, movie.getLongExtra("basic_item_id", 0));
        assertEquals(3, movie.getIntExtra("cinemaId", 0));
    }

    @Test
    public void ticketLinkOfAShowtimeOpensInACustomTab() {
        CinemaShowtimesActivity page = cinemaPage(cinemaList(), "Filmpalast Mitte");
        nextDay(page);
        click(page, "14:30");
        Intent tab = AppHarness.nextStarted();
        assertEquals(Intent.ACTION_VIEW, tab.getAction());
        assertTrue(tab.getDataString().startsWith(StandInRunner.SERVER.root() + "tickets/"));
        // Only a CustomTabsIntent adds EXTRA_SESSION, so this extra tells a custom tab apart from
        // a plain ACTION_VIEW intent.
        assertTrue(tab.hasExtra(CustomTabsIntent.EXTRA_SESSION));
    }

    @Test
    public void bookingPageOpensTheUrlItIsGiven() {
        String url = StandInRunner.SERVER.root() + "tickets/1";
        // The booking screen is built straight from an intent carrying the url extra, without the
        // screens that would normally lead to it.
        ActivityController<BookingWebViewActivity> booking = Robolectric.buildActivity(BookingWebViewActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), BookingWebViewActivity.class).putExtra("url", url)).setup();
        AppHarness.pause(500);
        assertEquals(url, shadowOf(bookingWebView(booking.get())).getLastLoadedUrl());
        booking.recreate(); // the device is turned: the page comes back from its saved state
        // After recreate the web view must still use BookingWebViewClient, so the booking handling
        // survives the rotation.
        assertTrue(shadowOf(bookingWebView(booking.get())).getWebViewClient() instanceof BookingWebViewClient);
    }

    private static WebView bookingWebView(BookingWebViewActivity booking) {
        // The web view belongs to the fragment stored under BookingWebViewActivity.TAG, so it is
        // reached through the fragment manager.
        return ((com.mt.kinode.fragments.BookingWebViewFragment) booking.getSupportFragmentManager()
                .findFragmentByTag(BookingWebViewActivity.TAG)).getWebView();
    }
}
