/*
 * Drives the filter screens end to end from the home screen. Each test starts SplashActivity,
 * follows it to HomeActivity, opens a filter screen from a list tab, makes a choice with simulated
 * taps, saves and returns home. It then checks that the same tab view now shows different titles.
 * fragment finds the tab's fragment through nested fragment managers, shown and touch locate and
 * tap on-screen text, and every wait on the app goes through AppHarness pauses or waits. The
 * @Before step sets up the device and a returning user before any activity is built.
 */
package com.mt.kinode;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.mt.kinode.activities.SplashActivity;
import com.mt.kinode.activities.filters.StreamingFilterActivity;
import com.mt.kinode.filters.view.FilterPickerActivity;
import com.mt.kinode.home.HomeActivity;
import com.mt.kinode.home.comingsoon.ComingSoonFragment;
import com.mt.kinode.home.nowplaying.NowPlayingFragment;
import com.mt.kinode.home.streaming.StreamingFragment;
import com.mt.kinode.home.tvshows.TvShowsFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

import java.util.List;

/** A tall screen, so that every row of the filter screens is laid out. */
@RunWith(StandInRunner.class)
@Config(qualifiers = "h1400dp")
public class FilterJobsTest {

    @Before
    public void returningUserInBerlin() {
        AppHarness.device();
        AppHarness.returningUserInBerlin();
    }

    /**
     * Splash is set up first because HomeActivity is reached only by following what Splash starts.
     * The 3000 ms pause gives the home tabs time to fill before a test reads them.
     */
    private static HomeActivity home() {
        Robolectric.buildActivity(SplashActivity.class, new Intent(Intent.ACTION_MAIN)).setup();
        HomeActivity home = AppHarness.follow(HomeActivity.class);
        AppHarness.pause(3000);
        return home;
    }

    /**
     * Depth-first search: each fragment is checked, and if it is not of the type, its own child
     * fragments are searched before the next sibling. null comes back only when nothing in the
     * whole tree matches.
     */
    private static <T extends Fragment> T fragment(FragmentManager manager, Class<T> type) {
        for (Fragment fragment : manager.getFragments()) {
            T found = type.isInstance(fragment) ? type.cast(fragment) : fragment(fragment.getChildFragmentManager(), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static View shown(View root, String text) {
        return AppHarness.shown(root, text);
    }

    /** A tap on the chip that shows the text (chips act on touch, not click). */
    private static void touch(Activity activity, String text) {
        View chip = shown(activity.getWindow().getDecorView(), text);
        // Climbs from the text view to the chip's frame with id parent_frame, the view that
        // handles the touch. The down and up pair at (5,5), in the chip's own coordinates, makes
        // one tap. The 400 ms pause lets the chip update before the next step.
        while (chip.getId() != R.id.parent_frame) {
            chip = (View) chip.getParent();
        }
        long now = SystemClock.uptimeMillis();
        chip.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5, 5, 0));
        chip.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 5, 5, 0));
        AppHarness.pause(400);
    }

    @Test
    public void eachListsPickerOffersTheRawFileOptionsAndTheListReloadsWithTheSavedChoice() {
        HomeActivity home = home();
        // Each row holds the fragment class, the genre chip to choose, a title that stays under
        // that genre, and a title that the filter removes.
        Object[][] lists = {
                {NowPlayingFragment.class, "Krimi", "Kommissar Falke und der Nebel", "Pixel und Pelz"},
                {ComingSoonFragment.class, "Action", "Roter Asphalt", "Galaxis Kids"},
                {StreamingFragment.class, "Drama", "Mondlicht über Lissabon", "Der kleine Drache Fridolin"},
                {TvShowsFragment.class, "Krimi", "Hafenkante Kiel", "Sternenfahrer"}};
        for (Object[] list : lists) {
            View tab = fragment(home.getSupportFragmentManager(), (Class<? extends Fragment>) list[0]).getView();
            // The removed title must be shown first, so its later disappearance proves the filter
            // took effect rather than the title never having been there.
            assertTrue(shown(tab, (String) list[3]) != null);
            tab.findViewById(R.id.sort_filter_btn).performClick();
            FilterPickerActivity picker = AppHarness.follow(FilterPickerActivity.class);
            AppHarness.pause(500);
            assertTrue(AppHarness.shownTexts(picker.getWindow().getDecorView()).containsAll(
                    List.of("Popularity", "Abenteuer", "Komödie", "Science-Fiction", "FSK 0", "FSK 18")));
            touch(picker, (String) list[1]);
            picker.findViewById(R.id.save).performClick();
            AppHarness.backTo(home, picker);
            // Waiting for the removed title to go before checking the kept one stops the check
            // from passing against the old, unfiltered list.
            AppHarness.waitUntil(() -> shown(tab, (String) list[3]) == null);
            assertTrue(shown(tab, (String) list[2]) != null);
        }
    }

    @Test
    public void providerFilterListsTheServersServicesAndTheOnDemandListShowsOnlyTheChosen() {
        HomeActivity home = home();
        View streaming = fragment(home.getSupportFragmentManager(), StreamingFragment.class).getView();
        assertTrue(shown(streaming, "Der kleine Drache Fridolin") != null);
        streaming.findViewById(R.id.cinema_filter_btn).performClick();
        StreamingFilterActivity filter = AppHarness.follow(StreamingFilterActivity.class);
        // Disney+ appearing marks the provider list as loaded; the other three services are
        // checked only after that.
        AppHarness.waitUntil(() -> shown(filter.getWindow().getDecorView(), "Disney+") != null);
        assertTrue(AppHarness.shownTexts(filter.getWindow().getDecorView()).containsAll(List.of("Netflix", "Prime Video", "Apple TV")));
        View netflix = shown(filter.getWindow().getDecorView(), "Netflix");
        // The row that reacts to clicks is an ancestor of the label, so the walk goes up until it
        // finds a view with a click listener.
        while (!netflix.hasOnClickListeners()) {
            netflix = (View) netflix.getParent();
        }
        netflix.performClick();
        filter.findViewById(R.id.btn_save).performClick();
        AppHarness.backTo(home, filter);
        // The filter button label reads "(1) Provider" once one provider is chosen. The pause
        // after it lets the list reload before its contents are checked.
        AppHarness.waitUntil(() -> shown(streaming, "(1) Provider") != null);
        AppHarness.pause(500);
        assertTrue(shown(streaming, "Das Archiv") != null);
        assertFalse(AppHarness.shownTexts(streaming).contains("Der kleine Drache Fridolin"));
    }
}
