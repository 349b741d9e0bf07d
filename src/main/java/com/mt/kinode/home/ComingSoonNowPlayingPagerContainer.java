/*
 * Hosts two child pages in a ViewPager and fades a shared background view as either page scrolls.
 * Each child's scroll stream adds to its own alpha. That alpha sets the background opacity while
 * its page is shown and switches the tab colours at 0.5. Page selection tells the children which
 * one is visible and restores the matching alpha. onCreateView binds the views and subscribes.
 * onActivityCreated loads the colours that changeTabTextColor uses, and unbinding nulls the views
 * that fragmentVisible and fragmentAway check.
 */
package com.mt.kinode.home;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.android.material.tabs.TabLayout;
import com.jakewharton.rxbinding.support.v4.view.RxViewPager;
import com.mt.kinode.R;
import com.mt.kinode.adapters.ComingSoonNowPlayingPagerAdapter;
import com.mt.kinode.analytics.AnalyticsImpl;
import com.mt.kinode.fragments.BaseNavigationFragment;
import com.mt.kinode.home.abstractions.BaseHomeFragment;
import com.mt.kinode.home.comingsoon.ComingSoonFragment;
import com.mt.kinode.home.nowplaying.NowPlayingFragment;
import com.mt.kinode.utility.PrefsUtils;
import com.mt.kinode.utility.WindowSize;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Action1;

public class ComingSoonNowPlayingPagerContainer extends BaseNavigationFragment {
    @BindView(R.id.pager_tab_strip)
    TabLayout pagerTabStrip;
    @BindView(R.id.viewpager)
    ViewPager viewPager;
    @BindView(R.id.back_view)
    View backgroundView;

    /**
     * Created with the container. resubscribe may later replace either one with a refreshed
     * instance.
     */
    private NowPlayingFragment nowPlayingFragment = new NowPlayingFragment();
    private ComingSoonFragment comingSoonFragment = new ComingSoonFragment();

    /**
     * Running sum of scroll deltas divided by 500, kept per page and not clamped here. A net 500
     * px of scroll moves it from 0 to 1.
     */
    private float nowPlayingAlpha = 0f;
    private float comingSoonAlpha = 0f;

    private Unbinder unbinder;

    /**
     * Filled in onActivityCreated; they stay 0 until then.
     */
    private int primaryColor;
    private int primaryColorAlpha;
    private int white;
    private int whiteAlpha;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_now_playing_soon_pager, container, false);
        unbinder = ButterKnife.bind(this, view);

        // List order fixes the page indices: 0 is now playing and 1 is coming soon.
        // pageChangedAction, fragmentVisible and fragmentAway all rely on these indices.
        List<BaseNavigationFragment> baseNavigationFragmentArrayList = new ArrayList<>();
        baseNavigationFragmentArrayList.add(nowPlayingFragment);
        baseNavigationFragmentArrayList.add(comingSoonFragment);

        nowPlayingFragment.getObservableScroll().subscribe(nowPlayingScrollAction1, throwableAction1);
        comingSoonFragment.getObservable().subscribe(comingSoonScrollAction1, throwableAction1);

        ComingSoonNowPlayingPagerAdapter adapter = new ComingSoonNowPlayingPagerAdapter(getChildFragmentManager(), baseNavigationFragmentArrayList);
        viewPager.setAdapter(adapter);

        pagerTabStrip.setupWithViewPager(viewPager);
        // pageSelections emits the current item as soon as it is subscribed. pageChangedAction
        // skips that first value.
        RxViewPager
                .pageSelections(viewPager)
                .subscribe(pageChangedAction, throwable -> throwable.printStackTrace());

        // The stored cutout size is in dp. Above 30 dp, the tab strip and background are pushed
        // down by it, converted to pixels.
        if (PrefsUtils.getPrefsCutoutSize() > 30f) {
            pagerTabStrip.setPadding(0, WindowSize.convertDpToPixel(PrefsUtils.getPrefsCutoutSize()), 0, 0);
            backgroundView.setPadding(0, WindowSize.convertDpToPixel(PrefsUtils.getPrefsCutoutSize()), 0, 0);
        }
        return view;
    }

    private Action1<Throwable> throwableAction1 = throwable -> throwable.printStackTrace();

    private Action1<Integer> nowPlayingScrollAction1 = new Action1<Integer>() {
        @Override
        public void call(Integer scrolledHeight) {
            // Example: starting at 0.3, a delta of 250 adds 0.5, giving 0.8, so the tabs switch to
            // primary colours. Negative deltas lower the value.
            nowPlayingAlpha += ((float) scrolledHeight / 500f);

            // Only the visible page drives the background, but the tab colours follow this page's
            // alpha either way.
            if (nowPlayingFragment.isVisible()) {
                backgroundView.setAlpha(nowPlayingAlpha);
            }

            changeTabTextColor(nowPlayingAlpha);
        }
    };

    private Action1<Integer> comingSoonScrollAction1 = new Action1<Integer>() {
        @Override
        public void call(Integer scrolledHeight) {
            comingSoonAlpha += ((float) scrolledHeight / 500f);

            if (comingSoonFragment.isVisible()) {
                backgroundView.setAlpha(comingSoonAlpha);
            }

            changeTabTextColor(comingSoonAlpha);
        }
    };

    private Action1<Integer> pageChangedAction = new Action1<Integer>() {
        // Lives inside this action, so it carries across every emission of the subscription.
        boolean skippedFirst = false;

        @Override
        public void call(Integer position) {
            if (skippedFirst) {
                // Position 1 shows coming soon. Any other position is treated as now playing.
                if (position == 1) {
                    nowPlayingFragment.fragmentAway();
                    comingSoonFragment.fragmentVisible();
                    backgroundView.setAlpha(comingSoonAlpha);
                    changeTabTextColor(comingSoonAlpha);
                } else {
                    nowPlayingFragment.fragmentVisible();
                    comingSoonFragment.fragmentAway();
                    backgroundView.setAlpha(nowPlayingAlpha);
                    changeTabTextColor(nowPlayingAlpha);

                }
            } else {
                skippedFirst = true;
            }
        }
    };

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Needs the fragment attached for getResources. These values stay fixed for the fragment's
        // life.
        primaryColor = getResources().getColor(R.color.primaryColor);
        white = getResources().getColor(R.color.white);
        primaryColorAlpha = Color.parseColor("#B1B6C9");
        whiteAlpha = Color.parseColor("#AAFFFFFF");
    }

    private void changeTabTextColor(float alpha) {
        // Example: alpha 0.6 gives primary text and indicator. Exactly 0.5 or below gives white.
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
        // viewPager is null before onCreateView and after unbind, so the children are left alone
        // then.
        if (viewPager != null) {
            if (viewPager.getCurrentItem() == 0) {
                nowPlayingFragment.fragmentVisible();
            } else if (viewPager.getCurrentItem() == 1) {
                comingSoonFragment.fragmentVisible();
            }

            ((HomeActivity) getActivity()).floatingSearchButton.show();
        }

        // Logged on every call, even when the views are not bound.
        AnalyticsImpl.getInstance().inCinemasScreenViewed();
    }

    @Override
    public void fragmentAway() {
        if (viewPager != null) {
            if (viewPager.getCurrentItem() == 0) {
                nowPlayingFragment.fragmentAway();
            } else if (viewPager.getCurrentItem() == 1) {
                comingSoonFragment.fragmentAway();
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields to null, which the null checks above depend on.
        unbinder.unbind();
    }

    /**
     * Swaps in a refreshed child of either known type and subscribes its stream to the same
     * action. The accumulated alpha is kept. Any other type is ignored.
     */
    public void resubscribe(BaseHomeFragment fragmentRefreshed) {
        if (fragmentRefreshed instanceof NowPlayingFragment) {
            nowPlayingFragment = (NowPlayingFragment) fragmentRefreshed;
            nowPlayingFragment.getObservableScroll().subscribe(nowPlayingScrollAction1, throwableAction1);
        } else if (fragmentRefreshed instanceof ComingSoonFragment){
            comingSoonFragment = (ComingSoonFragment) fragmentRefreshed;
            comingSoonFragment.getObservable().subscribe(comingSoonScrollAction1, throwableAction1);
        }
    }
}
