/*
 * Shows a spotlight card for an upcoming movie with a horizontal list of its trailers.
 * onCreateView fills the subtitle, title and genre/duration text from the spotlight prepared by
 * setSpotlight, and makes title, background and poster taps open basicItem. Each onResume loads
 * the graphics, then gets the movie details from BasicItemManager's shared movie details map or,
 * on a miss, from a getMovieDetails request whose result is cached in that map. displayResult then
 * fills the trailer list, hides the progress bar and points the three taps at the loaded Movie.
 * The request's Subscription is kept so that a later onResume or onDestroyView can cancel it
 * before the views are unbound.
 */
package com.mt.kinode.spotlight.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.mt.kinode.KinoDeApplication;
import com.mt.kinode.R;
import com.mt.kinode.analytics.AnalyticsImpl;
import com.mt.kinode.content.BasicItemManager;
import com.mt.kinode.details.Origin;
import com.mt.kinode.models.ItemMedia;
import com.mt.kinode.models.ItemType;
import com.mt.kinode.models.LocalFileRepository;
import com.mt.kinode.objects.Movie;
import com.mt.kinode.objects.UserData;
import com.mt.kinode.objects.VersionData;
import com.mt.kinode.spotlight.SpotlightItemFragment;
import com.mt.kinode.spotlight.adapters.SpotlightTrailersAdapter;
import com.mt.kinode.spotlight.models.Spotlight;
import com.mt.kinode.utility.Breadcrumb;
import com.mt.kinode.utility.Breadcrumbs;
import com.mt.kinode.utility.DeviceUuidFactory;
import com.mt.kinode.utility.PrefsUtils;
import com.mt.kinode.utility.SharingUtils;
import com.mt.kinode.utility.WindowSize;
import com.mt.kinode.views.WatchlistButton;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ComingSoonSpotlightTrailersFragment extends SpotlightItemFragment {

    @BindView(R.id.background)
    ImageView background;
    @BindView(R.id.spotlight_title)
    TextView spotlightTitle;
    @BindView(R.id.white_underline)
    View whiteUnderline;
    @BindView(R.id.item_poster)
    ImageView moviePoster;
    @BindView(R.id.item_title)
    TextView movieTitle;
    @BindView(R.id.trailer_recycler)
    RecyclerView trailerRecyclerView;
    @BindView(R.id.share)
    ImageView share;
    @BindView(R.id.genre_duration)
    TextView genreDuration;
    @BindView(R.id.watchlist_count)
    TextView watchlistCount;
    @BindView(R.id.watchlist)
    WatchlistButton watchlist;
    @BindView(R.id.progress_bar)
    ProgressBar progress;

    @BindView(R.id.cutoutMargin)
    View cutoutMargin;

    /**
     * Set by ButterKnife.bind in onCreateView and released in onDestroyView; a second unbind call
     * throws IllegalStateException.
     */
    private Unbinder unbinder;
    /**
     * Holds the pending details request so it can be cancelled; it is null before the first
     * request and after onDestroyView.
     */
    private Subscription detailsSubscription;
    /**
     * The same list instance is handed to SpotlightTrailersAdapter; displayResult clears and
     * refills it in place instead of replacing it.
     */
    List<ItemMedia> trailers = new ArrayList<>();

    /**
     * Stores the spotlight under "spotlight-data"; onCreateView calls setSpotlight before any
     * spotlight field is read.
     */
    public static ComingSoonSpotlightTrailersFragment newInstance(Spotlight spotlight) {

        Bundle args = new Bundle();
        args.putParcelable("spotlight-data", spotlight);
        ComingSoonSpotlightTrailersFragment fragment = new ComingSoonSpotlightTrailersFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.spotlight_fragment_coming_soon_trailer, container, false);
        // Must run before the lines below, since every one of them reads spotlight.
        setSpotlight();
        unbinder = ButterKnife.bind(this, view);
        spotlightTitle.setText(spotlight.subtitle);
        movieTitle.setText(spotlight.title);
        // For example, if the genre lookup returns "Drama" and the duration is "120", the view
        // shows "Drama • 120" followed by the R.string.minutes text.
        String genres = LocalFileRepository.INSTANCE.getLocalGenreName(new ArrayList<>(spotlight.movies.getGenre()));
        genreDuration.setText(
                genres
                        .concat(" • ")
                        .concat(spotlight.movies.getMovieStats().getDuration())
                        .concat(KinoDeApplication.getInstance().getString(R.string.minutes))
        );
        // These three listeners open basicItem only until displayResult swaps them for ones that
        // open the fetched Movie.
        movieTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Breadcrumbs.INSTANCE.drop(new Breadcrumb(ComingSoonSpotlightTrailersFragment.this.getClass(), spotlight.title, "Clicked on basicItem title"));
                openWithItem(basicItem);
            }
        });
        background.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Breadcrumbs.INSTANCE.drop(new Breadcrumb(ComingSoonSpotlightTrailersFragment.this.getClass(), spotlight.title, "Clicked on background"));
                openWithItem(basicItem);
            }
        });
        moviePoster.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Breadcrumbs.INSTANCE.drop(new Breadcrumb(ComingSoonSpotlightTrailersFragment.this.getClass(), spotlight.title, "Clicked on basicItem poster"));
                openWithItem(basicItem);
            }
        });
        // Ties the watchlist button to spotlight.target as a movie id.
        watchlist.init(spotlight.target, ItemType.MOVIE);

        // The extra margin appears only when the stored cutout size is above 30; for example, a
        // stored 48 gives a margin of convertDpToPixel(24). The cast requires the margin's parent
        // to be a RelativeLayout.
        if (PrefsUtils.getPrefsCutoutSize() > 30f) {
            cutoutMargin.setVisibility(View.VISIBLE);
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) cutoutMargin.getLayoutParams();
            params.height = WindowSize.convertDpToPixel(PrefsUtils.getPrefsCutoutSize() / 2f);
            cutoutMargin.setLayoutParams(params);
        }
        return view;
    }

    /**
     * No work is done when the card becomes visible or goes away.
     */
    @Override
    public void fragmentVisible() {

    }

    @Override
    public void fragmentAway() {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the graphics, watchlist count, share listener and watchlist
        // icon are applied again each time.
        loadGraphicBackground(background);
        loadGraphic(moviePoster, spotlight.movies.getPosterUrl());
        watchlistCount.setText(String.valueOf(spotlight.movies.getUserRating().getWatchlistCount()));

            // A cache hit renders at once. A miss starts a request whose result is stored under
            // result.getMovieId(), so later resumes hit the cache only when that id equals
            // spotlight.target.
            if (!BasicItemManager.INSTANCE.getMovieDetailsMap().containsKey(spotlight.target)) {
                // Cancels a request left over from an earlier resume, so only one subscriber can
                // reach displayResult.
                if (detailsSubscription != null) {
                    detailsSubscription.unsubscribe();
                }
                // The request is made on a new thread, and its result is delivered on the main
                // thread because displayResult changes views.
                detailsSubscription = getApiService()
                        .getMovieDetails(
                                DeviceUuidFactory.getTokenFromUuid(),
                                UserData.getInstance().getUserAccount().getAccountToken(),
                                VersionData.getInstance().getAcceptLanguage(),
                                VersionData.getInstance().getUserAgent(),
                                VersionData.getInstance().getApplicationName(),
                                spotlight.target,
                                UserData.getInstance().getUserLocationData().getCountryCode(),
                                UserData.getInstance().getUserLocationData().getUserLocation().longitude,
                                UserData.getInstance().getUserLocationData().getUserLocation().latitude,
                                UserData.getInstance().getUserLocationData().isAutomaticLocationAsInt(),
                                UserData.getInstance().getUserLocationData().getRange())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.newThread())
                        .subscribe(new Subscriber<Movie>() {
                            @Override
                            public void onCompleted() {

                            }

                            @Override
                            public void onError(Throwable e) {
                                // Failures are only logged: the progress bar stays visible and the
                                // taps keep opening basicItem.
                                e.printStackTrace();
                            }

                            @Override
                            public void onNext(final Movie result) {
                                // Skips both caching and view work once the host is finishing, and
                                // ignores a null result.
                                if (!isFinishing() && result != null) {
                                    BasicItemManager.INSTANCE.getMovieDetailsMap().put(result.getMovieId(), result);
                                    displayResult(result);
                                }
                            }
                        });
            } else {
                displayResult(BasicItemManager.INSTANCE.getMovieDetailsMap().get(this.spotlight.target));
            }

        share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AnalyticsImpl.getInstance().shareAction();
                Breadcrumbs.INSTANCE.drop(new Breadcrumb(ComingSoonSpotlightTrailersFragment.this.getClass(), spotlight.title, "Clicked share"));
                SharingUtils.shareMovie(spotlight.title, spotlight.target, getActivity(), Origin.SPOTLIGHT);
            }
        });
        share.setVisibility(SharingUtils.getShareVisibility());

        // Brings the watchlist icon in line with any change made while the fragment was paused.
        watchlist.refreshWatchlistIcon();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancelled before unbind, so a late onNext cannot reach views that unbind is about to
        // null.
        if (detailsSubscription != null) {
            detailsSubscription.unsubscribe();
            detailsSubscription = null;
        }
        unbinder.unbind();
    }

    /**
     * Expects a non-null result with a non-null media list, since addAll throws on null.
     */
    private void displayResult(Movie result) {
        trailers.clear();
        trailers.addAll(result.getMediaList());
        // A new adapter and layout manager are created on every call, so each resume rebuilds the
        // trailer list.
        SpotlightTrailersAdapter trailersAdapter = new SpotlightTrailersAdapter(getActivity(), trailers, result);
        trailerRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false) {
            @Override
            protected int getExtraLayoutSpace(RecyclerView.State state) {
                // Asks RecyclerView to lay out 5 extra pixels beyond the visible area.
                return 5;
            }
        });
        trailerRecyclerView.setAdapter(trailersAdapter);
        trailersAdapter.notifyDataSetChanged();

        View.OnClickListener goToDetails = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Breadcrumbs.INSTANCE.drop(new Breadcrumb(ComingSoonSpotlightTrailersFragment.this.getClass(), result.getTitle(), "Opened basicItem from spotlight"));
                openWithItem(result);
            }
        };

        // This is the only place the progress bar is hidden, so it stays visible until details
        // arrive from the cache or the request.
        progress.setVisibility(View.GONE);
        movieTitle.setOnClickListener(goToDetails);
        background.setOnClickListener(goToDetails);
        moviePoster.setOnClickListener(goToDetails);
    }
}
