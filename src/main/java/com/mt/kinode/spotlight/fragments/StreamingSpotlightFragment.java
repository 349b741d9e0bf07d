/*
 * Shows one movie spotlight page. onCreateView binds the views and points the title, background
 * and poster taps at the base-class item. onResume fills in the spotlight text and images, then
 * gets the full movie details from the shared BasicItemManager cache or from the API. When the
 * details arrive, displayResult merges the flat, buy and rent offers into one list for the
 * horizontal recycler and points the taps at the fetched movie. The movie field carries that
 * result into showServices, so displayResult must set it before calling showServices.
 */
package com.mt.kinode.spotlight.fragments;

import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.mt.kinode.activities.WebViewActivity;
import com.mt.kinode.analytics.AnalyticsImpl;
import com.mt.kinode.content.BasicItemManager;
import com.mt.kinode.details.Origin;
import com.mt.kinode.models.ItemService;
import com.mt.kinode.models.ItemType;
import com.mt.kinode.models.LocalFileRepository;
import com.mt.kinode.objects.Movie;
import com.mt.kinode.objects.UserData;
import com.mt.kinode.objects.VersionData;
import com.mt.kinode.spotlight.SpotlightItemFragment;
import com.mt.kinode.spotlight.adapters.SpotlightServicesAdapter;
import com.mt.kinode.spotlight.models.Spotlight;
import com.mt.kinode.spotlight.views.StreamingSpotlightView;
import com.mt.kinode.utility.Breadcrumb;
import com.mt.kinode.utility.Breadcrumbs;
import com.mt.kinode.utility.DeviceUuidFactory;
import com.mt.kinode.utility.PrefsUtils;
import com.mt.kinode.utility.SharingUtils;
import com.mt.kinode.utility.StringUtility;
import com.mt.kinode.utility.WindowSize;
import com.mt.kinode.views.WatchlistButton;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import timber.log.Timber;

public class StreamingSpotlightFragment extends SpotlightItemFragment implements StreamingSpotlightView {

    @BindView(R.id.background) ImageView background;
    @BindView(R.id.spotlight_title) TextView spotlightTitle;
    @BindView(R.id.white_underline) View whiteUnderline;
    @BindView(R.id.share) ImageView share;
    @BindView(R.id.stream_recycler) RecyclerView streamRecycler;
    @BindView(R.id.imdb_rating) TextView imdbRating;
    @BindView(R.id.item_type) TextView itemType;
    @BindView(R.id.genre_duration) TextView genreDuration;
    @BindView(R.id.item_title) TextView movieTitle;
    @BindView(R.id.item_poster) ImageView moviePoster;
    @BindView(R.id.progress_bar) ProgressBar progress;
    @BindView(R.id.watchlist) WatchlistButton watchlist;
    @BindView(R.id.spotlight_stream_rent_subtitle) TextView spotlightStreamRentSubtitle;
    @BindView(R.id.toolbar_container) LinearLayout toolbarContainer;
    @BindView(R.id.cutoutMargin) View cutoutMargin;

    /**
     * Created once per fragment instance and reused; each onResume attaches clickableSpan to it
     * again and shows it in the subtitle view.
     */
    private SpannableString spannableSubtitle = new SpannableString("Für Links zu den Streaming-Anbietern erhält film.example ggf. eine Provision vom Anbieter. Klicken für Details.");
    /**
     * Draws its range in the app's spannable text colour with no underline; updateDrawState runs
     * while drawing, so the fragment must still be attached to an activity then.
     */
    private ClickableSpan clickableSpan = new ClickableSpan() {
        @Override
        public void updateDrawState(TextPaint ds) {
            super.updateDrawState(ds);
            ds.setColor(getActivity().getApplicationContext().getResources().getColor(R.color.spannable_text_color));
            ds.setUnderlineText(false);
        }

        @Override
        public void onClick(View widget) {
            return;
        }
    };

    /**
     * Set by displayResult and read by showServices; it stays null until details have been
     * displayed once.
     */
    private Movie movie;
    private Unbinder unbinder;

    public StreamingSpotlightFragment() {

    }

    /**
     * Puts the spotlight in the arguments bundle under "spotlight-data", which Android restores
     * when it recreates the fragment, so create instances here rather than with the empty
     * constructor.
     */
    public static StreamingSpotlightFragment newInstance(Spotlight spotlight) {
        Bundle args = new Bundle();
        args.putParcelable("spotlight-data", spotlight);
        StreamingSpotlightFragment f = new StreamingSpotlightFragment();
        f.setArguments(args);
        return f;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.spotlight_fragment_item_streaming, container, false);
        // Fills the @BindView fields; the Unbinder is kept so onDestroyView can release them.
        unbinder = ButterKnife.bind(this, view);
        // Runs before the listeners and the watchlist set-up below, which read spotlight.
        setSpotlight();

        // These three taps open basicItem only until displayResult replaces them with listeners
        // for the fetched movie.
        movieTitle.setOnClickListener(v -> {
            Breadcrumbs.INSTANCE.drop(new Breadcrumb(getClass(), spotlight.title, "Clicked on basicItem title"));
            openWithItem(basicItem);
        });

        background.setOnClickListener(v -> {
            Breadcrumbs.INSTANCE.drop(new Breadcrumb(getClass(), spotlight.title, "Clicked on background"));
            openWithItem(basicItem);
        });

        moviePoster.setOnClickListener(v -> {
            Breadcrumbs.INSTANCE.drop(new Breadcrumb(getClass(), spotlight.title, "Clicked on basicItem poster"));
            openWithItem(basicItem);
        });

        Timber.e("image loaded");
        // Ties the watchlist button to the spotlight's target id, always treated as a movie.
        watchlist.init(spotlight.target, ItemType.MOVIE);

        // Only a stored cutout size above 30 adds the spacer, and its height is half that size
        // converted from dp; for example, 48 gives a 24 dp spacer.
        if (PrefsUtils.getPrefsCutoutSize() > 30.0f) {
            cutoutMargin.setVisibility(View.VISIBLE);
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) cutoutMargin.getLayoutParams();
            params.height = WindowSize.convertDpToPixel(PrefsUtils.getPrefsCutoutSize() / 2.0f);
            cutoutMargin.setLayoutParams(params);
        }

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // This runs on every resume, so the texts, images, cache check and listeners below are all
        // set again whenever the page returns.
        loadGraphicBackground(background);
        spotlightTitle.setText(spotlight.subtitle);
        loadGraphic(moviePoster, spotlight.movies.getPosterUrl());
        movieTitle.setText(spotlight.title);
        ArrayList<String> genresList = new ArrayList<String>(spotlight.movies.getGenre());
        String genres = LocalFileRepository.INSTANCE.getLocalGenreName(genresList);
        // Shows the genre text, then " • ", then the duration, then the localised minutes string;
        // for example, genres "Drama" and duration "120" give "Drama • 120" plus that string.
        genreDuration.setText(genres.concat(" • ").concat(spotlight.movies.getMovieStats().getDuration())
                .concat(KinoDeApplication.getInstance().getString(R.string.minutes)));
        imdbRating.setText(StringUtility.stringFromImdbRating(spotlight.movies.getUserRating().getImdbRating(), KinoDeApplication.getInstance()));
        itemType.setText(getString(R.string.item_type_movie));

        // Details are cached app-wide by movie id, so a cache hit skips the request and displays
        // at once.
        if (!BasicItemManager.INSTANCE.getMovieDetailsMap().containsKey(spotlight.target)) {
            // The request runs on a new thread and results are delivered on the main thread, so
            // onNext may touch views.
            Observable<Movie> call = getApiService().getMovieDetails(DeviceUuidFactory.getTokenFromUuid(), UserData.getInstance().getUserAccount().getAccountToken(),
                    VersionData.getInstance().getAcceptLanguage(), VersionData.getInstance().getUserAgent(),
                    VersionData.getInstance().getApplicationName(), spotlight.target, UserData.getInstance().getUserLocationData().getCountryCode(),
                            UserData.getInstance().getUserLocationData().getUserLocation().longitude, UserData.getInstance().getUserLocationData().getUserLocation().latitude,
                            UserData.getInstance().getUserLocationData().isAutomaticLocationAsInt(), UserData.getInstance().getUserLocationData().getRange())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.newThread());

            call.subscribe(new Subscriber<Movie>() {
                        @Override
                        public void onCompleted() {
                        }

                        @Override
                        public void onError(Throwable e) {
                            e.printStackTrace();
                        }

                        @Override
                        public void onNext(Movie movie) {
                            // Drops the result if isFinishing() reports true or the body is null;
                            // otherwise caches it under the id the response carries, then displays
                            // it.
                            if (!isFinishing() && movie != null) {
                                BasicItemManager.INSTANCE.getMovieDetailsMap().put(movie.getMovieId(), movie);
                                displayResult(movie);
                            }
                        }
                    });

        } else {
            // The cache map is not typed to Movie, so the entry is cast here.
            displayResult((Movie) BasicItemManager.INSTANCE.getMovieDetailsMap().get(spotlight.target));
        }

        share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AnalyticsImpl.getInstance().shareAction();
                Breadcrumbs.INSTANCE.drop(new Breadcrumb(StreamingSpotlightFragment.this.getClass(), spotlight.title, "Clicked share"));
                SharingUtils.shareMovie(spotlight.title, spotlight.target, getActivity(), Origin.SPOTLIGHT);
            }
        });
        // SharingUtils decides whether the share button is shown at all.
        share.setVisibility(SharingUtils.getShareVisibility());

        watchlist.refreshWatchlistIcon();
        // Makes "Klicken für Details." clickable
        spannableSubtitle.setSpan(clickableSpan, 91, 111, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The span above is end-exclusive and covers the 20 characters from offset 91, so those
        // offsets must change whenever the text in spannableSubtitle does.
        spotlightStreamRentSubtitle.setText(spannableSubtitle);
        // LinkMovementMethod lets the TextView pass touches to the ClickableSpan.
        spotlightStreamRentSubtitle.setMovementMethod(LinkMovementMethod.getInstance());
        // A tap on the subtitle opens an explanation page inside WebViewActivity.
        spotlightStreamRentSubtitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(WebViewActivity.createIntent("https://www.film.example/erloesmodelle/", false,
                        getActivity().getApplicationContext()));
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Sets every bound view field to null, so nothing may touch those views after this.
        unbinder.unbind();
    }

    @Override
    public void showServices(List<ItemService> services, boolean isFlat, int flatCount) {
        if (!isFinishing()) {
            SpotlightServicesAdapter adapter = new SpotlightServicesAdapter(getActivity(), services, isFlat, flatCount,
                    movie);
            streamRecycler.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
            streamRecycler.setAdapter(adapter);
        }
    }

    /**
     * Merges offers by service id. For example, flat [A], buy [B id 2] and rent [B' id 2, C id 3]
     * give the list [A, B with B's price as rent price, C], with isFlat true and flatCount 1.
     */
    private void displayResult(Movie movie) {
        this.movie = movie;
        Map<Integer, ItemService> services = new LinkedHashMap<>();

        // A null buy list is replaced on the holder itself, which is the same object stored in the
        // cache.
        if (movie.getHolder().getBuyServiceList() == null) {
            movie.getHolder().setBuyServiceList(new ArrayList<>());
        }

        for (ItemService service : movie.getHolder().getBuyServiceList()) {
            // A later buy entry with a repeated id overwrites the earlier one but keeps its first
            // position.
            services.put(service.getServiceId(), service);
        }

        if (movie.getHolder().getRentServiceList() != null) {
            for (ItemService service : movie.getHolder().getRentServiceList()) {
                // A service offered for both buying and renting stays one entry: the buy entry
                // gains the rent price and the rent entry is discarded.
                if (services.containsKey(service.getServiceId())) {
                    services.get(service.getServiceId()).setRentPrice(service.getPrice());
                } else {
                    services.put(service.getServiceId(), service);
                }
            }
        }

        // The flat list must be non-null because size() is called on it; flatCount equals its size
        // and stays 0 when it is empty.
        boolean isFlat = movie.getHolder().getFlatServiceList().size() > 0;
        int flatCount = 0;
        if (isFlat) {
            flatCount = movie.getHolder().getFlatServiceList().size();
        }

        // Flat offers come first, then buy offers, then rent-only offers, in the insertion order
        // the LinkedHashMap keeps.
        List<ItemService> combinedServices = new ArrayList<>(movie.getHolder().getFlatServiceList());
        combinedServices.addAll(new ArrayList<>(services.values()));

        // The progress bar is hidden only here, once details have been displayed.
        progress.setVisibility(View.GONE);
        showServices(combinedServices, isFlat, flatCount);
        // Replaces the onCreateView tap listeners so the title, background and poster open the
        // fetched movie instead of basicItem.
        View.OnClickListener openDetails = v -> {
            Breadcrumbs.INSTANCE.drop(new Breadcrumb(getClass(), movie.getTitle(), "Opened basicItem from spotlight"));
            openWithItem(movie);
        };
        movieTitle.setOnClickListener(openDetails);
        background.setOnClickListener(openDetails);
        moviePoster.setOnClickListener(openDetails);
    }

    /**
     * The page does nothing when it becomes visible or moves away.
     */
    @Override
    public void fragmentVisible() {

    }

    @Override
    public void fragmentAway() {

    }
}
