/*
 * Shows one spotlight ad page. It reads its Spotlight from the arguments bundle, inflates the ad
 * layout and binds its views. On each resume it loads the background image and makes the whole
 * layout open the spotlight's target link. When the stored display-cutout size is large, it also
 * adds a top margin.
 */
package com.mt.kinode.spotlight.fragments;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.request.RequestOptions;
import com.mt.kinode.KinoDeApplication;
import com.mt.kinode.R;
import com.mt.kinode.spotlight.SpotlightItemFragment;
import com.mt.kinode.spotlight.models.Spotlight;
import com.mt.kinode.utility.PrefsUtils;
import com.mt.kinode.utility.WindowSize;

import timber.log.Timber;

/**
 * Show an ad banner in the spotlight view
 */

public class AdSpotlightFragment extends SpotlightItemFragment {
    @BindView(R.id.background) ImageView background;
    @BindView(R.id.spotlight_title) TextView spotlightTitle;
    @BindView(R.id.white_underline) View whiteUnderline;
    @BindView(R.id.spotlight_text) TextView spotlightText;
    @BindView(R.id.cutoutMargin) View cutoutMargin;
    @BindView(R.id.spotlight_relative_layout) RelativeLayout parent;
    private Unbinder unbinder;

    public AdSpotlightFragment() {
    }

    /**
     * The spotlight is stored in the arguments bundle under "spotlight-data", so it comes back
     * when the fragment is re-created from its arguments.
     */
    public static AdSpotlightFragment newInstance(Spotlight spotlight) {
        Bundle args = new Bundle();
        args.putParcelable("spotlight-data", spotlight);
        AdSpotlightFragment fragment = new AdSpotlightFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        setSpotlight();

        View v = inflater.inflate(R.layout.spotlight_fragment_movie_ad , container, false);
        // The unbinder is kept so that onDestroyView can release the bound views.
        unbinder = ButterKnife.bind(this, v);

        Timber.e("image loaded");

        // if the device has a large display cutout, show a margin matching half its size
        if(PrefsUtils.getPrefsCutoutSize() > 30){
            cutoutMargin.setVisibility(View.VISIBLE);
            RelativeLayout.LayoutParams p = (RelativeLayout.LayoutParams) cutoutMargin.getLayoutParams();
            float cutout = PrefsUtils.getPrefsCutoutSize() / 2.0F;
            p.height = WindowSize.convertDpToPixel(cutout);
            cutoutMargin.setLayoutParams(p);
        }

        return v;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onResume() {
        // Without a spotlight, the fragment sets neither the image nor a click handler.
        if(spotlight != null){
            loadGraphicBackground(background);

            // Setting the listener again on each resume replaces the earlier one, so only one is
            // active at a time.
            parent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // A null or empty URL makes the tap do nothing. If no installed app can handle
                    // the link, the failure is logged instead of propagating.
                    if(!TextUtils.isEmpty(spotlight.targetUrl)){
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(spotlight.targetUrl));
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        try {
                            startActivity(intent);
                        } catch (ActivityNotFoundException e) {
                            Timber.e(e, "No app can open the spotlight link");
                        }
                    }
                }
            });
        }
        super.onResume();
    }

    @Override
    public void loadGraphic(ImageView main_image, String imageUrl) {
        // The image is loaded only when isFinishing returns false.
        if (!isFinishing()) {
            // Using the application context ties the request to the application's lifecycle rather
            // than this fragment's. ARGB_8888 requests full colour depth for the bitmap.
            Glide.with(KinoDeApplication.getInstance())
                    .asBitmap()
                    .apply(new RequestOptions()
                            .format(DecodeFormat.PREFER_ARGB_8888))
                    .load(imageUrl)
                    .into(main_image);
        }
    }

    /**
     * Ads need no work when the page leaves view.
     */
    @Override
    public void fragmentAway() {

    }

    /**
     * Ads need no work when the page becomes visible.
     */
    @Override
    public void fragmentVisible() {

    }

    @Override
    public void onPause() {
        super.onPause();
    }
}
