/*
 * Shows one TV-show spotlight page with its title, poster, background, genre, IMDb rating and a
 * horizontal strip of streaming, buy and rent offers. onCreateView binds the views, restores the
 * spotlight and sets first click targets. onResume fills the text and images, then takes the
 * show's details from the shared BasicItemManager cache or loads them from the API. displayResult
 * merges the offers of one season into a single list and sends it to showServices. The title,
 * background and poster listeners then open the loaded show instead of the basic item.
 */
package com.mt.kinode.spotlight.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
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
import com.mt.kinode.activities.WebViewActivity;
import com.mt.kinode.analytics.AnalyticsImpl;
import com.mt.kinode.content.BasicItemManager;
import com.mt.kinode.details.Origin;
import com.mt.kinode.models.ItemService;
import com.mt.kinode.models.ItemServiceHolder;
import com.mt.kinode.models.ItemType;
import com.mt.kinode.models.LocalFileRepository;
import com.mt.kinode.objects.TvShow;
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

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import timber.log.Timber;

public class TvShowSpotlightFragment extends SpotlightItemFragment implements StreamingSpotlightView {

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
    @BindView(R.id.spotlight_stream_rent_subtitle)
    TextView spotlightStreamRentSubtitle;

    @BindView(R.id.cutoutMargin) View cutoutMargin;

    /**
     * The span offsets 94 and 114 in onResume are fixed positions in this text. Changing the
     * wording means updating them. If the text becomes shorter than 114 characters, setSpan throws
     * IndexOutOfBoundsException.
     */
    private SpannableString ss = new SpannableString("Für Links zu den Streaming-Anbietern erhält cineapp.example ggf. eine Provision vom Anbieter. Klicken für Details.");
    /**
     * Returned by ButterKnife.bind in onCreateView and released in onDestroyView, which nulls
     * every bound view field.
     */
    private Unbinder unbinder;

    /**
     * Only sets the look of the linked part of the subtitle. Its onClick does nothing; the web
     * page is opened by the TextView's own click listener set in onResume.
     */
    private ClickableSpan clickableSpan = new ClickableSpan() {
        @Override
        public void updateDrawState(TextPaint ds) {
            super.updateDrawState(ds);
            // Reads the colour through getActivity(), so the span can only be drawn while the
            // fragment is attached.
            ds.setColor(getActivity().getApplicationContext().getResources().getColor(R.color.spannable_text_color));
            ds.setUnderlineText(false);
        }

        @Override
        public void onClick(View widget) {

        }
    };

    /**
     * Puts the spotlight in the arguments bundle under "spotlight-data". Fragment arguments are
     * kept when Android recreates the fragment, which a constructor parameter would not be.
     */
    public static TvShowSpotlightFragment newInstance(Spotlight spotlight) {
        Bundle args = new Bundle();
        args.putParcelable("spotlight-data", spotlight);

        TvShowSpotlightFragment fragment = new TvShowSpotlightFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.spotlight_fragment_item_streaming, container, false);
        // Binding must come before any view field is used. Every listener and watchlist.init below
        // depend on it.
        unbinder = ButterKnife.bind(this,view);
        // Must run before the listeners and watchlist.init, because they read the spotlight field.
        setSpotlight();
        movieTitle.setOnClickListener( v -> {
            Breadcrumbs.INSTANCE.drop(new Breadcrumb(getClass(), spotlight.title, "Clicked on basicItem title"));
            // This first target is the basic item. displayResult swaps all three listeners to open
            // the fully loaded TvShow once its details arrive.
            openWithItem(basicItem);
                }
        );
        background.setOnClickListener( v -> {
            Breadcrumbs.INSTANCE.drop(new Breadcrumb(getClass(), spotlight.title, "Clicked on background"));
            openWithItem(basicItem);
                }
        );
        moviePoster.setOnClickListener( v -> {
            Breadcrumbs.INSTANCE.drop(new Breadcrumb(getClass(), spotlight.title, "Clicked on basicItem poster"));
            openWithItem(basicItem); }
        );
        Timber.e("image loaded");

        watchlist.init(spotlight.target, ItemType.TV_SHOW);

        // The margin shows only when the stored cutout size is over 30. Its height is half that
        // value, converted from dp to pixels. For example, 48 gives 24 dp, and 49 also gives 24
        // because of integer division.
        if (PrefsUtils.getPrefsCutoutSize() > 30) {
            cutoutMargin.setVisibility(View.VISIBLE);
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) cutoutMargin.getLayoutParams();
            params.height = WindowSize.convertDpToPixel(PrefsUtils.getPrefsCutoutSize() / 2);
            cutoutMargin.setLayoutParams(params);
        }
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The views are refilled on every resume, so data changed while paused, such as the
        // watchlist state, is shown again.
        loadGraphicBackground(background);
        spotlightTitle.setText(spotlight.subtitle);
        loadGraphic(moviePoster, spotlight.tvShow.getPosterUrl());
        movieTitle.setText(spotlight.title);

        String localGenreName = LocalFileRepository.INSTANCE.getLocalGenreName(new ArrayList<>(spotlight.tvShow.getGenre()));
        genreDuration.setText(localGenreName);
        imdbRating.setText(StringUtility.stringFromImdbRating(spotlight.tvShow.getUserRating().getImdbRating(), KinoDeApplication.getInstance()));

        itemType.setText(getString(R.string.item_type_tv_show));

        // Use cached details when available, otherwise fetch them
        if(BasicItemManager.INSTANCE.getTvShowDetailsMap().containsKey(spotlight.target) && BasicItemManager.INSTANCE.getTvShowDetailsMap().get(spotlight.target) != null){
            // The map is shared across screens. Once one spotlight or detail page has loaded a
            // show, later pages show its offers without a network call.
            displayResult(BasicItemManager.INSTANCE.getTvShowDetailsMap().get(spotlight.target));
        } else {
            getApiService().getTvShowDetails(DeviceUuidFactory.getTokenFromUuid(),
                    UserData.getInstance().getUserAccount().getAccountToken(),
                    VersionData.getInstance().getAcceptLanguage(),
                    VersionData.getInstance().getUserAgent(),
                    VersionData.getInstance().getApplicationName(),
                    spotlight.target,
                    UserData.getInstance().getUserLocationData().getCountryCode(),
                    UserData.getInstance().getUserLocationData().getUserLocation().longitude,
                    UserData.getInstance().getUserLocationData().getUserLocation().latitude,
                    UserData.getInstance().getUserLocationData().isAutomaticLocationAsInt(),
                    UserData.getInstance().getUserLocationData().getRange()
            )
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.newThread())
                    .subscribe(new Subscriber<TvShow>() {
                        @Override
                        public void onCompleted() {
                        }

                        @Override
                        public void onError(Throwable e) {
                            // On failure nothing is cached and the progress bar stays visible. The
                            // next onResume tries again.
                            e.printStackTrace();
                        }

                        @Override
                        public void onNext(TvShow TvShow) {
                            // isFinishing guards against the fragment having left the screen
                            // before the response arrived.
                            if (!isFinishing() && TvShow != null) {
                                // The cache key is the returned show's id, not spotlight.target.
                                // If the two ever differ, the lookup above misses and the show is
                                // fetched again on every resume.
                                BasicItemManager.INSTANCE.getTvShowDetailsMap().put(TvShow.getId(), TvShow);

                                displayResult(TvShow);
                            }
                        }
                    });
        }

        share.setOnClickListener(v -> {
            AnalyticsImpl.getInstance().shareAction();
            Breadcrumbs.INSTANCE.drop(new Breadcrumb(getClass(), spotlight.title, "Clicked share"));
            SharingUtils.shareTvShow(spotlight.title, spotlight.target, getActivity(), Origin.SPOTLIGHT);
        });
        share.setVisibility(SharingUtils.getShareVisibility());

        watchlist.refreshWatchlistIcon();
        // Marks characters 94 to 113 of the subtitle so updateDrawState gives them the link
        // colour. LinkMovementMethod makes the span respond to touches.
        ss.setSpan(clickableSpan,94,114,Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        spotlightStreamRentSubtitle.setText(ss);
        spotlightStreamRentSubtitle.setMovementMethod(
                LinkMovementMethod.getInstance());
        spotlightStreamRentSubtitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = WebViewActivity.createIntent("https://cineapp.example/erloesmodelle/"
                        ,false
                        ,getActivity().getApplicationContext());
                startActivity(intent);
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void fragmentVisible() {

    }

    @Override
    public void fragmentAway() {

    }

    @Override
    public void showServices(List<ItemService> services, boolean flatServiceLabelNeeded, int indexFlatServiceLabel) {
        if (!isFinishing()) {
            // flatServiceLabelNeeded and indexFlatServiceLabel tell the adapter whether a label is
            // needed and at which position, between flat-rate offers and the rest.
            SpotlightServicesAdapter adapter = new SpotlightServicesAdapter(getActivity(), services, flatServiceLabelNeeded, indexFlatServiceLabel, spotlight.tvShow);

            streamRecycler.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
            streamRecycler.setAdapter(adapter);
        }
    }

    /**
     * Offers are taken only from the season at getLastSeasonWithProvides. When that value is -1,
     * not below the season count, or there are no seasons, the progress bar stays and no strip is
     * shown. The click listeners are still replaced either way.
     */
    private void displayResult(TvShow tvShow){

        if(tvShow.getSeasons() != null && !tvShow.getSeasons().isEmpty() && tvShow.getLastSeasonWithProvides() != -1 && (tvShow.getLastSeasonWithProvides() < tvShow.getSeasons().size())){
            ItemServiceHolder tempServiceHolder = tvShow.getSeasons().get(tvShow.getLastSeasonWithProvides()).getServices();
            // A LinkedHashMap keyed by service id, so each provider appears once, in insertion
            // order: buy offers first, then rent-only offers.
            Map<Integer, ItemService> servicesMap = new LinkedHashMap<>();
            if(tempServiceHolder.getBuyServiceList() == null){
                // An empty list replaces a missing buy list on the holder itself, so the loop
                // below can run unchanged.
                tempServiceHolder.setBuyServiceList(new ArrayList<>());
            }
            for(ItemService itemService : tempServiceHolder.getBuyServiceList()){
                servicesMap.put(itemService.getServiceId(), itemService);
            }
            if(tempServiceHolder.getRentServiceList() != null){
                for(ItemService itemService : tempServiceHolder.getRentServiceList()){
                    if(servicesMap.containsKey(itemService.getServiceId())){
                        // A service offering both buy and rent keeps its buy entry, which also
                        // gets the rent price, instead of appearing twice.
                        servicesMap.get(itemService.getServiceId()).setRentPrice(itemService.getPrice());
                    } else {
                        servicesMap.put(itemService.getServiceId(), itemService);
                    }
                }
            }
            boolean flatServiceLabelNeeded = tempServiceHolder.getFlatServiceList().size() > 0;
            // The label index equals the number of flat-rate entries, because they lead the final
            // list. For example, 2 flat offers, buy ids {1,3} and rent ids {3,5} give: flat, flat,
            // buy 1, buy 3 with its rent price, rent 5, with index 2.
            int indexFlatServiceLabel = flatServiceLabelNeeded ? tempServiceHolder.getFlatServiceList().size() : 0;

            List<ItemService> services = new ArrayList<>(tempServiceHolder.getFlatServiceList());
            services.addAll(new ArrayList<>(servicesMap.values()));

            progress.setVisibility(View.GONE);
            showServices(services, flatServiceLabelNeeded, indexFlatServiceLabel);
        }
        // Captures the detailed show, so a later tap opens it with full data rather than the
        // spotlight's basic item.
        View.OnClickListener onClickListener = v -> {
            Breadcrumbs.INSTANCE.drop(new Breadcrumb(getClass(), tvShow.getTitle(), "Opened basicItem from spotlight"));
            openWithItem(tvShow);
        };
        movieTitle.setOnClickListener(onClickListener);
        background.setOnClickListener(onClickListener);
        moviePoster.setOnClickListener(onClickListener);
    }
}
