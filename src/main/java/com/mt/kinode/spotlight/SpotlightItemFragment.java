/*
 * Abstract base for pages that each show one spotlight entry. setSpotlight reads the Spotlight
 * parcel from the arguments and picks its movie, or else its TV show, as basicItem. It must run
 * before loadGraphicBackground. onCreate fills the ApiService and ItemListRepository by injection.
 * The image loaders and openWithItem each do nothing once isFinishing() reports true.
 */
package com.mt.kinode.spotlight;

import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.mt.kinode.KinoDeApplication;
import com.mt.kinode.content.UserProfileManager;
import com.mt.kinode.details.DetailsItemRouter;
import com.mt.kinode.details.Origin;
import com.mt.kinode.fragments.BaseNavigationFragment;
import com.mt.kinode.models.BasicItem;
import com.mt.kinode.network.ApiService;
import com.mt.kinode.network.ItemListRepository;
import com.mt.kinode.spotlight.models.Spotlight;
import com.mt.kinode.utility.ProjectUtility;

import javax.inject.Inject;

public abstract class SpotlightItemFragment extends BaseNavigationFragment {
    public static final String SPOTLIGHT = "spotlight-data";
    @Inject
    ApiService service;
    @Inject
    ItemListRepository repository;
    /**
     * Both stay null until setSpotlight runs. basicItem also stays null when the spotlight has
     * neither a movie nor a TV show.
     */
    public Spotlight spotlight;
    public BasicItem basicItem;

    public void setSpotlight() {
        Bundle data = getArguments();
        // Expects arguments to be set. A missing key leaves spotlight null and basicItem
        // untouched.
        spotlight = data.getParcelable(SPOTLIGHT);
        if (spotlight != null) {
            // When a spotlight has both a movie and a TV show, the movie is chosen.
            if (spotlight.movies != null) {
                basicItem = spotlight.movies;
            } else if (spotlight.tvShow != null) {
                basicItem = spotlight.tvShow;
            }
        }
    }


    @Override
    public void onCreate(final Bundle savedInstanceState) {
        // Injection comes before super.onCreate, so both fields are filled before the base class's
        // onCreate runs.
        KinoDeApplication.getInstance().getNetworkComponent().inject(this);
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(final LayoutInflater inflater, @Nullable final ViewGroup container,
                             final Bundle savedInstanceState) {
        // Keeps this instance, with its spotlight and injected fields, across configuration
        // changes such as rotation.
        setRetainInstance(true);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    public void loadGraphic(ImageView imageView, String border) {
        if (!isFinishing()) {
            // Uses the application context, which ties the request to the application rather than
            // to this fragment's lifecycle.
            Glide.with(KinoDeApplication.getInstance()).load(border).into(imageView);
        }
    }

    public void loadGraphicBackground(ImageView imageView) {
        // Requires a spotlight from setSpotlight. Non-tablets always get the 56 portrait link.
        // Tablets switch to the 75 link for the current orientation when that link is non-empty;
        // for example, a landscape tablet with an empty 75 landscape link keeps the 56 portrait
        // one.
        String background = spotlight.background56PortraitLink;
        if (ProjectUtility.isTablet) {
            // Holds the orientation constant. An undefined orientation matches neither case and
            // keeps the default link.
            final int width = getResources().getConfiguration().orientation;
            switch (width) {
                case Configuration.ORIENTATION_PORTRAIT:
                    if (!TextUtils.isEmpty(spotlight.background75PortraitLink)) {
                        background = spotlight.background75PortraitLink;
                    }
                    break;
                case Configuration.ORIENTATION_LANDSCAPE:
                    if (!TextUtils.isEmpty(spotlight.background75LandscapeLink)) {
                        background = spotlight.background75LandscapeLink;
                    }
                    break;
            }
        }
        if (!isFinishing()) {
            Glide.with(getContext()).load(background).into(imageView);
        }
    }

    public void openWithItem(BasicItem item) {
        if (!isFinishing()) {
            // Checks watchlist membership by the item's id and type, then opens the single-item
            // details screen with origin "MainScreen" and Origin.SPOTLIGHT.
            DetailsItemRouter.Route.route().inWl(DetailsItemRouter.InWatchlist.from(UserProfileManager.INSTANCE.isInWatchlist(item.getId(), item.getType())))
                    .origin("MainScreen")
                    .to()
                    .displaySingleItemFromCaller(getActivity(), item, Origin.SPOTLIGHT);
        }
    }

    /**
     * Returns the injected instance, which is null until onCreate has run.
     */
    public ItemListRepository getRepository() {
        return this.repository;
    }

    public ApiService getApiService() {
        return this.service;
    }
}
