/*
 * Shows a spotlight card for the trailer of one movie or TV show. newInstance stores the spotlight
 * and an is_movie flag, onCreateView reads both back and sends title and background taps to
 * openWithItem, and onResume fills the texts and finds the item's details. The flag chooses which
 * BasicItemManager details map is checked by spotlight.target and, on a miss, whether
 * getMovieDetails or getTvShowDetails fetches the item, whose result is then cached in that map.
 * displayMovieResult and displayTvShowResult attach the play-icon listener only when the first
 * media entry has a usable reels URL. That listener copies the media into the shared media list,
 * sets the trailer item and starts trailers at index 0; the share button follows the same flag.
 */
package com.mt.kinode.spotlight.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.mt.kinode.R;
import com.mt.kinode.analytics.AnalyticsImpl;
import com.mt.kinode.content.BasicItemManager;
import com.mt.kinode.details.Origin;
import com.mt.kinode.models.ItemMedia;
import com.mt.kinode.objects.Movie;
import com.mt.kinode.objects.TvShow;
import com.mt.kinode.objects.UserData;
import com.mt.kinode.objects.VersionData;
import com.mt.kinode.spotlight.SpotlightItemFragment;
import com.mt.kinode.spotlight.models.Spotlight;
import com.mt.kinode.trailers.TrailersRouter;
import com.mt.kinode.utility.Breadcrumb;
import com.mt.kinode.utility.Breadcrumbs;
import com.mt.kinode.utility.DeviceUuidFactory;
import com.mt.kinode.utility.PrefsUtils;
import com.mt.kinode.utility.ProjectUtility;
import com.mt.kinode.utility.SharingUtils;
import com.mt.kinode.utility.WindowSize;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ItemTrailerSpotlightFragment extends SpotlightItemFragment {

    /**
     * The argument key for the movie/TV flag; a missing value reads as true, meaning movie.
     */
    private static final String IS_MOVIE = "is_movie";
    @BindView(R.id.background)
    ImageView background;
    @BindView(R.id.spotlight_title)
    TextView spotlightTitle;
    @BindView(R.id.white_underline)
    View whiteUnderline;
    @BindView(R.id.share)
    ImageView share;
    @BindView(R.id.item_title)
    TextView itemTitle;
    @BindView(R.id.item_type)
    TextView itemType;
    @BindView(R.id.trailer_play_icon)
    ImageView trailerPlayIcon;

    @BindView(R.id.cutoutMargin)
    View cutoutMargin;

    private Unbinder unbinder;
    /**
     * Defaults to movie and is overwritten from the arguments by setIsMovie in onCreateView.
     */
    private boolean isMovie = true;

    public static ItemTrailerSpotlightFragment newInstance(Spotlight spotlight, boolean isMovie) {

        Bundle args = new Bundle();
        args.putParcelable("spotlight-data", spotlight);
        args.putBoolean(IS_MOVIE, isMovie);
        ItemTrailerSpotlightFragment fragment = new ItemTrailerSpotlightFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Both run before the views are set up because onResume and the tap listeners read
        // spotlight and isMovie; the arguments must be present.
        setSpotlight();
        setIsMovie();
        View view = inflater.inflate(R.layout.spotlight_fragment_item_trailer, container, false);
        unbinder = ButterKnife.bind(this, view);
        // getClass() inside these lambdas is the fragment's own class, because a lambda does not
        // introduce its own this.
        itemTitle.setOnClickListener(v -> {
            openWithItem(basicItem);
            Breadcrumbs.INSTANCE.drop(new Breadcrumb(getClass(), spotlight.title, "Clicked on basicItem title"));
        });
        background.setOnClickListener(v -> {
            Breadcrumbs.INSTANCE.drop(new Breadcrumb(getClass(), spotlight.title, "Clicked on background"));
            openWithItem(basicItem);
        });

        if (PrefsUtils.getPrefsCutoutSize() > 30f) {
            cutoutMargin.setVisibility(View.VISIBLE);
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) cutoutMargin.getLayoutParams();
            params.height = WindowSize.convertDpToPixel(PrefsUtils.getPrefsCutoutSize() / 2f);
            cutoutMargin.setLayoutParams(params);
        }
        return view;
    }

    @Override
    public void fragmentVisible() {

    }

    @Override
    public void fragmentAway() {

    }

    /**
     * Needs the arguments bundle set by newInstance; without it getArguments() returns null and
     * the call throws.
     */
    private void setIsMovie() {
        isMovie = getArguments().getBoolean(IS_MOVIE, true);
    }

    @Override
    public void onResume() {
        super.onResume();
        loadGraphicBackground(background);
        spotlightTitle.setText(spotlight.subtitle);
        itemTitle.setText(spotlight.title);
        // The label depends only on the flag, not on the loaded details.
        if (isMovie) {
            itemType.setText(itemType.getContext().getString(R.string.item_type_movie));
        } else {
            itemType.setText(itemType.getContext().getString(R.string.item_type_tv_show));
        }

        if (isMovie) {
            // Each resume with a cache miss starts a new request. The movie is cached under
            // getMovieId(), so later resumes hit the cache only when that id equals
            // spotlight.target.
            if (!BasicItemManager.INSTANCE.getMovieDetailsMap().containsKey(this.spotlight.target)) {
                getApiService()
                        .getMovieDetails(
                                DeviceUuidFactory.getTokenFromUuid(),
                                UserData.getInstance().getUserAccount().getAccountToken(),
                                VersionData.getInstance().getAcceptLanguage(),
                                VersionData.getInstance().getUserAgent(),
                                VersionData.getInstance().getApplicationName(),
                                this.spotlight.target,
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
                                e.printStackTrace();
                            }

                            @Override
                            public void onNext(final Movie result) {
                                // Skips caching and view work once the host is finishing, and
                                // ignores a null result.
                                if (!isFinishing() && result != null) {
                                    BasicItemManager.INSTANCE.getMovieDetailsMap().put(result.getMovieId(), result);
                                    displayMovieResult(result);

                                }
                            }
                        });
            } else {
                displayMovieResult(BasicItemManager.INSTANCE.getMovieDetailsMap().get(this.spotlight.target));
            }
        } else {
            // TV shows use their own map and are cached under getId(), with the same match against
            // spotlight.target.
            if (!BasicItemManager.INSTANCE.getTvShowDetailsMap().containsKey(this.spotlight.target)) {
                getApiService()
                        .getTvShowDetails(
                                DeviceUuidFactory.getTokenFromUuid(),
                                UserData.getInstance().getUserAccount().getAccountToken(),
                                VersionData.getInstance().getAcceptLanguage(),
                                VersionData.getInstance().getUserAgent(),
                                VersionData.getInstance().getApplicationName(),
                                this.spotlight.target,
                                UserData.getInstance().getUserLocationData().getCountryCode(),
                                UserData.getInstance().getUserLocationData().getUserLocation().longitude,
                                UserData.getInstance().getUserLocationData().getUserLocation().latitude,
                                UserData.getInstance().getUserLocationData().isAutomaticLocationAsInt(),
                                UserData.getInstance().getUserLocationData().getRange())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.newThread())
                        .subscribe(new Subscriber<TvShow>() {
                            @Override
                            public void onCompleted() {

                            }

                            @Override
                            public void onError(Throwable e) {
                                e.printStackTrace();
                            }

                            @Override
                            public void onNext(final TvShow result) {
                                if (!isFinishing() && result != null) {
                                    BasicItemManager.INSTANCE.getTvShowDetailsMap().put(result.getId(), result);
                                    displayTvShowResult(result);

                                }
                            }
                        });
            } else {
                displayTvShowResult(BasicItemManager.INSTANCE.getTvShowDetailsMap().get(this.spotlight.target));
            }

        }

        // The share listener checks the flag at tap time to choose between shareMovie and
        // shareTvShow.
        share.setOnClickListener(view -> {
            AnalyticsImpl.getInstance().shareAction();
            Breadcrumbs.INSTANCE.drop(new Breadcrumb(getClass(), spotlight.title, "Clicked share"));
            if (isMovie) {
                SharingUtils.shareMovie(spotlight.title, spotlight.target, getActivity(), Origin.SPOTLIGHT);
            } else {
                SharingUtils.shareTvShow(spotlight.title, spotlight.target, getActivity(), Origin.SPOTLIGHT);
            }
        });
        share.setVisibility(SharingUtils.getShareVisibility());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * Expects a non-null result. For example, an empty media list, or a first reels URL of 10
     * characters or fewer, leaves the play icon without a listener from this call.
     */
    private void displayMovieResult(Movie result) {
        if (result.getMediaList() != null && !result.getMediaList().isEmpty()) {
            String url = result.getMediaList().get(0).getReelsUrl();
            if (url != null && url.length() > 10) {
                trailerPlayIcon.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The copy into BasicItemManager's movie media list must happen before the
                        // trailers start. The trailer item and id come from spotlight.movies
                        // rather than result, and the start index 0 is the entry checked above.
                        ProjectUtility.copyListToList(result.getMediaList(), BasicItemManager.INSTANCE.getMovieMedias());
                        BasicItemManager.INSTANCE.setTrailerItem(spotlight.movies);
                        TrailersRouter.startTrailersWithMedia(getActivity(), spotlight.movies.getId(), 0, false, "Home");
                    }
                });
            }
        }
    }

    private void displayTvShowResult(TvShow result) {
        if (result.getMediaList() != null && !result.getMediaList().isEmpty()) {
            String url = result.getMediaList().get(0).getReelsUrl();
            if (url != null && url.length() > 10) {
                trailerPlayIcon.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The TV branch also fills getMovieMedias, and it takes the trailer item
                        // and id from spotlight.tvShow.
                        ProjectUtility.copyListToList(result.getMediaList(), BasicItemManager.INSTANCE.getMovieMedias());
                        BasicItemManager.INSTANCE.setTrailerItem(spotlight.tvShow);
                        TrailersRouter.startTrailersWithMedia(getActivity(), spotlight.tvShow.getId(), 0, false, "Home");
                    }
                });
            }
        }
    }
}
