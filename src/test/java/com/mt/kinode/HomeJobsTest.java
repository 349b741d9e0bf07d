/*
 * Drives the home screen through its five pager tabs as a returning user sees them, checking what
 * each tab shows and which activity requests its taps produce. Every test starts from the same
 * setup: device and user state are prepared, SplashActivity runs once, then HomeActivity is built
 * and kept in controller and home. Tests reach tab contents through page and child, tap texts
 * through click and find, read whole lists through allTitles, and read the request an action
 * produced through started. Filter and favourite changes are written straight into the app's
 * managers and picked up by cycling the activity through pause and resume.
 */
package com.mt.kinode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.mt.kinode.activities.ChartsListActivity;
import com.mt.kinode.activities.CinemaShowtimesActivity;
import com.mt.kinode.activities.DetailsItemActivity;
import com.mt.kinode.activities.GenericCategoryListActivity;
import com.mt.kinode.activities.NewsDetailsActivity;
import com.mt.kinode.activities.NewsListActivity;
import com.mt.kinode.activities.RateItemActivity;
import com.mt.kinode.activities.SplashActivity;
import com.mt.kinode.activities.StreamingCategoryListActivity;
import com.mt.kinode.activities.TrailerPlayerActivity;
import com.mt.kinode.activities.WebViewActivity;
import com.mt.kinode.activities.filters.CityCinemaListActivity;
import com.mt.kinode.activities.filters.StreamingFilterActivity;
import com.mt.kinode.content.CinemasManager;
import com.mt.kinode.content.RssNewsManager;
import com.mt.kinode.filters.managers.FilterManager;
import com.mt.kinode.filters.models.MovieGenre;
import com.mt.kinode.filters.models.PickerType;
import com.mt.kinode.filters.view.FilterPickerActivity;
import com.mt.kinode.home.HomeActivity;
import com.mt.kinode.home.comingsoon.ComingSoonFragment;
import com.mt.kinode.home.nowplaying.NowPlayingFragment;
import com.mt.kinode.home.streaming.StreamingFragment;
import com.mt.kinode.home.tvshows.TvShowsFragment;
import com.mt.kinode.listeners.OnNewsItemsReadyListener;
import com.mt.kinode.models.RssChannel;
import com.mt.kinode.models.ViewOption;
import com.mt.kinode.persons.PersonActivity;
import com.mt.kinode.spotlight.SpotlightFragment;
import com.mt.kinode.spotlight.fragments.AdSpotlightFragment;
import com.mt.kinode.spotlight.fragments.ItemTrailerSpotlightFragment;
import com.mt.kinode.spotlight.fragments.MovieRollSpotlightFragment;
import com.mt.kinode.spotlight.fragments.TvShowSpotlightFragment;
import com.mt.kinode.utility.PrefsUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.function.BooleanSupplier;

/** The home screen and its tabs, each from HomeActivity as SplashActivity opens it. */
@RunWith(StandInRunner.class)
public class HomeJobsTest {

    /**
     * Built anew before each test; calling pause().resume() on it is the step after which the tabs
     * are expected to show changed filters or favourites.
     */
    private ActivityController<HomeActivity> controller;
    /**
     * The activity under test; pages, tab buttons and the floating search button are all looked up
     * from it.
     */
    private HomeActivity home;

    @Before
    public void returningUserOpensTheApp() {
        // Runs before either activity is built, so both start against the prepared device and
        // returning-user state.
        AppHarness.device();
        AppHarness.returningUserInBerlin();
        // The splash activity is only set up, not kept; its request for HomeActivity is read by
        // started below, so HomeActivity is built from that very intent instead of a fresh one.
        Robolectric.buildActivity(SplashActivity.class, new Intent(Intent.ACTION_MAIN)).setup();
        // started drops queued requests until one names HomeActivity, so any other screens the
        // splash asked for are skipped and later started calls no longer see them.
        controller = Robolectric.buildActivity(HomeActivity.class, started(HomeActivity.class)).setup();
        home = controller.get();
    }

    @Test
    public void homeShellShowsTheChosenTabAndTheSearchButtonOnTabsTwoToFour() {
        ViewPager pager = home.findViewById(R.id.main_pager);
        // Waits for the stored version value to read 123 before counting pages.
        AppHarness.waitUntil(() -> PrefsUtils.getAppVersion() == 123);
        assertEquals(5, pager.getAdapter().getCount());
        // Indexed by pager position: tab button i must select page i.
        int[] tabs = {R.id.spotlight_button, R.id.news_button, R.id.in_cinemas_button, R.id.on_demand_button, R.id.profile_button};
        // Visits the tabs out of order so that each click moves the pager away from the previous
        // position, ending back on position 0.
        for (int position : new int[] {2, 1, 4, 3, 0}) {
            home.findViewById(tabs[position]).performClick();
            // Gives the page change and the button state time to settle before the asserts.
            AppHarness.pause(500);
            assertEquals(position, pager.getCurrentItem());
            assertTrue(home.findViewById(tabs[position]).isSelected());
            // The search button must be visible exactly for positions 2, 3 and 4; for 0 and 1 the
            // comparison expects it not visible.
            assertEquals(position >= 2, home.getFloatingSearchButton().getVisibility() == View.VISIBLE);
        }
    }

    @Test
    public void spotlightShowsACardPerTypeAndOpensTheirTargets() {
        // Position 0 of the main pager is the spotlight tab.
        SpotlightFragment spotlight = (SpotlightFragment) page(0);
        AppHarness.waitUntil(() -> spotlight.getPagerAdapter() != null);
        Set<String> cards = new HashSet<>();
        // Only the first tenth of the adapter's count is sampled; with a count of 80 that reads
        // items 0 to 7, which between them must yield the eight card class names below.
        for (int i = 0; i < spotlight.getPagerAdapter().getCount() / 10; i++) {
            cards.add(spotlight.getPagerAdapter().getItem(i).getClass().getSimpleName());
        }
        // Compared as a set, so order and repeats among the sampled items don't matter, but any
        // missing or extra card type fails.
        assertEquals(Set.of("NowPlayingSpotlightFragment", "StreamingSpotlightFragment", "MovieRollSpotlightFragment",
                "PersonSpotlightFragment", "AdSpotlightFragment", "ItemTrailerSpotlightFragment", "TvShowSpotlightFragment",
                "RateApplicationSpotlightFragment"), cards);
        View view = spotlight.getView();
        // All three texts must show at once before any card is tapped, so the first card pages
        // have loaded.
        AppHarness.waitUntil(() -> AppHarness.shownTexts(view).containsAll(List.of("Jetzt im Kino", "Unsere Liste", "Mara Lindqvist")));
        click(view, "Die letzte Umlaufbahn");
        // 0 is the default when the extra is absent, so a missing basic_item_id fails against 101.
        assertEquals(101L, started(DetailsItemActivity.class).getLongExtra("basic_item_id", 0));
        click(view, "Mara Lindqvist");
        // Called only for its wait; the returned intent is not inspected.
        started(PersonActivity.class);
        // child returns the first attached child fragment of that class, so the movie roll card is
        // tapped wherever the inner pager keeps it.
        child(spotlight, MovieRollSpotlightFragment.class).getView().findViewById(R.id.background).performClick();
        assertEquals(901L, started(StreamingCategoryListActivity.class).getLongExtra("category-id", 0));
        ((ViewPager) view.findViewById(R.id.pager)).setCurrentItem(6);
        // Paging to item 6 first brings the trailer card into place; its play icon gets a click
        // listener only later, hence the wait.
        View trailer = child(spotlight, ItemTrailerSpotlightFragment.class).getView().findViewById(R.id.trailer_play_icon);
        AppHarness.waitUntil(trailer::hasOnClickListeners);
        trailer.performClick();
        started(TrailerPlayerActivity.class);
        // Read through nextStarted, not started, so the very next queued request must be the one
        // carrying the ad page as its data URI.
        child(spotlight, AdSpotlightFragment.class).getView().findViewById(R.id.spotlight_relative_layout).performClick();
        assertEquals(StandInRunner.SERVER.root() + "pages/ad-open-air", AppHarness.nextStarted().getDataString());
        ((ViewPager) view.findViewById(R.id.pager)).setCurrentItem(8);
        // Paging to item 8 makes the TV show card live before its watchlist toggle is tapped.
        View showWatchlist = child(spotlight, TvShowSpotlightFragment.class).getView().findViewById(R.id.watchlist);
        showWatchlist.performClick();
        // The toggle is checked on the server's profile text; the trailing comma keeps longer ids
        // such as 2020 from matching 202.
        AppHarness.waitUntil(() -> AppHarness.serverProfile().contains("\"tv_show_id\":202,"));
        showWatchlist.performClick(); // off again: the profile test reads the same user's watchlist
        AppHarness.waitUntil(() -> !AppHarness.serverProfile().contains("\"tv_show_id\":202,"));
    }

    @Test
    public void newsTabOpensArticleLinksAndTheNewsScreensShowTheirItems() {
        // The news page is at pager position 1.
        home.findViewById(R.id.news_button).performClick();
        View news = page(1).getView();
        AppHarness.waitUntil(() -> AppHarness.shownTexts(news).contains("Interview: Mara Lindqvist über ihre Rolle als Raumschiff-Kapitänin"));
        click(news, "Interview: Mara Lindqvist über ihre Rolle als Raumschiff-Kapitänin");
        // The article row opens WebViewActivity with the article's server URL under INTENT_URL.
        assertEquals(StandInRunner.SERVER.root() + "news/news-3", started(WebViewActivity.class).getStringExtra(WebViewActivity.INTENT_URL));

        // Launches the news list directly, with both layout extras false, apart from the home tab.
        Activity list = AppHarness.launch(new Intent(home, NewsListActivity.class)
                .putExtra(NewsListActivity.Companion.getEXTRA_COMPACT_ITEMS(), false).putExtra(NewsListActivity.Companion.getEXTRA_LARGER_ITEMS(), false));
        AppHarness.waitUntil(() -> AppHarness.shownTexts(list.getWindow().getDecorView()).contains("Open-Air-Sommer: Freiluftkinos in Berlin, Hamburg und München"));
        List<RssChannel.Item> feed = new ArrayList<>();
        // feed.get(1) below is read right after this call with nothing waiting in between, so the
        // callback must already have delivered at least two items by then.
        RssNewsManager.INSTANCE.getNewsItems(new OnNewsItemsReadyListener() {
            @Override
            public void newsItemsFetched(List<? extends RssChannel.Item> items) {
                feed.addAll(items);
            }

            // Left empty: with no items feed stays empty and feed.get(1) throws
            // IndexOutOfBoundsException.
            @Override
            public void noNewsItemsFetched() {
            }
        });
        // Opens the second feed item the way the news section would, naming that origin in the
        // ORIGIN extra.
        Activity article = AppHarness.launch(new Intent(home, NewsDetailsActivity.class)
                .putExtra(NewsDetailsActivity.EXTRA_NEWS_ITEM, feed.get(1)).putExtra(NewsDetailsActivity.ORIGIN, "NewsSection"));
        List<String> shown = AppHarness.shownTexts(article.getWindow().getDecorView());
        assertTrue(shown.contains("Open-Air-Sommer: Freiluftkinos in Berlin, Hamburg und München"));
        // The byline is matched by prefix, since more text may follow the author's name.
        assertTrue(shown.stream().anyMatch(text -> text.startsWith("Kerstin Maaß")));
        // The article body is not among shown texts; it is checked in the HTML handed to
        // loadDataWithBaseURL, read back through the WebView shadow.
        assertTrue(shadowOf((WebView) article.findViewById(R.id.web_view)).getLastLoadDataWithBaseURL().data
                .contains("Von Juni bis September zeigen die Freiluftkinos"));
    }

    @Test
    public void inCinemasTabLoadsPagesRefreshesOnFilterAndOpensItsScreens() {
        home.findViewById(R.id.in_cinemas_button).performClick();
        // Position 2 hosts nested fragments; child picks the now-playing list out of its child
        // fragment manager.
        View nowPlaying = child(page(2), NowPlayingFragment.class).getView();
        RecyclerView list = nowPlaying.findViewById(R.id.item_list);
        // allTitles scrolls through the whole list, so the count of 5 includes rows beyond the
        // first screen.
        AppHarness.waitUntil(() -> allTitles(list, R.id.item_text).size() == 5);
        assertEquals(List.of("Die letzte Umlaufbahn", "Pixel und Pelz", "Kommissar Falke und der Nebel", "Nachtschicht",
                "Ein Sommer in Ahrenshoop"), allTitles(list, R.id.item_text));
        // No loading row may remain once all five titles are in.
        assertFalse(AppHarness.shownTexts(nowPlaying).contains("Loading…"));
        click(nowPlaying, "FILTER CINEMAS");
        started(CityCinemaListActivity.class);
        // The empty-favourites note leads to the same city cinema list as the filter button.
        click(nowPlaying, "No favorite cinemas picked.");
        started(CityCinemaListActivity.class);
        // what the cinema list leaves when a cinema is made a favourite
        CinemasManager.INSTANCE.add(1, CinemasManager.INSTANCE.getAllCinemasList().stream().filter(c -> c.getCinemaId() == 1).findFirst().get());
        // The pause and resume cycle makes the tab read the favourite cinema just added; its row
        // then appears and opens showtimes with cinema id 1 in the id extra.
        controller.pause().resume();
        AppHarness.waitUntil(() -> AppHarness.shownTexts(nowPlaying).contains("Palast Mitte"));
        click(nowPlaying, "Palast Mitte");
        assertEquals(1, started(CinemaShowtimesActivity.class).getIntExtra("id", 0));
        // Prefix match, so the chart row is found whatever text follows this heading.
        click(nowPlaying, "Top 10 movies from");
        started(ChartsListActivity.class);
        nowPlaying.findViewById(R.id.sort_filter_btn).performClick();
        // The picker learns which list it serves from the TYPE extra.
        assertEquals(PickerType.NOW_PLAYING, started(FilterPickerActivity.class).getSerializableExtra(FilterPickerActivity.TYPE));
        // Scrolls to the last row so its view exists and is shown when click searches for it.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        AppHarness.pause(100);
        click(nowPlaying, "Ein Sommer in Ahrenshoop");
        assertEquals(103L, started(DetailsItemActivity.class).getLongExtra("basic_item_id", 0));

        // what the filter picker leaves when a genre is chosen and applied
        FilterManager filter = KinoDeApplication.getInstance().getFilterableComponent().provideNowPlayingFilterManager();
        // Adding genre id 4 narrows the five titles to two, kept in their earlier order.
        filter.addGenre(new MovieGenre(4, "Komödie", "comedy"));
        // Saved before the resume cycle, so the tab reloads with the stored genre.
        filter.save();
        AppHarness.pause(100);
        controller.pause().resume();
        AppHarness.waitUntil(() -> allTitles(list, R.id.item_text).equals(List.of("Pixel und Pelz", "Ein Sommer in Ahrenshoop")));

        // The coming-soon list lives among the same tab's child fragments and is counted by its
        // date views.
        RecyclerView soon = child(page(2), ComingSoonFragment.class).getView().findViewById(R.id.item_list);
        // 3 rows at first; scrollUntil then drags near the end until more rows bring the count to
        // 5.
        AppHarness.waitUntil(() -> allTitles(soon, R.id.movie_date).size() == 3);
        scrollUntil(soon, () -> allTitles(soon, R.id.movie_date).size() == 5);
    }

    @Test
    public void onDemandTabLoadsPagesAndAppliesSortAndProviders() {
        home.findViewById(R.id.on_demand_button).performClick();
        // Position 3 hosts the TV show and streaming fragments as children.
        View shows = child(page(3), TvShowsFragment.class).getView();
        RecyclerView showList = shows.findViewById(R.id.item_list);
        // Rows are counted by movie_title while the first title is read from item_title; both ids
        // occur in these rows.
        AppHarness.waitUntil(() -> allTitles(showList, R.id.movie_title).size() == 3);
        assertEquals("Die Familie Sonnenschein", allTitles(showList, R.id.item_title).get(0));
        assertFalse(AppHarness.shownTexts(shows).contains("Loading…"));
        // Dragging near the end must grow the list from 3 to 5 rows.
        scrollUntil(showList, () -> allTitles(showList, R.id.movie_title).size() == 5);
        shows.findViewById(R.id.sort_filter_btn).performClick();
        assertEquals(PickerType.TV_SHOWS, started(FilterPickerActivity.class).getSerializableExtra(FilterPickerActivity.TYPE));
        // what the picker leaves when "alphabetical" is chosen and applied
        FilterManager sort = KinoDeApplication.getInstance().getFilterableComponent().provideTvShowsFilterManager();
        sort.chooseSortingType(4);
        sort.save();
        AppHarness.pause(100);
        // After saving, the resume cycle reorders the list; only the position of that one title,
        // index 1, is checked.
        controller.pause().resume();
        AppHarness.waitUntil(() -> allTitles(showList, R.id.movie_title).indexOf("Grenzland") == 1);
        shows.findViewById(R.id.cinema_filter_btn).performClick();
        // The provider picker is answered by hand through the activity shadow with RESULT_OK and
        // provider id 1; the HashSet makes the extra go through the Serializable overload of
        // putExtra, which Set's static type would not.
        shadowOf(home).receiveResult(started(StreamingFilterActivity.class), Activity.RESULT_OK,
                new Intent().putExtra("selected-cinemas", new HashSet<>(Set.of(1))));
        // With provider 1 only these two shows remain, in this order.
        AppHarness.waitUntil(() -> allTitles(showList, R.id.movie_title).equals(List.of("Hafenkante Kiel", "Küchen der Welt")));

        View movies = child(page(3), StreamingFragment.class).getView();
        RecyclerView movieList = movies.findViewById(R.id.item_list);
        AppHarness.waitUntil(() -> allTitles(movieList, R.id.item_text).contains("Das Archiv"));
        assertFalse(AppHarness.shownTexts(movies).contains("Loading…"));
        movies.findViewById(R.id.cinema_filter_btn).performClick();
        // The streaming movie list gets the same provider answer and narrows to a single title.
        shadowOf(home).receiveResult(started(StreamingFilterActivity.class), Activity.RESULT_OK,
                new Intent().putExtra("selected-cinemas", new HashSet<>(Set.of(1))));
        AppHarness.waitUntil(() -> allTitles(movieList, R.id.item_text).equals(List.of("Das Archiv")));
        // what the picker leaves when the list view is chosen and applied
        FilterManager view = KinoDeApplication.getInstance().getFilterableComponent().provideStreamingFilterManager();
        view.setViewOption(ViewOption.LIST);
        view.save();
        // After the resume cycle the list layout has no item_text views; the single row shows its
        // text in item_details instead.
        controller.pause().resume();
        AppHarness.waitUntil(() -> allTitles(movieList, R.id.item_text).isEmpty() && allTitles(movieList, R.id.item_details).size() == 1);
        click(movies, "Das Archiv");
        assertEquals(112L, started(DetailsItemActivity.class).getLongExtra("basic_item_id", 0));
    }

    @Test
    public void profileTabShowsTheWatchlistFromTheServerAndItsActionsUpdateIt() {
        // findViewById returns the first watchlist toggle in the spotlight tree, so the first
        // loaded card's item is added before going to the profile.
        View spotlight = page(0).getView();
        AppHarness.waitUntil(() -> AppHarness.shownTexts(spotlight).contains("Jetzt im Kino"));
        spotlight.findViewById(R.id.watchlist).performClick();
        home.findViewById(R.id.profile_button).performClick();
        View profile = page(4).getView();
        assertTrue(profile.findViewById(R.id.open_settings).isShown());
        assertTrue(profile.findViewById(R.id.iv_qr_bottom_sheet_dialog).isShown());
        // The count row must read one movie, the item just added.
        AppHarness.waitUntil(() -> titles(profile, R.id.count).contains("1 Movie"));
        click(profile, "Jetzt im Kino");
        GenericCategoryListActivity category = AppHarness.follow(GenericCategoryListActivity.class);
        AppHarness.waitUntil(() -> AppHarness.shownTexts(category.getWindow().getDecorView()).contains("Die letzte Umlaufbahn"));
        category.findViewById(R.id.btn_more).performClick();
        // choose matches the popup entry by the resolved text of this string resource.
        choose(R.string.menu_rate);
        // The rating screen is launched from the intent the menu entry produced.
        Activity rate = AppHarness.launch(started(RateItemActivity.class));
        ((RatingBar) rate.findViewById(R.id.itemRateRatingBar)).setRating(4);
        shadowOf(rate).clickMenuItem(R.id.action_send_review);
        // Sending the review finishes the rating screen.
        AppHarness.waitUntil(rate::isFinishing);
        category.findViewById(R.id.btn_more).performClick();
        // After deletion both conditions must hold together: the no-watchlist-in-cinemas note
        // shows while the count row still reads one movie.
        choose(R.string.menu_delete);
        RecyclerView cards = profile.findViewById(R.id.watchlist_movies_list);
        AppHarness.waitUntil(() -> AppHarness.shownTexts(profile).contains("None of your watchlist movies are in cinemas.")
                && allTitles(cards, R.id.count).equals(List.of("1 Movie")));
    }

    @Test
    public void searchShowsTheServersMatchesAndOpensOne() {
        // Search is opened from position 2, one of the tabs where the floating button shows.
        home.findViewById(R.id.in_cinemas_button).performClick();
        AppHarness.pause(300);
        home.getFloatingSearchButton().performClick();
        AppHarness.pause(500);
        View search = home.findViewById(R.id.search_container);
        TextView field = search.findViewById(R.id.search_field);
        // Results for a name appear under the "Movies and TV shows" heading.
        field.setText("Lindqvist");
        AppHarness.waitUntil(() -> AppHarness.shownTexts(search).contains("Movies and TV shows"));
        click(search, "Die letzte Umlaufbahn");
        assertEquals(101L, started(DetailsItemActivity.class).getLongExtra("basic_item_id", 0));
        // The same field is reused; each new text replaces the earlier results.
        field.setText("Kiel");
        AppHarness.waitUntil(() -> AppHarness.shownTexts(search).contains("Hafenkante Kiel"));
        field.setText("Zzyzx");
        // A query with no match shows the no-results text quoting the query.
        AppHarness.waitUntil(() -> AppHarness.shownTexts(search).contains("No results for \"Zzyzx\""));
    }

    // --------------------------------------------------------------------------------- helpers

    private Fragment page(int position) {
        // The tests read getView and child fragments of what this returns, so it has to be the
        // fragment the pager shows.
        return ((FragmentPagerAdapter) ((ViewPager) home.findViewById(R.id.main_pager)).getAdapter()).getItem(position);
    }

    /**
     * Returns the first attached child that is an instance of the type, subclasses included; fails
     * the test if there is none.
     */
    private static Fragment child(Fragment parent, Class<? extends Fragment> type) {
        for (Fragment f : parent.getChildFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return f;
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** Waits for the app to ask for an activity of the given class; returns its intent. */
    private static Intent started(Class<? extends Activity> type) {
        // A one-slot array lets the lambda hand the found intent out.
        Intent[] found = new Intent[1];
        AppHarness.waitUntil(() -> {
            Intent intent = AppHarness.nextStarted();
            // Requests for other activities are dropped as they are passed; with A, B, A queued
            // and type B, B is returned and only the second A stays queued.
            while (intent != null && !type.getName().equals(intent.getComponent().getClassName())) {
                intent = AppHarness.nextStarted();
            }
            found[0] = intent;
            // False while the queue is empty, so the wait retries until a matching request is
            // queued.
            return intent != null;
        });
        return found[0];
    }

    /** Taps the shown text that starts with the given text, as a user taps the row or card that holds it. */
    private static void click(View root, String text) {
        // find returns the first shown TextView, depth first, whose text starts with the given
        // text.
        View view = find(root, text);
        assertNotNull("not shown: " + text, view);
        // Climbs to the nearest ancestor with a click listener, the row or card; a parent that is
        // not a View, above the root view, makes the cast throw ClassCastException.
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
        // Lets the click's work run before the caller checks its result.
        AppHarness.pause(100);
    }

    private static View find(View view, String text) {
        // isShown also checks every ancestor, so a hidden subtree is skipped whole.
        if (!view.isShown()) {
            return null;
        }
        // Prefix match: "Top 10 movies from" finds the full heading.
        if (view instanceof TextView && ((TextView) view).getText().toString().startsWith(text)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The shown texts of the views with the given id, in layout order. */
    private static List<String> titles(View root, int id) {
        // Duplicates are kept, unlike allTitles, which merges them.
        List<String> titles = new ArrayList<>();
        collect(root, id, titles);
        return titles;
    }

    private static void collect(View view, int id, List<String> titles) {
        // Walks the whole tree depth first, so texts come in layout order and hidden views are
        // left out.
        if (view.isShown() && view.getId() == id && view instanceof TextView) {
            titles.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), id, titles);
            }
        }
    }

    /** Chooses the entry of the popup menu that shows. */
    private static void choose(int title) {
        // Takes the application's latest popup window and searches its content for the first
        // ListView.
        ListView entries = listIn(shadowOf(KinoDeApplication.getInstance()).getLatestPopupWindow().getContentView());
        for (int i = 0; i < entries.getAdapter().getCount(); i++) {
            // Entries are compared by their MenuItem title text against the resolved string; the
            // first equal one is chosen.
            if (KinoDeApplication.getInstance().getString(title).equals(String.valueOf(((MenuItem) entries.getAdapter().getItem(i)).getTitle()))) {
                // Clicks by position, passing no view and the position as id.
                entries.performItemClick(null, i, i);
                AppHarness.pause(100);
                return;
            }
        }
        throw new AssertionError("no menu entry " + KinoDeApplication.getInstance().getString(title));
    }

    private static ListView listIn(View view) {
        if (view instanceof ListView) {
            return (ListView) view;
        }
        // The loop condition stops at once for views that are not groups, so leaves without a
        // match return null.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            ListView found = listIn(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The texts of the views with the given id in the whole list, scrolling it through; it ends at the top. */
    private static List<String> allTitles(RecyclerView list, int id) {
        // Starting at the top so every row passes through view.
        list.scrollToPosition(0);
        AppHarness.pause(50);
        // A LinkedHashSet keeps first-seen order and merges rows seen again on overlapping
        // screens, so identical texts in different rows count once.
        Set<String> seen = new LinkedHashSet<>(titles(list, id));
        while (list.canScrollVertically(1)) {
            // Half-height steps make consecutive screens overlap, so no row is skipped between
            // reads.
            list.scrollBy(0, list.getHeight() / 2);
            AppHarness.pause(50);
            seen.addAll(titles(list, id));
        }
        // Returned to the top so later taps and reads start from the first row.
        list.scrollToPosition(0);
        AppHarness.pause(50);
        return new ArrayList<>(seen);
    }

    /** Drags the list near its end the way a user does, until the condition holds. */
    private static void scrollUntil(RecyclerView list, BooleanSupplier condition) {
        AppHarness.waitUntil(() -> {
            // Jumps to the last row, then sends a 120 pixel downward drag from the list centre in
            // four events 20 ms apart.
            list.scrollToPosition(list.getAdapter().getItemCount() - 1);
            AppHarness.pause(50);
            long t = SystemClock.uptimeMillis();
            float x = list.getWidth() / 2f;
            float y = list.getHeight() / 2f;
            list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
            list.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, x, y + 60, 0));
            list.dispatchTouchEvent(MotionEvent.obtain(t, t + 40, MotionEvent.ACTION_MOVE, x, y + 120, 0));
            list.dispatchTouchEvent(MotionEvent.obtain(t, t + 60, MotionEvent.ACTION_UP, x, y + 120, 0));
            // Each attempt waits 300 ms before checking, and the whole step repeats until the
            // condition holds.
            AppHarness.pause(300);
            return condition.getAsBoolean();
        });
    }
}
