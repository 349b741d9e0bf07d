/*
 * Shows a scrollable list of filter sections for one of four content categories and lets the user
 * save or discard the choices. startWithType puts the category in the launch intent, and onCreate
 * reads it back to pick the matching injection component, which supplies the presenter and the
 * adapter. Once attached, the presenter calls back through the FilterPickerView methods, and each
 * call adds a section to the adapter. Save and cancel each go to the presenter and then close the
 * screen, and the back key also counts as cancel.
 */
package com.mt.kinode.filters.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mt.kinode.KinoDeApplication;
import com.mt.kinode.R;
import com.mt.kinode.activities.BaseActivity;
import com.mt.kinode.analytics.AnalyticsImpl;
import com.mt.kinode.dagger.modules.FileRepositoryModule;
import com.mt.kinode.filters.adapters.FilterPickerAdapter;
import com.mt.kinode.filters.di.ComingSoonFilterPickerModule;
import com.mt.kinode.filters.di.DaggerComingSoonFilterPickerComponent;
import com.mt.kinode.filters.di.DaggerNowPlayingFilterPickerComponent;
import com.mt.kinode.filters.di.DaggerStreamingFilterPickerComponent;
import com.mt.kinode.filters.di.DaggerTvShowsFilterPickerComponent;
import com.mt.kinode.filters.di.NowPlayingFilterPickerModule;
import com.mt.kinode.filters.di.StreamingFilterPickerModule;
import com.mt.kinode.filters.di.TvShowsFilterPickerModule;
import com.mt.kinode.filters.models.MovieGenre;
import com.mt.kinode.filters.models.MovieRating;
import com.mt.kinode.filters.models.MovieShowtime;
import com.mt.kinode.filters.models.PickerType;
import com.mt.kinode.filters.models.SortItem;
import com.mt.kinode.filters.models.ViewOptionItem;
import com.mt.kinode.filters.presentation.FilterPickerPresenter;
import com.mt.kinode.objects.UserData;
import com.mt.kinode.utility.PrefsUtils;
import com.mt.kinode.utility.WindowSize;

import java.util.LinkedList;
import java.util.List;

import javax.inject.Inject;

public class FilterPickerActivity extends BaseActivity implements FilterPickerView {

    /**
     * Intent extra key under which startWithType stores the PickerType and onCreate reads it back.
     */
    public static final String TYPE = "type";
    @BindView(R.id.cancel) TextView cancel;
    @BindView(R.id.save) TextView save;
    @BindView(R.id.parent) LinearLayout parent;
    @BindView(R.id.picker_list) RecyclerView picker;
    @BindView(R.id.toolbarFrame) FrameLayout toolbarFrame;

    /**
     * PickerType travels as a Serializable extra, so onCreate has to read it with
     * getSerializableExtra and a cast.
     */
    public static void startWithType(PickerType type, Activity activity){
        Intent intent = new Intent(activity,FilterPickerActivity.class);
        intent.putExtra(TYPE,type);
        activity.startActivity(intent);
    }

    /**
     * Both fields are set by the category component's inject call in onCreate and stay null until
     * it runs.
     */
    @Inject FilterPickerPresenter pickerPresenter;
    @Inject FilterPickerAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_filter_picker);
        // Binding has to run after setContentView, because the views are looked up in the window,
        // and before the listeners below use them.
        ButterKnife.bind(this);
        PickerType pickerType = (PickerType) getIntent().getSerializableExtra(TYPE);
        // The extra must be one of these four values, since the presenter and adapter are set only
        // inside these branches. The branches differ only in their category module, and all of
        // them share the application's filterable component and a new FileRepositoryModule.
        if (pickerType == PickerType.NOW_PLAYING){
            DaggerNowPlayingFilterPickerComponent.builder()
                    .filterableComponent(KinoDeApplication.getInstance().getFilterableComponent())
                    .fileRepositoryModule(new FileRepositoryModule())
                    .nowPlayingFilterPickerModule(new NowPlayingFilterPickerModule())
                    .build()
                    .inject(this);
        } else if (pickerType == PickerType.COMING_SOON){
            DaggerComingSoonFilterPickerComponent.builder()
                    .filterableComponent(KinoDeApplication.getInstance().getFilterableComponent())
                    .fileRepositoryModule(new FileRepositoryModule())
                    .comingSoonFilterPickerModule(new ComingSoonFilterPickerModule())
                    .build()
                    .inject(this);
        } else if (pickerType == PickerType.ON_DEMAND){
            DaggerStreamingFilterPickerComponent.builder()
                    .filterableComponent(KinoDeApplication.getInstance().getFilterableComponent())
                    .fileRepositoryModule(new FileRepositoryModule())
                    .streamingFilterPickerModule(new StreamingFilterPickerModule())
                    .build()
                    .inject(this);

        } else if (pickerType == PickerType.TV_SHOWS) {
            DaggerTvShowsFilterPickerComponent.builder()
                    .filterableComponent(KinoDeApplication.getInstance().getFilterableComponent())
                    .fileRepositoryModule(new FileRepositoryModule())
                    .tvShowsFilterPickerModule(new TvShowsFilterPickerModule())
                    .build().inject(this);
        }

        // The presenter saves before finish, while the activity is still alive.
        save.setOnClickListener(view -> {
            pickerPresenter.save();
            finish();
        });

        cancel.setOnClickListener(view -> {
            pickerPresenter.cancel();
            finish();
        });

        // Attach must come before setupFilters, because setupFilters reports back through the
        // display methods on this view, which fill the adapter. The adapter may therefore already
        // hold sections when it is set on the list.
        pickerPresenter.attach(this);
        pickerPresenter.setupFilters();
        picker.setAdapter(adapter);
        picker.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));

        // The toolbar is pushed below a display cutout only when the stored size is over 30. For
        // example, 32 gives a top padding of convertDpToPixel(32) pixels, while 24 leaves the
        // layout's padding unchanged.
        if (PrefsUtils.getPrefsCutoutSize() > 30) {
            toolbarFrame.setPadding(0, WindowSize.convertDpToPixel(PrefsUtils.getPrefsCutoutSize()), 0, 0);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // This runs on every start, so returning from the background logs another view.
        AnalyticsImpl.getInstance().filterScreenViewed();
    }

    @Override
    public void displaySortPicker(List<SortItem> items) {
        adapter.addSortPicker(items,0);
    }

    @Override
    public void displayViewOptionPicker(List<ViewOptionItem> options) {
        adapter.addListTypePicker(options);
    }

    @Override
    public void displayGenrePicker(List<MovieGenre> genres) {
        adapter.addGenrePicker(genres);
    }

    @Override
    public void onBackPressed() {
        // Back goes through the same presenter cancel as the cancel button before the activity
        // closes.
        pickerPresenter.cancel();
        super.onBackPressed();
    }

    @Override
    public void displayFavoriteCinemasPicker() {
        adapter.addCinemaFavoritesToggle();
    }

    @Override
    public void displayShowtimeTypePicker() {
        // The presenter does not supply showtime options. They are built here from the stored
        // showtime filter strings, each wrapped with 0 as its first argument. An empty stored list
        // inserts an empty list.
        List<MovieShowtime> showtimes = new LinkedList<>();
        for (String s : UserData.getInstance().getShowtimeFilters()){
            showtimes.add(new MovieShowtime(0,s));
        }
        adapter.insertShowtimes(showtimes);
    }

    @Override
    public void displayAgeRatingPicker(List<MovieRating> ratings) {
        adapter.addMovieRatings(ratings);
    }

    @Override
    public void displayYearPicker() {
        adapter.insertYearRange();
    }

}
