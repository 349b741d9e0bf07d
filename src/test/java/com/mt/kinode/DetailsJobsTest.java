/*
 * Each test reaches its screen the way the app does: openDetails asks DetailsItemRouter to show an
 * item from a bare caller activity and follows the DetailsItemActivity it starts, and the later
 * screens are followed from taps there, or launched from a notification's or a link's intent.
 * Checks are made on shown texts, on the intents the app starts and on the profile the server
 * keeps, which AppHarness.serverProfile fetches and the tests search for JSON fragments. setUp
 * prepares the device and a returning Berlin user, then loads the user's profile and waits for it,
 * so watchlist and ratings are known before a screen reads them. Results that a screen returns are
 * handed to its caller with receiveResult.
 */
package com.mt.kinode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.URLSpan;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.media3.common.Player;
import androidx.media3.ui.PlayerView;
import androidx.recyclerview.widget.RecyclerView;

import com.mt.kinode.activities.DetailsItemActivity;
import com.mt.kinode.activities.PosterActivity;
import com.mt.kinode.activities.PremiumActivity;
import com.mt.kinode.activities.RateItemActivity;
import com.mt.kinode.activities.ReviewsActivity;
import com.mt.kinode.activities.TrailerPlayerActivity;
import com.mt.kinode.content.BasicItemManager;
import com.mt.kinode.content.UserProfileManager;
import com.mt.kinode.details.DetailCinemaListActivity;
import com.mt.kinode.details.DetailEpisodeGuideActivity;
import com.mt.kinode.details.DetailsItemRouter;
import com.mt.kinode.details.Origin;
import com.mt.kinode.models.ItemType;
import com.mt.kinode.objects.UserData;
import com.mt.kinode.persons.PersonActivity;
import com.mt.kinode.utility.MovieRateAlarm;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

/** Item details and the screens they lead to, each started through its router or its caller. */
@RunWith(StandInRunner.class)
public class DetailsJobsTest {

    @Before
    public void setUp() {
        // device must run first, so that the preferences set by returningUserInBerlin go to this
        // test's app.
        AppHarness.device();
        AppHarness.returningUserInBerlin();
        // init completes asynchronously, which is why the next line runs the looper until UserData
        // says it is initialized.
        UserProfileManager.INSTANCE.init();
        AppHarness.waitUntil(() -> UserData.getInstance().isInitialized());
    }

    private static DetailsItemActivity openDetails(long id, ItemType type, String title) {
        // A bare Activity stands as the caller, because the router starts the details screen from
        // a caller it is given.
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        DetailsItemRouter.Route.route().to().displaySingleItemFromCaller(caller, id, type, Origin.SEARCH);
        DetailsItemActivity details = AppHarness.follow(DetailsItemActivity.class);
        // Seeing the title means the item has loaded; the 500 ms that follow let the later
        // sections fill in.
        AppHarness.waitUntil(() -> AppHarness.shownTexts(details.getWindow().getDecorView()).contains(title));
        AppHarness.pause(500);
        return details;
    }

    @Test
    public void movieDetailsShowTheItemKeepTheWatchlistOnTheServerAndShare() {
        DetailsItemActivity details = openDetails(101, ItemType.MOVIE, "Die letzte Umlaufbahn");
        List<String> texts = AppHarness.shownTexts(details.getWindow().getDecorView());
        // Passing texts.toString() as the message prints every shown text if an expected one is
        // missing.
        assertTrue(texts.toString(), texts.containsAll(List.of("Mara Lindqvist", "Lukas Hoffmann", "Jonas Weber",
                "-- / € 13.99", "Spannend bis zur letzten Minute.", "Galaxis Kids")));
        // Only the start of the line is fixed, so it is matched by prefix rather than by equality.
        assertTrue(texts.stream().anyMatch(t -> t.startsWith("FSK 12 • Science-Fiction, Abenteuer • 128 min • ")));
        ((ViewGroup) details.findViewById(R.id.show_dates_view)).getChildAt(1).performClick(); // tomorrow
        // Kollwitz in the cinema section marks tomorrow's showtimes as loaded.
        AppHarness.waitUntil(() -> AppHarness.shownTexts(details.findViewById(R.id.cinemas_view)).contains("Kollwitz"));
        List<String> showtimes = AppHarness.shownTexts(details.findViewById(R.id.details_element_show_times));
        assertTrue(showtimes.toString(), showtimes.containsAll(List.of("3 cinemas", "Palast Mitte", "14:30", "Zoo", "Show all cinemas")));
        assertFalse(showtimes.contains("Schauburg")); // Potsdam is beyond the user's range

        details.findViewById(R.id.add_to_watchlist_fab).performClick();
        // The watchlist change reaches the server off the main thread, so the profile is polled
        // until movie 101 appears with a watchlist_id.
        AppHarness.waitUntil(() -> AppHarness.serverProfile().contains("\"movie_id\":101,\"watchlist_id\""));
        // A second tap on the same button takes the movie off again, and the poll waits until the
        // server entry is gone.
        details.findViewById(R.id.add_to_watchlist_fab).performClick();
        AppHarness.waitUntil(() -> !AppHarness.serverProfile().contains("\"movie_id\":101,\"watchlist_id\""));

        details.findViewById(R.id.ic_share).performClick();
        // Share starts a chooser; the actual share intent is inside it as EXTRA_INTENT.
        Intent share = AppHarness.nextStarted().getParcelableExtra(Intent.EXTRA_INTENT);
        // The text ends with the title's question, the localized info line and the share link for
        // mid=101, each separated by a newline.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("Die letzte Umlaufbahn? \n"
                + details.getString(R.string.You_can_find_more_info_about_the_movie_at) + "\nhttps://share.example/s?mid=101"));
    }

    @Test
    public void tvShowDetailsShowTheSeasons() {
        DetailsItemActivity details = openDetails(201, ItemType.TV_SHOW, "Hafenkante Kiel");
        List<String> texts = AppHarness.shownTexts(details.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.containsAll(List.of("Seasons", "Flatrate", "Lukas Hoffmann", "Mara Lindqvist",
                "Sophie Keller", "Staffel 2 ist noch besser.")));
        // The episode line is matched by its prefix, so only its S2 E3 part is fixed.
        assertTrue(texts.stream().anyMatch(t -> t.startsWith("Next episode: S2 E3 ")));
    }

    @Test
    public void trailerPlayerPlaysTheItemsTrailersAndSwitches() {
        DetailsItemActivity details = openDetails(101, ItemType.MOVIE, "Die letzte Umlaufbahn");
        details.findViewById(R.id.trailer_container).performClick();
        TrailerPlayerActivity player = AppHarness.follow(TrailerPlayerActivity.class);
        Player exo = ((PlayerView) player.findViewById(R.id.video_player)).getPlayer();
        AppHarness.waitUntil(() -> exo.getCurrentMediaItem() != null);
        // The first trailer of movie 101 is the media file 1011.wav.
        assertTrue(exo.getCurrentMediaItem().localConfiguration.uri.toString().endsWith("/media/1011.wav"));
        // playWhenReady is true, so the trailer starts playing without a tap.
        assertTrue(exo.getPlayWhenReady());

        RecyclerView related = player.findViewById(R.id.trailer_recycler_bottom);
        // Scrolling to the last item makes the recycler bind it, so that it becomes a child that
        // can be clicked.
        related.scrollToPosition(related.getAdapter().getItemCount() - 1);
        AppHarness.pause(200);
        assertTrue(AppHarness.shownTexts(related).containsAll(List.of("More videos", "Offizieller Trailer", "Teaser")));
        related.getChildAt(related.getChildCount() - 1).performClick();
        // Tapping the last related video switches the player to 1012.wav.
        AppHarness.waitUntil(() -> exo.getCurrentMediaItem().localConfiguration.uri.toString().endsWith("/media/1012.wav"));
        related.scrollToPosition(0);
        AppHarness.pause(200);
        // After scrolling back, the first shown text of the list is expected to be Teaser.
        assertEquals("Teaser", AppHarness.shownTexts(related).get(0));
    }

    @Test
    public void aTrailerScreenOpenedWithoutAnItemClosesQuietly() {
        // The intent carries no item, and only onCreate runs; by then the activity is already
        // finishing.
        ActivityController<TrailerPlayerActivity> player = Robolectric.buildActivity(TrailerPlayerActivity.class, new Intent()).create();
        assertTrue(player.get().isFinishing());
        // destroy completes the lifecycle of the screen that was only created.
        player.destroy();
    }

    @Test
    public void rateSendsStarsAndReviewToTheServerAndReturnsThem() {
        DetailsItemActivity details = openDetails(101, ItemType.MOVIE, "Die letzte Umlaufbahn");
        details.findViewById(R.id.write_review_button).performClick();
        RateItemActivity rate = AppHarness.follow(RateItemActivity.class);
        ((RatingBar) rate.findViewById(R.id.itemRateRatingBar)).setRating(4);
        ((EditText) rate.findViewById(R.id.itemRateReviewEd)).setText("Sehenswert.");
        AppHarness.pauseAndResume(rate); // what the user entered stays
        // Send is a menu item, so it is fired through the shadow's clickMenuItem.
        shadowOf(rate).clickMenuItem(R.id.action_send_review);
        AppHarness.waitUntil(rate::isFinishing);
        Intent result = shadowOf(rate).getResultIntent();
        // The stars come back as a float; the delta of 0 demands exactly 4.
        assertEquals(4f, result.getFloatExtra("stars", 0), 0);
        assertEquals("Sehenswert.", result.getStringExtra("review"));
        // The server stores the stars as 4.0 next to the review text.
        assertTrue(AppHarness.serverProfile().contains("\"movie_id\":101,\"user_stars\":4.0,\"user_review\":\"Sehenswert.\""));
        // Delivering the result by hand stands for the return to details, which then shows the new
        // rating.
        shadowOf(details).receiveResult(rate.getIntent(), Activity.RESULT_OK, result);
        assertTrue(AppHarness.shownTexts(details.getWindow().getDecorView()).containsAll(List.of("Your rating 4", "Edit your review")));
    }

    @Test
    public void rateFromTheReminderLoadsTheItemFirst() {
        BasicItemManager.INSTANCE.setRatingItem(null); // the reminder opens a fresh app
        // Two reminders are posted, for 101 and 102; looking up notification 102 depends on a
        // reminder's notification id being its movie id.
        new MovieRateAlarm().onReceive(RuntimeEnvironment.getApplication(), new Intent().putExtra("movie_id", 101L).putExtra("movie_title", "y"));
        Intent alarm = new Intent().putExtra("movie_id", 102L).putExtra("movie_title", "x");
        new MovieRateAlarm().onReceive(RuntimeEnvironment.getApplication(), alarm);
        Notification reminder = shadowOf((NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(102);
        // The notification's content intent is a PendingIntent; its saved intent is launched as
        // the tap would launch it.
        RateItemActivity rate = (RateItemActivity) AppHarness.launch(shadowOf(reminder.contentIntent).getSavedIntent());
        // With no rating item cached, the title only appears after the rate screen has loaded
        // movie 102 itself.
        AppHarness.waitUntil(() -> AppHarness.shownTexts(rate.getWindow().getDecorView()).contains("Kommissar Falke und der Nebel"));
    }

    @Test
    public void reviewsListTheCommentsAndOpenRating() {
        DetailsItemActivity details = openDetails(101, ItemType.MOVIE, "Die letzte Umlaufbahn");
        details.findViewById(R.id.commentsRatingSeeAll).performClick();
        ReviewsActivity reviews = AppHarness.follow(ReviewsActivity.class);
        AppHarness.pause(300);
        // The order of all shown texts is compared exactly: the Rate button, then the comments in
        // the order the list shows them.
        assertEquals(List.of("Rate", "Tolle Bilder, die Handlung etwas vorhersehbar.", "Spannend bis zur letzten Minute.",
                "Mara Lindqvist ist großartig.", "Ganz nett.", "Grandios!"), AppHarness.shownTexts(reviews.getWindow().getDecorView()));
        reviews.findViewById(R.id.addReviewBtn).performClick();
        RateItemActivity rate = AppHarness.follow(RateItemActivity.class);
        // The rate screen opened from reviews names the item The Last Orbit, not the German title
        // shown on details.
        assertTrue(AppHarness.shownTexts(rate.getWindow().getDecorView()).contains("The Last Orbit"));
    }

    @Test
    public void personShowsThePersonFromTheCastAndFromACrewLink() {
        DetailsItemActivity details = openDetails(101, ItemType.MOVIE, "Die letzte Umlaufbahn");
        RecyclerView cast = details.findViewById(R.id.details_element_actors).findViewById(R.id.recycler_view);
        // The first cast entry is Mara Lindqvist.
        cast.getChildAt(0).performClick();
        PersonActivity person = AppHarness.follow(PersonActivity.class);
        AppHarness.waitUntil(() -> AppHarness.shownTexts(person.getWindow().getDecorView()).contains("Mara Lindqvist"));
        AppHarness.pause(300);
        assertTrue(AppHarness.shownTexts(person.getWindow().getDecorView()).containsAll(List.of("Rostock, Deutschland",
                "Mara Lindqvist wuchs an der Ostsee auf und spielte zuerst am Theater, bevor sie mit Kinorollen bekannt wurde.",
                "Known for", "Hafenkante Kiel", "Actor", "Die letzte Umlaufbahn (2026)", "Kapitänin Ilva Sand")));
        person.findViewById(R.id.person_profile).performClick();
        Intent poster = AppHarness.nextStarted();
        assertEquals(PosterActivity.class.getName(), poster.getComponent().getClassName());
        // The profile picture opens the poster screen with a list whose entry 2 ends in 301-2.png.
        assertTrue(poster.getStringArrayListExtra("extra_picture_list").get(2).endsWith("/img/person/301-2.png"));
        RecyclerView photos = person.findViewById(R.id.photos_list);
        assertEquals(2, photos.getAdapter().getItemCount());
        photos.getChildAt(1).findViewById(R.id.image).performClick();
        // The second of the two photos, at adapter index 1, opens the poster list at position 2,
        // one past its index.
        assertEquals(2, AppHarness.nextStarted().getIntExtra("extra_position", 0));

        TextView directors = details.findViewById(R.id.directors_text);
        ((Spanned) directors.getText()).getSpans(0, directors.length(), URLSpan.class)[0].onClick(directors);
        Intent link = AppHarness.nextStarted();
        // resolveActivity finds PersonActivity for the link's URI, and setting it as the component
        // is needed because launch reads the class name from the component.
        PersonActivity linked = (PersonActivity) AppHarness.launch(link.setComponent(link.resolveActivity(details.getPackageManager())));
        AppHarness.waitUntil(() -> AppHarness.shownTexts(linked.getWindow().getDecorView()).contains("Jonas Weber"));
        assertTrue(AppHarness.shownTexts(linked.getWindow().getDecorView()).containsAll(List.of("Director", "Das Archiv (2019)")));
    }

    @Test
    public void postersShowThePictureAtTheGivenPosition() {
        PremiumActivity premium = (PremiumActivity) AppHarness.launch(new Intent(RuntimeEnvironment.getApplication(), PremiumActivity.class));
        premium.findViewById(R.id.preview_image).performClick();
        PosterActivity poster = AppHarness.follow(PosterActivity.class);
        // Glide keeps the request as a tag on the target view, so its string shows the drawable
        // resource used as the model.
        Object request = poster.findViewById(R.id.iv_poster_actor).getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag);
        assertTrue(String.valueOf(request).contains("[model=" + R.drawable.night_mode_screen_1 + ","));
        assertEquals(List.of("Night mode"), AppHarness.shownTexts(poster.getWindow().getDecorView()));
    }

    @Test
    public void episodeGuideShowsTheSeasonsAndTheirEpisodes() {
        DetailsItemActivity details = openDetails(201, ItemType.TV_SHOW, "Hafenkante Kiel");
        details.findViewById(R.id.current_season_details_button).performClick();
        DetailEpisodeGuideActivity guide = AppHarness.follow(DetailEpisodeGuideActivity.class);
        AppHarness.pause(600);
        // The guide opens on season 2, which shows episode 4 Anker next to the season numbers 1
        // and 2.
        assertTrue(AppHarness.shownTexts(guide.getWindow().getDecorView()).containsAll(List.of(
                "Hafenkante Kiel", "1", "2", "Ein Containerschiff mit falscher Fracht.", "1 Ladung", "4 Anker")));
        RecyclerView seasons = guide.findViewById(R.id.season_list);
        // Tapping the first season shows season 1, whose episodes do not include 4 Anker.
        seasons.getChildAt(0).performClick();
        AppHarness.pause(600);
        List<String> texts = AppHarness.shownTexts(guide.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.containsAll(List.of("Staffel 1 (2022)", "1 Ebbe", "3 Sturmwarnung")));
        assertFalse(texts.contains("4 Anker"));
    }

    @Test
    public void showtimesInAllCinemasListTheCinemasOfTheDayAndStartBooking() {
        DetailsItemActivity details = openDetails(101, ItemType.MOVIE, "Die letzte Umlaufbahn");
        details.findViewById(R.id.show_all_cinemas_button).performClick();
        DetailCinemaListActivity all = AppHarness.follow(DetailCinemaListActivity.class);
        AppHarness.pause(500);
        ((RecyclerView) all.findViewById(R.id.showdate_list)).getChildAt(2).performClick(); // the day after tomorrow
        AppHarness.waitUntil(() -> AppHarness.shownTexts(all.getWindow().getDecorView()).contains("19:30"));
        assertTrue(AppHarness.shownTexts(all.getWindow().getDecorView()).containsAll(List.of("Show all", "3D", "IMAX", "3 cinemas", "Kollwitz")));
        // The chip at filter position 2 is driven by touch events; an UP 10 ms after the DOWN
        // makes a short tap.
        View chip = ((RecyclerView) all.findViewById(R.id.filters_view)).getChildAt(2).findViewById(R.id.parent_frame);
        chip.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
        chip.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, 1, 1, 0));
        // The filter narrows the day to one cinema, Palast Mitte, which still has 19:30.
        AppHarness.waitUntil(() -> AppHarness.shownTexts(all.getWindow().getDecorView()).contains("1 cinema"));
        assertTrue(AppHarness.shownTexts(all.getWindow().getDecorView()).containsAll(List.of("Palast Mitte", "19:30")));
        assertFalse(AppHarness.shownTexts(all.getWindow().getDecorView()).contains("Kollwitz"));
        ((View) AppHarness.shown(all.findViewById(R.id.cinema_list), "19:30").getParent()).performClick();
        Intent booking = AppHarness.nextStarted();
        assertEquals(Intent.ACTION_VIEW, booking.getAction());
        // Booking leaves the app as an ACTION_VIEW intent for a tickets URL on the server.
        assertTrue(booking.getData().toString().startsWith(StandInRunner.SERVER.root() + "tickets/"));
    }
}
