/*
 * Shows one zoomable image, taken either from a URL or from a drawable resource id stored in the
 * fragment arguments. Each newInstance factory writes only one kind of source into the arguments
 * bundle. onCreateView binds the PhotoView and progress bar, then either loads the URL through
 * Glide or sets the resource directly. onDestroyView releases the bindings. When both keys are
 * present, the URL wins.
 */
package com.mt.kinode.poster;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.github.chrisbanes.photoview.PhotoView;
import com.mt.kinode.R;

public class PosterFragment extends Fragment {
    /**
     * Argument keys read back in onCreateView, where the URL key is checked first.
     */
    private static final String IMAGE_URL = "image_url";
    private static final String IMAGE_RESOURCE = "image_resource";
    @BindView(R.id.poster)
    PhotoView poster;
    @BindView(R.id.progress_bar)
    ProgressBar progressBar;
    private Unbinder unbinder;

    public static PosterFragment newInstance(String url) {
        PosterFragment fragment = new PosterFragment();

        Bundle bundle = new Bundle();
        bundle.putString(IMAGE_URL, url);
        fragment.setArguments(bundle);

        return fragment;
    }

    public static PosterFragment newInstance(Integer resourceId) {
        PosterFragment fragment = new PosterFragment();

        Bundle bundle = new Bundle();
        bundle.putInt(IMAGE_RESOURCE, resourceId);
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_poster, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        // getString returns null for an absent key, so fragments built from a resource id skip
        // this branch.
        if (getArguments().getString(IMAGE_URL) != null) {
            Glide.with(this)
                    .load(getArguments().getString(IMAGE_URL))
                    .listener(new RequestListener<Drawable>() {
                        // Both callbacks hide the spinner and return false, so Glide still does
                        // its default handling of the target: it shows the image on success and
                        // the failure outcome on error.
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            progressBar.setVisibility(View.GONE);
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            progressBar.setVisibility(View.GONE);
                            return false;
                        }
                    })
                    .into(poster);
        } else if (getArguments().getInt(IMAGE_RESOURCE) != 0) {
            // getInt yields 0 for an absent key, so the check above treats 0 as no image at all.
            poster.setImageResource(getArguments().getInt(IMAGE_RESOURCE));
        }
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields so the fragment keeps no references to the destroyed view.
        // A second unbind throws.
        unbinder.unbind();
    }
}
