/*
 * Hosts two tabbed pages, TV shows at index 0 and streaming at index 1, in a ViewPager linked to a
 * TabLayout. Each child's scroll stream adds to its own alpha value, and the visible page's value
 * drives the backdrop opacity and switches tab colors at 0.5. Page selections call fragmentVisible
 * and fragmentAway on the children. Scroll subscriptions start in onCreate, views are bound in
 * onCreateView, and tab colors are read in onActivityCreated; before that, changeTabTextColor
 * would apply colors still at 0.
 */
package com.mt.kinode.home;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.android.material.tabs.TabLayout;
import com.jakewharton.rxbinding.support.v4.view.RxViewPager;
import com.mt.kinode.R;
import com.mt.kinode.adapters.TvShowsStreamingPagerAdapter;
import com.mt.kinode.analytics.AnalyticsImpl;
import com.mt.kinode.fragments.BaseNavigationFragment;
import com.mt.kinode.home.abstractions.BaseHomeFragment;
import com.mt.kinode.home.streaming.StreamingFragment;
import com.mt.kinode.home.tvshows.TvShowsFragment;
import com.mt.kinode.utility.PrefsUtils;
import com.mt.kinode.utility.WindowSize;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Action1;

public class TvShowsStreamingPagerContainer extends BaseNavigationFragment {
    @BindView(R.id.pager_tab_strip)
    TabLayout pagerTabStrip;
    @BindView(R.id.viewpager)
    ViewPager viewPager;
    @BindView(R.id.back_view)
    View backgroundView;
    private Unbinder unbinder;
    private TvShowsStreamingPagerAdapter pagerAdapter;
    private TvShowsFragment tvShowsFragment = new TvShowsFragment();
    private StreamingFragment streamingFragment = new StreamingFragment();
    /**
     * Running alpha per page, raised by 1.0 for every 500 units of scroll delta.
     */
    private float nowPlayingAlpha = 0.0f;
    private float comingSoonAlpha = 0.0f;
    private int primaryColor;
    private int primaryColorAlpha;
    private int white;
    private int whiteAlpha;

    private Action1<Throwable> throwableAction1 = Throwable::printStackTrace;


    private Action1<Integer> tvShowsScrollAction1 = new Action1<Integer>() {
        @Override
        public void call(Integer integer) {
            // A delta of 250 adds 0.5; the sum is not clamped, and once above 0.5 the tabs switch
            // to primary colors.
            nowPlayingAlpha += integer / 500.0f;
            // The backdrop follows only the visible page, but tab colors change on every event.
            if (tvShowsFragment.isVisible()) {
                backgroundView.setAlpha(nowPlayingAlpha);
            }
            changeTabTextColor(nowPlayingAlpha);
        }
    };

    private Action1<Integer> streamingScrollAction1 = new Action1<Integer>() {
        @Override
        public void call(Integer integer) {
            comingSoonAlpha += integer / 500.0f;
            if (streamingFragment.isVisible()) {
                backgroundView.setAlpha(comingSoonAlpha);
            }
            changeTabTextColor(comingSoonAlpha);
        }
    };

    private Action1<Integer> pageChangedAction = new Action1<Integer>() {
        // pageSelections emits the current page on subscribe; that first emission is skipped. The
        // flag lives in this single action object, so only the first emission in the fragment's
        // life is skipped.
        boolean skippedFirst;

        @Override
        public void call(Integer integer) {
            if (skippedFirst) {
                // Page 1 is streaming and any other page is TV shows; the backdrop and tabs switch
                // to that page's alpha.
                if (integer == 1) {
                    tvShowsFragment.fragmentAway();
                    streamingFragment.fragmentVisible();
                    backgroundView.setAlpha(comingSoonAlpha);
                    changeTabTextColor(comingSoonAlpha);
                } else {
                    tvShowsFragment.fragmentVisible();
                    streamingFragment.fragmentAway();
                    backgroundView.setAlpha(nowPlayingAlpha);
                    changeTabTextColor(nowPlayingAlpha);
                }
            } else {
                skippedFirst = true;
            }
        }
    };


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // List order sets page indexes: 0 is TV shows, 1 is streaming, matching the checks
        // elsewhere.
        List<BaseNavigationFragment> fragments = new ArrayList<>();
        fragments.add(tvShowsFragment);
        fragments.add(streamingFragment);
        tvShowsFragment.getObservableScroll().subscribe(tvShowsScrollAction1, throwableAction1);
        streamingFragment.getObservableScroll().subscribe(streamingScrollAction1, throwableAction1);
        pagerAdapter = new TvShowsStreamingPagerAdapter(getChildFragmentManager(), fragments);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_now_playing_soon_pager, container, false);
        unbinder = ButterKnife.bind(this, view);
        viewPager.setAdapter(pagerAdapter);
        pagerTabStrip.setupWithViewPager(viewPager);
        // Subscribed again on every view creation, using the same pageChangedAction.
        RxViewPager.pageSelections(viewPager).subscribe(pageChangedAction, Throwable::printStackTrace);
        if (PrefsUtils.getPrefsCutoutSize() > 30) {

            pagerTabStrip.setPadding(0, WindowSize.convertDpToPixel(PrefsUtils.getPrefsCutoutSize()), 0, 0);
            backgroundView.setPadding(0, WindowSize.convertDpToPixel(PrefsUtils.getPrefsCutoutSize()), 0, 0);
        }
        return view;
    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        primaryColor = getResources().getColor(R.color.primaryColor);
        white = getResources().getColor(R.color.white);
        // Fixed literal colors for unselected tab text, paired with primaryColor and white for the
        // selected tab.
        primaryColorAlpha = Color.parseColor("#B1B6C9");
        whiteAlpha = Color.parseColor("#AAFFFFFF");

    }

    @Override
    public void onStart() {
        super.onStart();
    }

    private void changeTabTextColor(float alpha) {
        // Above 0.5 the tabs use primary colors; at 0.5 or less they use white.
        if (alpha > 0.5f) {
            pagerTabStrip.setTabTextColors(primaryColorAlpha, primaryColor);
            pagerTabStrip.setSelectedTabIndicatorColor(primaryColor);
        } else {
            pagerTabStrip.setTabTextColors(whiteAlpha, white);
            pagerTabStrip.setSelectedTabIndicatorColor(white);
        }
    }

    @Override
    public void fragmentVisible() {
        // viewPager is null when the view is not bound, in which case only analytics runs.
        if (viewPager != null) {
            if (viewPager.getCurrentItem() == 0) {
                tvShowsFragment.fragmentVisible();
            } else if (viewPager.getCurrentItem() == 1) {
                streamingFragment.fragmentVisible();
            }
            ((HomeActivity) getActivity()).floatingSearchButton.show();
        }
        AnalyticsImpl.getInstance().onDemandScreenViewed();
    }

    @Override
    public void fragmentAway() {
        if (viewPager != null) {
            if (viewPager.getCurrentItem() == 0) {
                tvShowsFragment.fragmentAway();
            } else if (viewPager.getCurrentItem() == 1) {
                streamingFragment.fragmentAway();
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * A new child instance replaces the held reference and its scroll stream feeds the same
     * action, so that page's alpha keeps its accumulated value.
     */
    public void resubscribe(BaseHomeFragment fragment) {
        if (fragment instanceof TvShowsFragment) {
            tvShowsFragment = (TvShowsFragment) fragment;
            tvShowsFragment.getObservableScroll().subscribe(tvShowsScrollAction1, throwableAction1);
        } else if (fragment instanceof StreamingFragment) {
            streamingFragment = (StreamingFragment) fragment;
            streamingFragment.getObservableScroll().subscribe(streamingScrollAction1, throwableAction1);
        }
    }
}
