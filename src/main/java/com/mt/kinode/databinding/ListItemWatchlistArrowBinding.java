/*
 * Binds list_item_watchlist_arrow, whose root is a single ImageView with no child views. inflate
 * creates it detached, adds it to the parent on request, and bind simply casts the root, so no ID
 * lookups can fail.
 */
package com.mt.kinode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mt.kinode.R;

/**
 * A view Binding class for the {@code list_item_watchlist_arrow} layout file.
 */
public final class ListItemWatchlistArrowBinding implements ViewBinding
{
    /**
     * The whole layout; there are no other views to expose.
     */
    @NonNull
    private final ImageView rootView;

    private ListItemWatchlistArrowBinding(@NonNull ImageView rootView)
    {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ImageView getRoot()
    {
        return rootView;
    }

    @NonNull
    public static ListItemWatchlistArrowBinding inflate(@NonNull LayoutInflater inflater)
    {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListItemWatchlistArrowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent)
    {
        // attach is false so the ImageView root is returned; any parent only supplies
        // LayoutParams.
        View root = inflater.inflate(R.layout.list_item_watchlist_arrow, parent, false);
        // A true flag requires a non-null parent.
        if (attachToParent)
        {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListItemWatchlistArrowBinding bind(@NonNull View rootView)
    {
        // Because no child lookup would touch rootView, a null root is caught here with the
        // message "rootView" instead of being stored.
        if (rootView == null)
        {
            throw new NullPointerException("rootView");
        }

        // A root that is not an ImageView throws ClassCastException.
        return new ListItemWatchlistArrowBinding((ImageView) rootView);
    }
}
