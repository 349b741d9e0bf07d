/*
 * Shows the details screen for one movie or TV show and drives it through an injected presenter.
 * onCreate takes the item cached in BasicItemManager, onCreateView inflates and binds the views,
 * and onActivityCreated injects the presenter, reads id, type and origin from the host
 * DetailsItemActivity, fills the header from the cached item and then asks the presenter for
 * details. The presenter answers through the show and hide callbacks, each of which hands data to
 * one DetailsElement view. currentItem, itemId and itemType are shared by all callbacks. Rating
 * screens report back through onActivityResult, and onDestroyView detaches the presenter and
 * unbinds the views.
 */
package com.mt.kinode.details;

import android.app.Activity;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.android.gms.ads.AdSize;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.mt.kinode.KinoDeApplication;
import com.mt.kinode.R;
import com.mt.kinode.activities.DetailsItemActivity;
import com.mt.kinode.activities.PosterActivity;
import com.mt.kinode.analytics.AnalyticsImpl;
import com.mt.kinode.content.BasicItemManager;
import com.mt.kinode.content.UserProfileManager;
import com.mt.kinode.dagger.components.DaggerDetailComponent;
import com.mt.kinode.dagger.modules.DetailModule;
import com.mt.kinode.details.interfaces.DetailsPresenter;
import com.mt.kinode.details.models.BasicItemStats;
import com.mt.kinode.details.models.MovieStats;
import com.mt.kinode.details.models.Person;
import com.mt.kinode.details.models.TvShowStats;
import com.mt.kinode.filters.models.MovieShowtime;
import com.mt.kinode.fragments.BaseDetailsFragment;
import com.mt.kinode.models.BasicItem;
import com.mt.kinode.models.ItemMedia;
import com.mt.kinode.models.ItemService;
import com.mt.kinode.models.ItemType;
import com.mt.kinode.objects.Movie;
import com.mt.kinode.objects.Season;
import com.mt.kinode.objects.ShowDate;
import com.mt.kinode.objects.TvShow;
import com.mt.kinode.objects.UserComment;
import com.mt.kinode.rating.RatingRouter;
import com.mt.kinode.trailers.TrailersRouter;
import com.mt.kinode.utility.Breadcrumbs;
import com.mt.kinode.utility.PrefsUtils;
import com.mt.kinode.utility.ProjectUtility;
import com.mt.kinode.utility.SharingUtils;
import com.mt.kinode.utility.UsageManager;
import com.mt.kinode.utility.WindowSize;
import com.mt.kinode.views.details.DetailsElementActors;
import com.mt.kinode.views.details.DetailsElementAd;
import com.mt.kinode.views.details.DetailsElementBasicInfo;
import com.mt.kinode.views.details.DetailsElementComments;
import com.mt.kinode.views.details.DetailsElementCrew;
import com.mt.kinode.views.details.DetailsElementFacts;
import com.mt.kinode.views.details.DetailsElementOnDemand;
import com.mt.kinode.views.details.DetailsElementRatings;
import com.mt.kinode.views.details.DetailsElementSeasons;
import com.mt.kinode.views.details.DetailsElementShowTimes;
import com.mt.kinode.views.details.DetailsElementSimilar;
import com.mt.kinode.views.details.DetailsElementSummary;
import com.mt.kinode.views.details.DetailsElementTrailers;
import com.mt.kinode.views.details.DetailsElementUserReview;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

import timber.log.Timber;

/**
 * The overridden show and hide methods are callbacks driven by the presenter; most forward to a
 * single bound element and read currentItem when the element needs the item.
 */
public class DetailsItemFragment extends BaseDetailsFragment {

    /**
     * Origin code taken from the host activity. The value 7 skips the header pre-fill and enables
     * showtime focus, and values of 4 or more make setItemDetails reload the poster and trailer
     * images.
     */
    private int requestedFrom;
    /**
     * Zero counts as invalid in onActivityCreated; the id is also compared with the id returned by
     * the rating screen.
     */
    private long itemId;

    /**
     * Set by the filter-change subject and read only in onResume, where it is reset after a
     * refresh.
     */
    private boolean refreshData;

    /**
     * MOVIE routes the load to getDetailsForMovie; every other type goes to getDetailsForTvShow.
     */
    private ItemType itemType;


    /**
     * Assigned by Dagger in onActivityCreated and set to null in onDestroyView, so it can be used
     * only between those two calls.
     */
    @Inject
    DetailsPresenter presenter;


    @BindView(R.id.header)
    RelativeLayout header;
    @BindView(R.id.frame_overlay)
    FrameLayout overlay;

    /**
     * Hidden by setItemDetails when the item has no media.
     */
    @BindView(R.id.play_trailer_button)
    ImageView playTrailerButton;

    @BindView(R.id.basic_item_info)
    DetailsElementBasicInfo detailsElementBasicInfo;

    @BindView(R.id.item_poster)
    ImageView itemPoster;

    @BindView(R.id.trailer_image)
    ImageView trailerImage;
    @BindView(R.id.main_content)
    NestedScrollView mainContent;


    /**
     * Toggles the watchlist entry; setWatchlistButtonState keeps its icon and tint in step with
     * that state.
     */
    @BindView(R.id.add_to_watchlist_fab)
    FloatingActionButton addToWatchlistFab;

    @BindView(R.id.details_element_show_times)
    DetailsElementShowTimes detailsElementShowTimes;

    @BindView(R.id.details_element_summary)
    DetailsElementSummary detailsElementSummary;

    @BindView(R.id.details_element_seasons)
    DetailsElementSeasons detailsElementSeasons;

    @BindView(R.id.details_element_trailers)
    DetailsElementTrailers detailsElementTrailers;

    @BindView(R.id.details_element_facts)
    DetailsElementFacts detailsElementFacts;

    @BindView(R.id.details_element_user_review)
    DetailsElementUserReview detailsElementUserReview;

    @BindView(R.id.details_element_ratings)
    DetailsElementRatings detailsElementRatings;

    @BindView(R.id.details_element_comments)
    DetailsElementComments detailsElementComments;

    @BindView(R.id.details_element_similar)
    DetailsElementSimilar detailsElementSimilar;

    @BindView(R.id.details_element_crew)
    DetailsElementCrew detailsElementCrew;

    @BindView(R.id.details_element_actors)
    DetailsElementActors detailsElementActors;

    @BindView(R.id.details_element_on_demand)
    DetailsElementOnDemand detailsElementOnDemand;

    /**
     * Its visibility also blocks watchlist clicks in watchListClick while loading is in progress.
     */
    @BindView(R.id.progress_bar)
    ProgressBar loadingView;

    @BindView(R.id.ic_share)
    ImageView icShare;

    /**
     * Each of the three ad elements has its request cancelled in onDestroyView.
     */
    @BindView(R.id.details_element_ad_2)
    DetailsElementAd detailsElementAd_2;
    @BindView(R.id.details_element_ad_3)
    DetailsElementAd detailsElementAd_3;
    @BindView(R.id.details_element_ad_4)
    DetailsElementAd detailsElementAd_4;

    @BindView(R.id.trailer_container)
    RelativeLayout trailerContainer;

    /**
     * Given extra top padding in onActivityCreated when the stored cutout size exceeds 30.
     */
    @BindView(R.id.buttonsFrame)
    View buttonsFrame;

    /**
     * Starts as the item cached in BasicItemManager, which may be null or lack details, and is
     * replaced by the full item in setItemDetails.
     */
    private BasicItem currentItem;

    /**
     * Use the showdate_pos_key to get the position of the selected showtimes card, this will prevent resetting the
     * selected position when the user rotates the screen.
     */

    public static final String SHOWDATE_POS_KEY = "showdate_pos_key";

    /**
     * Restored from the saved state in onCreate and handed to the showtimes element; it defaults
     * to 0.
     */
    private int showdatePosition;
    /**
     * Read from the host only when requestedFrom is 7, so otherwise it stays 0.
     */
    private long showtimeToFocus = 0;
    private int cinemaToFocus = 0;

    /**
     * Kept so that onDestroyView can unsubscribe from filter changes.
     */
    private Subscription filterChangedSubscription;
    private Unbinder unbinder;

    View fragment;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Read before the views exist so that getMovieFromArgumentsAndSetBasicInfo can fill the
        // header before the presenter responds.
        currentItem = BasicItemManager.INSTANCE.getDetailsItem();
        // A saved state is present only on recreation, for example after rotation; a first start
        // keeps position 0.
        if (savedInstanceState != null) {
            showdatePosition = savedInstanceState.getInt(SHOWDATE_POS_KEY, 0);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the framework attaches the returned view to the container
        // itself.
        fragment = inflater.inflate(R.layout.details_fragment, container, false);
        // The Unbinder is kept so onDestroyView can release the bound views.
        unbinder = ButterKnife.bind(this, fragment);
        return fragment;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Builds the detail component on the application's network component and injects the
        // presenter; every presenter call below depends on this running first.
        DaggerDetailComponent.builder().networkComponent(KinoDeApplication.getInstance().getNetworkComponent())
                .detailModule(new DetailModule(this)).build().inject(this);

        Timber.e("onCreateView %d", requestedFrom);

        // Pads by half the cutout size converted from dp to pixels; a stored size of 40 gives a
        // top padding of 20 dp in pixels.
        if (PrefsUtils.getPrefsCutoutSize() > 30) {
            buttonsFrame.setPadding(0, WindowSize.convertDpToPixel(PrefsUtils.getPrefsCutoutSize() / 2), 0, 0);
        }


        // Casts the host, so this fragment works only inside DetailsItemActivity; any other host
        // throws ClassCastException.
        requestedFrom = (((DetailsItemActivity) getActivity()).getRequestedFrom());
        itemId = ((DetailsItemActivity) getActivity()).getItemId();
        itemType = ((DetailsItemActivity) getActivity()).getItemType();


        // Must follow the reads above because the pre-fill checks requestedFrom.
        getMovieFromArgumentsAndSetBasicInfo();


        // With a zero id the host is asked to finish, the breadcrumbs are logged and a non-fatal
        // exception is recorded; the method still continues.
        if (itemId == 0) {
            getActivity().finish();
            FirebaseCrashlytics.getInstance().log(Breadcrumbs.INSTANCE.pickUp());
            FirebaseCrashlytics.getInstance().recordException(new Exception("Movie ID is 0"));
        }

        cinemaToFocus = ((DetailsItemActivity) getActivity()).getCinemaToFocus();

        if (requestedFrom == 7) {
            showtimeToFocus = ((DetailsItemActivity) getActivity()).getShowtimeToFocus();

        }

        // The boolean is true when there is no cached item or the cached item lacks details,
        // telling the presenter whether it can rely on the cache.
        if (itemType == ItemType.MOVIE) {
            presenter.getDetailsForMovie(requestedFrom, itemId, cinemaToFocus, showtimeToFocus, currentItem == null || !currentItem.hasDetails());
        } else {
            presenter.getDetailsForTvShow(itemId, currentItem == null || !currentItem.hasDetails());
        }

        UsageManager.useEvent("event-did-enter-ticket-screen");

        // true marks the click as coming from the FAB, which is forwarded to the presenter.
        addToWatchlistFab.setOnClickListener(v -> {
            watchListClick(true);
        });


        // Filter changes arrive on the main thread but only set refreshData; the actual reload
        // waits for onResume.
        filterChangedSubscription = KinoDeApplication.getInstance().getFilterableComponent()
                .provideNowPlayingFilterManager()
                .getFilterChangeSubject()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Boolean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Timber.e(e);
                    }

                    @Override
                    public void onNext(Boolean aBoolean) {
                        refreshData = aBoolean;
                    }
                });

        icShare.setVisibility(SharingUtils.getShareVisibility());

    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);

        // we want to maintain the position of the show dates, if the user rotates the screen.
        // pass the position to this bundle.

        outState.putInt(SHOWDATE_POS_KEY, detailsElementShowTimes.getShowdatePosition());
    }

    /**
     * A rating takes precedence over watchlist membership; an item in neither list leaves both
     * states unchanged. The review element is set up in every case, with startRating as its
     * action.
     */
    private void checkIfItemIsRatedAndSetupTheView() {

        if (UserProfileManager.INSTANCE.isInRatedList(itemId, itemType)) {
            setItemRated(true, UserProfileManager.INSTANCE.getItemRating(itemId, itemType));
        } else if (UserProfileManager.INSTANCE.isInWatchlist(itemId, itemType)) {
            setItemInWatchlist(true);
        }
        detailsElementUserReview.setupView(presenter, currentItem, view -> startRating(), overlay, itemId);
    }

    /**
     * Runs only with a cached item and when requestedFrom is not 7. A TV show without stats gets 0
     * for both air dates, while movie dates come straight from the movie stats.
     */
    public void getMovieFromArgumentsAndSetBasicInfo() {


        if (currentItem != null && requestedFrom != 7) {


            if (currentItem instanceof Movie) {
                final MovieInfoViewModel viewModel = new MovieInfoViewModel(
                        currentItem.getPgRating(),
                        currentItem.getTitle(),
                        currentItem.getLocalGenreString(),
                        ((Movie) currentItem).getMovieStats().getPremiereDate(),
                        ((Movie) currentItem).getMovieStats().getDuration());

                detailsElementBasicInfo.setItemInfoViewModel(viewModel);

            } else if (currentItem instanceof TvShow) {
                final TvShowInfoViewModel viewModel = new TvShowInfoViewModel(
                        currentItem.getPgRating(),
                        currentItem.getTitle(),
                        currentItem.getLocalGenreString(),
                        ((TvShow) currentItem).getStats() != null ? ((TvShow) currentItem).getStats().getFirstAirDate() : 0,
                        ((TvShow) currentItem).getStats() != null ? ((TvShow) currentItem).getStats().getLastAirDate() : 0,
                        ((TvShow) currentItem).getNextEpisode());
                detailsElementBasicInfo.setItemInfoViewModel(viewModel);
            }


            loadPoster(currentItem.getPosterUrl(), itemPoster);
            loadTrailer(currentItem.getPhotoUrl(), trailerImage, header);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-read on every resume because the watchlist may have changed while another screen was
        // open.
        setItemInWatchlist(UserProfileManager.INSTANCE.isInWatchlist(itemId, itemType));

        // refreshData is consumed only while showtimes are visible; otherwise the flag stays set
        // until a later resume finds them visible.
        if (detailsElementShowTimes.isVisible()) {
            if (refreshData) {
                detailsElementShowTimes.refreshSelected();
                presenter.filterMovies();
                refreshData = false;
            }
        }

        if (detailsElementUserReview.isVisible()) {
            // Sets the element's click flag before the refresh so the rating UI redraws for the
            // current item.
            detailsElementUserReview.ratingClicked = true;
            detailsElementUserReview.refreshRatingUi(itemId, currentItem.getType());
        }
    }

    public void startRating() {
        Intent intent = RatingRouter.startRatingActivity(getActivity(), itemId, currentItem);
        // RATING_REQUEST is shared with startRateActivity and checked in onActivityResult. All
        // three places must use the same value.
        startActivityForResult(intent, RatingRouter.RATING_REQUEST);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == RatingRouter.RATING_REQUEST) {
            Timber.e("request from rate");
            if (resultCode == Activity.RESULT_OK) {
                setRatingsFromResult(data);
            }
        }

    }

    @Override
    public void showLoading() {
        loadingView.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        loadingView.setVisibility(View.GONE);
    }

    @Override
    public void hideAllServices() {
        detailsElementOnDemand.hideAllServices();
    }

    @Override
    public void showError() {
        hideLoading();
    }



    /* DETAILS PRESENTER VIEW FUNCTIONS */

    @Override
    public void setItemDetails(BasicItem item) {

        // The item from the presenter replaces the cached one, and every later callback reads it.
        this.currentItem = item;

        // For example, with requestedFrom 7 the pre-fill was skipped, so the images are loaded
        // here for the first time.
        if (requestedFrom >= 4) {
            loadPoster(currentItem.getPosterUrl(), itemPoster);
            loadTrailer(this.currentItem.getPhotoUrl(), trailerImage, header);
        }


        if (this.currentItem.getMediaList() == null || this.currentItem.getMediaList().isEmpty()) {
            playTrailerButton.setVisibility(View.GONE);
        } else {
            // Copies the media into the shared manager list and stores the trailer item before
            // opening the trailers screen at index 0, because that screen reads them from the
            // manager.
            trailerContainer.setOnClickListener(v -> {
                ProjectUtility.copyListToList(item.getMediaList(), BasicItemManager.INSTANCE.getMovieMedias());
                BasicItemManager.INSTANCE.setTrailerItem(currentItem);
                TrailersRouter.startTrailersWithMedia(getActivity(), currentItem.getId(), 0, false, "DetailsScreen");
            });
        }
    }

    @Override
    public void showBasicMovieInfo(ItemInfoViewModel viewModel) {
        detailsElementBasicInfo.setItemInfoViewModel(viewModel);
    }

    @Override
    public void showShowDates(List<ShowDate> showdates) {
        // The label appears only for a movie that has at least one show date; the showtimes
        // element is filled only for Movie instances.
        if (!showdates.isEmpty() && currentItem.isMovie()) {
            detailsElementBasicInfo.showLabel(((Movie) currentItem));
        }

        if (currentItem instanceof Movie) {
            detailsElementShowTimes.showShowDates(showdates, (Movie) currentItem, cinemaToFocus, showtimeToFocus, WindowSize.showdatePageWidth, showdatePosition);
        }
    }

    @Override
    public void filterShowDates(List<ShowDate> showdates) {
        // Reuses the stored showdatePosition, not the element's current page.
        detailsElementShowTimes.filterShowDates(showdates, WindowSize.showdatePageWidth, showdatePosition);
    }

    @Override
    public void showSeasons(List<Season> seasons, int selectedPosition) {
        // The click routes to the full season list only when a season is selected, and it casts
        // currentItem to TvShow.
        detailsElementSeasons.setSeasons(seasons, selectedPosition, presenter, v -> {
                    if (detailsElementSeasons.getSelectedSeason() != null) {
                        DetailsItemRouter.Route.route().genre(currentItem.getGenre().toString()).inWl(DetailsItemRouter.InWatchlist.from(UserProfileManager.INSTANCE.isInWatchlist(currentItem.getId(), currentItem.getType()))).origin("MainScreen").to().displayListOfAllSeasonsAndEpisodes(getActivity(), (TvShow) currentItem, detailsElementSeasons.getSelectedSeason());
                    }
                }

        );
    }

    @Override
    public void showUserComments(List<UserComment> userComments, int status) {
        detailsElementComments.showUserComments(userComments, status, currentItem, presenter, itemId);
    }

    @Override
    public void setItemRated(boolean rated, float rating) {

        // A rated item marks the send button as pressed and redraws the rating; an unrated item
        // shows the empty rating box.
        if (rated) {
            detailsElementUserReview.sendBtnClicked = true;
            detailsElementUserReview.refreshRatingUi(itemId, currentItem.getType());
        } else {
            detailsElementUserReview.showRatingBox();
        }

    }

    @Override
    public void setItemInWatchlist(boolean inWatchlist) {
        setWatchlistButtonState(inWatchlist);
    }

    @Override
    public void showTrailersGallery(List<ItemMedia> medias) {
        detailsElementTrailers.showTrailers(medias, currentItem);
    }

    @Override
    public void showMovieSummary(String summary) {
        detailsElementSummary.showSummary(currentItem.getOriginalTitle(), summary);
    }

    @Override
    public void displayEmptyTrailers() {
        detailsElementTrailers.hide();
    }

    @Override
    public void showStats(BasicItemStats stats) {
        // A null value or any other stats subtype leaves the facts element untouched.
        if (stats != null) {
            if (stats instanceof MovieStats) {
                detailsElementFacts.showMovieStats((MovieStats) stats);
            } else if (stats instanceof TvShowStats) {
                detailsElementFacts.showTvShowStats((TvShowStats) stats);
            }

        }
    }

    @Override
    public void hideStats() {
        detailsElementFacts.hide();
    }

    @Override
    public void showRatings(int watchCount, float imdbGrade, int userGradeNumber, float userGrade) {
        // Needs currentItem to carry a user rating, because the IMDb id is read from it.
        detailsElementRatings.showRatings(watchCount, imdbGrade, userGradeNumber, userGrade, currentItem.getUserRating().getImdbId(), presenter);
    }

    @Override
    public void showEditRating() {
        // Runs the rated check first so the review element is set up before the edit control
        // appears.
        checkIfItemIsRatedAndSetupTheView();
        detailsElementUserReview.showEditRating();
    }

    @Override
    public void hideEditRating() {
        detailsElementUserReview.hideEditRating();
    }

    @Override
    public void showShowtimeFilters(List<MovieShowtime> movieShowtimeList) {
        // Passes a copy, so changes made by the element do not reach the presenter's list.
        ArrayList<MovieShowtime> movieDateItemList = new ArrayList<>(movieShowtimeList);

        detailsElementShowTimes.showShowtimeFilters(movieDateItemList, presenter);

    }

    @Override
    public void showItemAddedToWatchlist(boolean addedToWatchlist, boolean showMessage) {
        setWatchlistButtonState(addedToWatchlist);

        if (showMessage) {
            // Both messages format the item title into a string resource and appear as a short
            // snackbar.
            String message = addedToWatchlist
                    ? String.format(getString(R.string.added_to_watchlist), currentItem.getTitle())
                    : String.format(getString(R.string.removed_from_watchlist), currentItem.getTitle());
            Snackbar.make(mainContent, message, Snackbar.LENGTH_SHORT).show();
        }
    }

    public void setWatchlistButtonState(boolean inWatchlist) {

        // In the watchlist the button shows the full icon on the primary color; otherwise it shows
        // the outline icon on the secondary color.
        if (inWatchlist) {
            addToWatchlistFab.setImageResource(R.drawable.ic_watchlist_full);
            addToWatchlistFab.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(getActivity(), R.color.primaryColor)));

        } else {
            addToWatchlistFab.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(getActivity(), R.color.secondaryColor)));
            addToWatchlistFab.setImageResource(R.drawable.ic_watchlist);
        }
    }

    @Override
    public void showStreamingServices(List<ItemService> itemServiceList) {
        detailsElementOnDemand.showStreamingServices(itemServiceList, currentItem);
    }

    @Override
    public void showBuyServices(List<ItemService> itemServiceList) {
        detailsElementOnDemand.showBuyServices(itemServiceList, currentItem);
    }

    @Override
    public void hideBuyServices() {
        detailsElementOnDemand.hideBuyServices();
    }

    @Override
    public void hideStreamingServices(boolean isRental) {
        detailsElementOnDemand.hideStreamingServices(isRental);
    }

    @Override
    public void showActors(List<Person> persons) {
        detailsElementActors.showCast(persons, currentItem);
    }

    @Override
    public void showDirectorsAndWriters(List<Person> directors, List<Person> writers) {
        detailsElementCrew.showDirectors(directors, currentItem);
        detailsElementCrew.showWriters(writers, currentItem);
    }


    @Override
    public void showCreators(List<Person> persons) {
        detailsElementCrew.showCreators(persons, currentItem);
    }

    @Override
    public void showRelatedItems(List<BasicItem> items) {
        detailsElementSimilar.showRelatedItems(items);
    }

    @Override
    public void hideRelatedItems() {
        detailsElementSimilar.hide();
    }

    @Override
    public void showAds() {
        final AdSize size;

        AdSize sizeAlt;

        // Tablets pick by window width in dp: 800 dp gives LEADERBOARD and 600 dp gives
        // MEDIUM_RECTANGLE. Phones get BANNER with MEDIUM_RECTANGLE as the alternative.
        if (ProjectUtility.isTablet) {

            float widthDp = WindowSize.convertPixelsToDp(WindowSize.getOrientationWindowWidth());

            if (widthDp >= 728) {
                sizeAlt = AdSize.LEADERBOARD;
            } else {
                sizeAlt = AdSize.MEDIUM_RECTANGLE;
            }

            size = sizeAlt;
        } else {
            size = AdSize.BANNER;
            sizeAlt = AdSize.MEDIUM_RECTANGLE;
        }

        final boolean premiumPurchased = PrefsUtils.getPremiumPurchased();
    }

    @Override
    public void onDestroyView() {
        // Cleanup runs before unbinder.unbind because the comments and ad elements it touches are
        // bound views.
        super.onDestroyView();
        presenter.detach();
        presenter = null;
        detailsElementComments.cleanUp();
        if (filterChangedSubscription != null) {
            filterChangedSubscription.unsubscribe();
        }
        detailsElementAd_2.cancelAd();
        detailsElementAd_3.cancelAd();
        detailsElementAd_4.cancelAd();
        unbinder.unbind();
    }

    @OnClick(R.id.ic_back)
    void backPressed() {
        getActivity().onBackPressed();
    }

    @OnClick(R.id.item_poster)
    public void openPosterGallery() {
        AnalyticsImpl.getInstance().openPosterAction();
        Intent intent = new Intent(getActivity(), PosterActivity.class);

        ArrayList<String> pictureList = new ArrayList<>();
        pictureList.add(currentItem.getOriginalPosterUrl());

        intent.putExtra("extra_picture_list", pictureList);
        intent.putExtra("extra_title", currentItem.getTitle());
        intent.putExtra("extra_position", 0);


        getActivity().startActivity(intent);
    }

    private void watchListClick(boolean fromFab) {
        // Clicks are ignored while the activity is finishing or the spinner is visible, that is,
        // before the full item has loaded.
        if (isFinishing() || loadingView.getVisibility() == View.VISIBLE) {
            // do nothing while the screen is finishing or still loading
        } else {

            // The local profile is updated first and the presenter is notified after, with the FAB
            // flag passed through.
            if (UserProfileManager.INSTANCE.isInWatchlist(currentItem.getId(), currentItem.getType())) {
                AnalyticsImpl.getInstance().removeFromWatchlistAction();
                UserProfileManager.INSTANCE.removeFromWatchlist(currentItem.getId(), currentItem.getType());
                presenter.removeFromWatchlist(fromFab);


            } else {
                AnalyticsImpl.getInstance().addToWatchlistAction();
                UserProfileManager.INSTANCE.addToWatchlist(currentItem);
                presenter.addToWatchlist(fromFab);
            }
        }
    }

    @OnClick(R.id.ic_share)
    void shareMovie() {
        AnalyticsImpl.getInstance().shareAction();
        try {
            // Items that are neither movie nor TV show share nothing, and any exception from
            // sharing is printed and swallowed.
            if (currentItem.isMovie()) {
                SharingUtils.shareMovie(currentItem.getTitle(), currentItem.getId(), getActivity(),
                        DetailsItemRouter.lastOrigin);
            } else if (currentItem.isTvShow()) {
                SharingUtils.shareTvShow(currentItem.getTitle(), currentItem.getId(), getActivity(),
                        DetailsItemRouter.lastOrigin);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }


    public void setRatingsFromResult(Intent data) {

        // A missing id defaults to 0, and results for a different item are ignored.
        long itemId = data.getLongExtra("movie_id", 0);

        if (this.itemId == itemId) {

            float ratingBar = data.getFloatExtra("stars", 0);
            String review = data.getStringExtra("review");
            boolean publishToFacebook = data.getBooleanExtra("share_fb", false);
            boolean publishToTwitter = data.getBooleanExtra("share_tw", false);

            // Sends the stars, review text and both sharing flags to the presenter, then redraws
            // the review element for this item.
            presenter.setUserRating(itemId, ratingBar, review, publishToFacebook, publishToTwitter);
            detailsElementUserReview.refreshRatingUi(this.itemId, currentItem.getType());
        }
    }

    @Override
    public void startRateActivity(float stars) {
        // Opens the rating screen with the stars already set, using the same request code so that
        // onActivityResult handles the result.
        Intent intent = RatingRouter.startRatingActivityStars(getActivity(), itemId, currentItem, stars);
        startActivityForResult(intent, RatingRouter.RATING_REQUEST);
    }

    @Override
    public void showComingSoon(String date) {

    }

    @Override
    public void hideComingSoon() {

    }

    @Override
    public void showStreamingComingSoon() {

    }

    @Override
    public void showRentDivider(boolean show) {

    }
}
