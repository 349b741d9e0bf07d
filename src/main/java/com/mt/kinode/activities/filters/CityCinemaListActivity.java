/*
 * Lets the user browse cinemas in three pager tabs (favourites, nearby and alphabetical), change
 * the location and open a cinema's page. The injected presenter is attached in onResume and
 * detached in onDestroy. It delivers lists through showMostVisited, showNearby and
 * showAlphabetical, which wrap each list with its tab type and push it into a replaying subject.
 * getDependenciesForMostVisited hands out that subject, and because it replays, a late subscriber
 * still receives every list already sent. Both back paths store the favourite cinema ids in
 * preferences before finishing.
 */
package com.mt.kinode.activities.filters;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.tabs.TabLayout;
import com.mt.kinode.KinoDeApplication;
import com.mt.kinode.R;
import com.mt.kinode.activities.BaseActivity;
import com.mt.kinode.activities.LocationFinderActivity;
import com.mt.kinode.adapters.CinemaFilterPagerAdapter;
import com.mt.kinode.analytics.AnalyticsImpl;
import com.mt.kinode.cinemadetails.CinemaRouter;
import com.mt.kinode.content.CinemasManager;
import com.mt.kinode.dagger.components.DaggerCinemaFilterComponent;
import com.mt.kinode.dagger.modules.CinemaFilterModule;
import com.mt.kinode.details.Origin;
import com.mt.kinode.fragments.CinemaListFragment;
import com.mt.kinode.listeners.OnItemSelectedListener;
import com.mt.kinode.models.CinemaListViewDependencies;
import com.mt.kinode.mvp.presenters.CinemaFilterPresenter;
import com.mt.kinode.mvp.views.CinemaFilterView;
import com.mt.kinode.objects.Cinema;
import com.mt.kinode.objects.UserData;
import com.mt.kinode.utility.PrefsUtils;
import com.mt.kinode.utility.WindowSize;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.subjects.ReplaySubject;
import rx.subjects.SerializedSubject;

public class CityCinemaListActivity extends BaseActivity implements CinemaFilterView, OnItemSelectedListener<Cinema> {

    public static final String SELECTED_CINEMAS = "selected-cinemas";
    public static final int CHANGED_LOCATION_SCREEN = 1001;
    @BindView(R.id.current_location)
    TextView currentLocation;
    @BindView(R.id.navigation_tabs)
    TabLayout navigationTabs;
    @BindView(R.id.filter_pager)
    ViewPager filterPager;
    @BindView(R.id.main_content)
    CoordinatorLayout mainContent;
    @BindView(R.id.ic_back)
    TextView backAndSelection;
    @BindView(R.id.collapsing_toolbar)
    CollapsingToolbarLayout collapsingToolbar;
    @BindView(R.id.progress)
    ProgressBar progressBar;

    @Inject
    CinemaFilterPresenter presenter;

    /**
     * Starts empty and is replaced in onResume by the map CinemasManager returns for favourite
     * ids.
     */
    HashMap<Integer, Cinema> selectedCinemas = new HashMap<>();

    List<CinemaListFragment> fragmentList;

    /**
     * Wrapping the ReplaySubject in a SerializedSubject lets onNext be called from more than one
     * thread without breaking the Observable contract.
     */
    SerializedSubject<CinemaListViewDependencies, CinemaListViewDependencies> cinemaListSubject;

    CinemaListFragment favoriteCinemasFragment;
    CinemaListFragment nearbyCinemasFragment;
    CinemaListFragment alphabeticallySortedCinemasFragment;

    CinemaFilterPagerAdapter pagerAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_city_cinema_list);
        ButterKnife.bind(this);

        // The label reads "City, Country" when both names exist and just "City" when there is no
        // country. It is set to null, which shows an empty label, when the city is unknown, even
        // if a country is set.
        String city = null;
        if (UserData.getInstance().getUserLocationData().getCityName() != null) {
            city = UserData.getInstance().getUserLocationData().getCityName();
            if (UserData.getInstance().getUserLocationData().getCountryName() != null) {
                city = city.concat(", ").concat(UserData.getInstance().getUserLocationData().getCountryName());
            }
        }
        currentLocation.setText(city);

        // Injection has to happen here, before onResume calls presenter.attach; otherwise
        // presenter would still be null there.
        DaggerCinemaFilterComponent.builder()
            .networkComponent(KinoDeApplication.getInstance().getNetworkComponent())
            .cinemaFilterModule(new CinemaFilterModule())
            .build()
            .inject(this);

        cinemaListSubject = new SerializedSubject<>(ReplaySubject.create());

        // The nearby and alphabetical tabs share the same empty-state text, while the favourites
        // tab instead prompts the user to add one.
        nearbyCinemasFragment = CinemaListFragment.newInstance(R.string.there_are_no_cinemas_near_you, CinemaListFragment.CinemaListType.NEARBY);
        alphabeticallySortedCinemasFragment = CinemaListFragment.newInstance(R.string.there_are_no_cinemas_near_you, CinemaListFragment.CinemaListType.ALPHABETICAL);
        favoriteCinemasFragment = CinemaListFragment.newInstance(R.string.tap_to_add_favorite, CinemaListFragment.CinemaListType.FAVORITES);
        if (PrefsUtils.getPrefsCutoutSize() > 30) {
            // Only half the cutout is used here: a stored 40 becomes 40 / 2.0F = 20 dp of top
            // padding, unlike the full value used by the other screens.
            collapsingToolbar.setPadding(0, WindowSize.convertDpToPixel(PrefsUtils.getPrefsCutoutSize() / 2.0F), 0, 0);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();

        AnalyticsImpl.getInstance().cinemasFilterScreenViewed();

        // The order of this list fixes the tab indexes (0 favourites, 1 nearby, 2 alphabetical),
        // which onResume and the page listener rely on. A new list and adapter are built on every
        // onStart.
        fragmentList = new ArrayList<>();
        fragmentList.add(favoriteCinemasFragment);
        fragmentList.add(nearbyCinemasFragment);
        fragmentList.add(alphabeticallySortedCinemasFragment);

        pagerAdapter = new CinemaFilterPagerAdapter(getSupportFragmentManager(), fragmentList);
        filterPager.setAdapter(pagerAdapter);
        // With three pages, a limit of 3 keeps every other tab alive around the current one, so
        // none of the fragments is destroyed while paging.
        filterPager.setOffscreenPageLimit(3);
        navigationTabs.setupWithViewPager(filterPager);
    }

    @Override
    protected void onResume() {
        super.onResume();
        presenter.attach(this);

        // The ids are re-read on every resume, so favourites changed while another screen was on
        // top are reflected here.
        selectedCinemas = CinemasManager.INSTANCE.getFavoriteCinemasIds();
        AnalyticsImpl.getInstance().didOpenCinemasFilter();

        // With no favourites, the pager jumps to index 1, the nearby tab, and a snackbar prompts
        // the user to tap a cinema to add it.
        if (CinemasManager.INSTANCE.getFavoriteCinemasIds().isEmpty()) {
            filterPager.setCurrentItem(1);
            Snackbar.make(mainContent, getString(R.string.tap_to_add_favorite), Snackbar.LENGTH_LONG).show();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result of the location finder is a location change (a cinema page, started
        // with code 1000, reports a changed favourite). The label then shows the city only, without
        // the country, and every cached cinema list is cleared.
        if (requestCode == CHANGED_LOCATION_SCREEN && resultCode == RESULT_OK) {
            currentLocation.setText(UserData.getInstance().getUserLocationData().getCityName());
            for (CinemaListFragment fragment : fragmentList) {
                fragment.clearAll();
            }
            CinemasManager.INSTANCE.clearAll();
        }
    }

    @OnClick(R.id.current_location)
    public void onChooseLocationClick() {
        // The "from-filter" extra marks the launch as coming from this screen. The result returns
        // to onActivityResult with CHANGED_LOCATION_SCREEN.
        Intent intent = new Intent(this, LocationFinderActivity.class);
        intent.putExtra("from-filter", true);
        startActivityForResult(intent, CHANGED_LOCATION_SCREEN);
    }

    @Override
    public void onBackPressed() {
        goBack();
    }

    @OnClick(R.id.ic_back)
    void goBack() {
        // Both the toolbar back view and the system back key end here, saving the favourite ids to
        // preferences before the activity finishes.
        PrefsUtils.setPreferedCinemas(CinemasManager.INSTANCE.getFavoriteCinemasIds());
        finish();
        AnalyticsImpl.getInstance().didCloseCinemas();
    }

    @Override
    public void showMostVisited(List<Cinema> cinemaList) {
        cinemaListSubject.onNext(new CinemaListViewDependencies(CinemaListFragment.CinemaListType.FAVORITES, cinemaList, this, false));
    }

    @Override
    public void showNearby(List<Cinema> cinemaList) {
        // A blank Cinema flagged with setDistanceText is inserted at index 0 of the caller's own
        // list, ahead of the real cinemas. That list is therefore changed in place and must be
        // modifiable.
        Cinema distance = new Cinema();
        distance.setDistanceText(true);
        cinemaList.add(0, distance);
        cinemaListSubject.onNext(new CinemaListViewDependencies(CinemaListFragment.CinemaListType.NEARBY, cinemaList, this, true));
    }

    @Override
    public void showAlphabetical(List<Cinema> cinemaList) {
        cinemaListSubject.onNext(new CinemaListViewDependencies(CinemaListFragment.CinemaListType.ALPHABETICAL, cinemaList, this, false));
    }

    @Override
    public void showLoading() {
        // Orientation stays locked while loading and is released in hideLoading; the pager is
        // hidden behind the spinner in the meantime.
        disableOrientation();
        filterPager.setVisibility(View.GONE);
        progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        enableOrientation();
        progressBar.setVisibility(View.GONE);
        filterPager.setVisibility(View.VISIBLE);
        // Every call adds another listener. On a page selection, each listener asks the fragment
        // at that index in fragmentList to refresh its data.
        filterPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                fragmentList.get(position).notifyDataSetChanged();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public void showError() {
        // When mainContent is not bound, both the spinner change and the snackbar are skipped.
        if (mainContent != null) {
            progressBar.setVisibility(View.GONE);
            Snackbar.make(mainContent, getString(R.string.check_internet_connection), Snackbar.LENGTH_LONG).show();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detach(this);
    }

    @Override
    public void removeFromFavorites(Cinema cinema) {
        // Presenter callbacks keep the favourites tab in step as a cinema's favourite state is
        // toggled.
        favoriteCinemasFragment.removeCinemaFromList(cinema);
    }

    @Override
    public void addToFavorites(Cinema cinema) {
        favoriteCinemasFragment.addCinemaToList(cinema);
    }

    @Override
    public Observable<CinemaListViewDependencies> getDependenciesForMostVisited() {
        return cinemaListSubject;
    }


    @Override
    public void onItemSelected(Cinema cinema, int position) {
        // The cinema page is opened through CinemaRouter with the cinema id, the current time in
        // milliseconds, and the cinema tab as origin.
        CinemaRouter.startCinemaActivity(this, cinema.getCinemaId(), System.currentTimeMillis(), Origin.CINEMA_TAB);
    }




    /**
     * These setters replace the fragments created in onCreate. A replacement reaches the pager
     * only at the next onStart, when fragmentList is rebuilt.
     */
    public void setFavoriteCinemasFragment(CinemaListFragment favoriteCinemasFragment) {
        this.favoriteCinemasFragment = favoriteCinemasFragment;
    }

    public void setNearbyCinemasFragment(CinemaListFragment nearbyCinemasFragment) {
        this.nearbyCinemasFragment = nearbyCinemasFragment;
    }

    public void setAlphabeticallySortedCinemasFragment(CinemaListFragment alphabeticallySortedCinemasFragment) {
        this.alphabeticallySortedCinemasFragment = alphabeticallySortedCinemasFragment;
    }
}
