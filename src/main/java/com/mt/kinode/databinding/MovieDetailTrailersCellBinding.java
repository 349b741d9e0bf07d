/*
 * Binds the movie_detail_trailers_cell layout: a LinearLayout root with a RelativeLayout box, two
 * images, a title text and a LabelView. inflate creates the cell detached, attaches it when asked,
 * and delegates to bind. bind resolves the five children in a fixed order and throws naming the
 * first absent ID, then casts the root to LinearLayout. All five children are required, so a
 * layout variant lacking any of them cannot be bound.
 */
package com.mt.kinode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mt.kinode.R;
import com.mt.kinode.views.LabelView;

/**
 * A view Binding class for the {@code movie_detail_trailers_cell} layout file.
 */
public final class MovieDetailTrailersCellBinding implements ViewBinding
{
    @NonNull
    private final LinearLayout rootView;
    /**
     * Container bound to detail_trailers_cell_box; findChildViewById searches the whole subtree
     * below the root, so the image and title may sit inside it.
     */
    @NonNull
    public final RelativeLayout detailTrailersCellBox;
    @NonNull
    public final ImageView detailTrailersCellImage;
    @NonNull
    public final ImageView detailTrailersCellPlayIcon;
    @NonNull
    public final TextView detailTrailersCellTitle;
    /**
     * A LabelView from the app's views package; the lookup casts to that class, so the view under
     * label must be one.
     */
    @NonNull
    public final LabelView label;

    private MovieDetailTrailersCellBinding(@NonNull LinearLayout rootView,
            @NonNull RelativeLayout detailTrailersCellBox,
            @NonNull ImageView detailTrailersCellImage,
            @NonNull ImageView detailTrailersCellPlayIcon,
            @NonNull TextView detailTrailersCellTitle, @NonNull LabelView label)
    {
        this.rootView = rootView;
        this.detailTrailersCellBox = detailTrailersCellBox;
        this.detailTrailersCellImage = detailTrailersCellImage;
        this.detailTrailersCellPlayIcon = detailTrailersCellPlayIcon;
        this.detailTrailersCellTitle = detailTrailersCellTitle;
        this.label = label;
    }

    @Override
    @NonNull
    public LinearLayout getRoot()
    {
        return rootView;
    }

    @NonNull
    public static MovieDetailTrailersCellBinding inflate(@NonNull LayoutInflater inflater)
    {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MovieDetailTrailersCellBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent)
    {
        // attach is false so the LinearLayout root is returned; any parent only provides
        // LayoutParams.
        View root = inflater.inflate(R.layout.movie_detail_trailers_cell, parent, false);
        // When true, parent must be non-null because addView is called on it directly.
        if (attachToParent)
        {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MovieDetailTrailersCellBinding bind(@NonNull View rootView)
    {
        int id;
        // Labelled block: each null lookup breaks to the throw, and id still holds the ID that
        // failed. If only the label is absent, four lookups succeed and the message names label.
        missingId:
        {
            id = R.id.detail_trailers_cell_box;
            RelativeLayout detailTrailersCellBox = ViewBindings.findChildViewById(rootView, id);
            if (detailTrailersCellBox == null)
            {
                break missingId;
            }

            id = R.id.detail_trailers_cell_image;
            // The play icon is looked up separately under its own ID; both ImageViews must be
            // present.
            ImageView detailTrailersCellImage = ViewBindings.findChildViewById(rootView, id);
            if (detailTrailersCellImage == null)
            {
                break missingId;
            }

            id = R.id.detail_trailers_cell_play_icon;
            ImageView detailTrailersCellPlayIcon = ViewBindings.findChildViewById(rootView, id);
            if (detailTrailersCellPlayIcon == null)
            {
                break missingId;
            }

            id = R.id.detail_trailers_cell_title;
            TextView detailTrailersCellTitle = ViewBindings.findChildViewById(rootView, id);
            if (detailTrailersCellTitle == null)
            {
                break missingId;
            }

            id = R.id.label;
            LabelView label = ViewBindings.findChildViewById(rootView, id);
            if (label == null)
            {
                break missingId;
            }

            // The root cast happens after every lookup succeeds, so a missing child is reported
            // before a mismatched root type.
            return new MovieDetailTrailersCellBinding((LinearLayout) rootView, detailTrailersCellBox,
                    detailTrailersCellImage, detailTrailersCellPlayIcon, detailTrailersCellTitle,
                    label);
        }
        // Converts the failing numeric ID to its resource name in package:type/entry form for the
        // exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
