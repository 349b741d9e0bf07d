/*
 * Covers list screens reached from home and from the watchlist: the weekend charts, a category
 * list from a watchlist card and a streaming category list from a spotlight roll. Each test
 * reaches its list the way a user would. It waits for text, taps by text prefix, and checks what
 * is shown and which details screen or intent follows. The watchlist test first adds entries to
 * the server watchlist over HTTP, so the card's content comes from the server.
 */
package com.mt.kinode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.mt.kinode.activities.ChartsListActivity;
import com.mt.kinode.activities.DetailsItemActivity;
import com.mt.kinode.activities.GenericCategoryListActivity;
import com.mt.kinode.activities.StreamingCategoryListActivity;
import com.mt.kinode.activities.SplashActivity;
import com.mt.kinode.home.HomeActivity;
import com.mt.kinode.home.WatchlistFragment;
import com.mt.kinode.spotlight.SpotlightFragment;
import com.mt.kinode.spotlight.fragments.MovieRollSpotlightFragment;
import com.mt.kinode.utility.DeviceUuidFactory;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import java.io.IOException;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/** The list screens the details lead to and come from, each started the way the app starts it. */
@RunWith(StandInRunner.class)
public class DetailsListsJobsTest {

    @Before
    public void setUp() {
        // Only the device setup is shared. returningUserInBerlin is called in each test that needs
        // it, because the watchlist test does not call it.
        AppHarness.device();
    }

    /** Waits for a text that starts so and taps the view around it that takes taps. */
    private static void tap(View root, String start) {
        // The one-element array lets the lambda record the matched text, since a lambda may only
        // capture effectively final locals. The wait both finds and stores the first shown text
        // that starts with the prefix.
        String[] text = new String[1];
        AppHarness.waitUntil(() -> (text[0] = AppHarness.shownTexts(root).stream().filter(t -> t.startsWith(start))
                .findFirst().orElse(null)) != null);
        View view = AppHarness.shown(root, text[0]);
        // The text view itself usually takes no taps, so the loop climbs to the first ancestor
        // with a click listener.
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
    }

    @Test
    public void weekendChartsShowTheChartsOfNowPlayingAndOpenDetails() {
        AppHarness.returningUserInBerlin();
        Robolectric.buildActivity(SplashActivity.class, new Intent(Intent.ACTION_MAIN)).setup();
        HomeActivity home = AppHarness.follow(HomeActivity.class);
        // The in-cinemas button switches home to its now playing content, where the heading of the
        // charts card starts with Top 10 movies from.
        home.findViewById(R.id.in_cinemas_button).performClick();
        tap(home.getWindow().getDecorView(), "Top 10 movies from");
        ChartsListActivity charts = AppHarness.follow(ChartsListActivity.class);
        AppHarness.pause(300);
        List<String> texts = AppHarness.shownTexts(charts.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.containsAll(List.of("1", "Die letzte Umlaufbahn", "2", "Kommissar Falke und der Nebel")));
        // The first text shown is the charts heading, which starts with Weekend; the ranks and
        // titles follow it.
        assertTrue(texts.get(0).startsWith("Weekend "));
        tap(charts.getWindow().getDecorView(), "Kommissar Falke und der Nebel");
        DetailsItemActivity details = AppHarness.follow(DetailsItemActivity.class);
        // Details must know it was opened from the charts list, which getRequestedFrom reports as
        // CHARTS_LIST.
        assertEquals(DetailsItemActivity.CHARTS_LIST, details.getRequestedFrom());
        AppHarness.waitUntil(() -> AppHarness.shownTexts(details.getWindow().getDecorView()).contains("Im herbstlichen Lübeck "
                + "verschwindet ein Fischkutter samt Besatzung, und Kommissar Falke glaubt nicht an einen Unfall."));
    }

    @Test
    public void categoryListFromAWatchlistCardShowsItsItems() {
        for (long id : new long[] {101, 102}) { // what the user put on the watchlist before
            // Each POST sends the same device token the app uses, so the entries land on this
            // user's watchlist; any status other than 200 fails the test at once.
            Request add = new Request.Builder().url(StandInRunner.SERVER.root() + "1.1.2/users/watchlists")
                    .header("Authorization", DeviceUuidFactory.getTokenFromUuid())
                    .post(RequestBody.create(MediaType.parse("application/json"), "{\"movie_id\":" + id + ",\"active\":true}")).build();
            try (Response response = new OkHttpClient().newCall(add).execute()) {
                assertEquals(200, response.code());
            } catch (IOException e) {
                throw new AssertionError(e);
            }
        }
        // With both movies on the server watchlist, the tab must show a Jetzt im Kino card.
        WatchlistFragment tab = AppHarness.watchlistTab();
        tap(tab.getView(), "Jetzt im Kino");
        GenericCategoryListActivity list = AppHarness.follow(GenericCategoryListActivity.class);
        AppHarness.pause(300);
        // The whole list is compared in order: the heading, then title, genres and IMDb rating for
        // each of the two movies.
        assertEquals(List.of("Jetzt im Kino", "Die letzte Umlaufbahn", "Science-Fiction, Abenteuer", "7.8 IMDb",
                "Kommissar Falke und der Nebel", "Krimi, Thriller", "7.1 IMDb"), AppHarness.shownTexts(list.getWindow().getDecorView()));
        tap(list.getWindow().getDecorView(), "Kommissar Falke und der Nebel");
        // Tapping an item starts details with that item's id under BASIC_ITEM_ID.
        assertEquals(102L, AppHarness.nextStarted().getLongExtra(DetailsItemActivity.BASIC_ITEM_ID, 0));
    }

    @Test
    public void categoryListFromAListSpotlightShowsItsItems() {
        AppHarness.returningUserInBerlin();
        Robolectric.buildActivity(SplashActivity.class, new Intent(Intent.ACTION_MAIN)).setup();
        HomeActivity home = AppHarness.follow(HomeActivity.class);
        AppHarness.waitUntil(() -> AppHarness.shownTexts(home.getWindow().getDecorView()).contains("Unsere Liste"));
        // The spotlight fragment is found among home's fragments and the movie roll among its
        // child fragments; the roll's background view is the tap target that opens the list.
        Fragment spotlight = home.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof SpotlightFragment).findFirst().get();
        Fragment roll = spotlight.getChildFragmentManager().getFragments().stream().filter(f -> f instanceof MovieRollSpotlightFragment).findFirst().get();
        roll.getView().findViewById(R.id.background).performClick();
        StreamingCategoryListActivity list = AppHarness.follow(StreamingCategoryListActivity.class);
        AppHarness.pause(300);
        List<String> texts = AppHarness.shownTexts(list.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.containsAll(List.of("Science-Fiction im Kino und zu Hause", "Die letzte Umlaufbahn",
                "Galaxis Kids", "Pixel und Pelz")));
        RecyclerView items = list.findViewById(R.id.item_list);
        // Scrolling to position 3 binds rows further down the list, so a title that was not bound
        // before can be read.
        items.scrollToPosition(3);
        AppHarness.pause(300);
        assertTrue(AppHarness.shownTexts(items).contains("Sturm über Kap Arkona"));
    }
}
