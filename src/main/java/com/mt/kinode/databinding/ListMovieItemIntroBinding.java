/*
 * Binds list_movie_item_intro, whose root is a BasicItemGridItem with no child lookups. inflate
 * creates it detached, optionally attaches it, and bind casts the root, exposing it both through
 * getRoot and as basicItemLayout.
 */
package com.mt.kinode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mt.kinode.R;
import com.mt.kinode.views.BasicItemGridItem;

/**
 * A view Binding class for the {@code list_movie_item_intro} layout file.
 */
public final class ListMovieItemIntroBinding implements ViewBinding
{
    @NonNull
    private final BasicItemGridItem rootView;
    /**
     * Same object as rootView, taken from the cast root rather than searched for among the
     * children.
     */
    @NonNull
    public final BasicItemGridItem basicItemLayout;

    private ListMovieItemIntroBinding(@NonNull BasicItemGridItem rootView,
            @NonNull BasicItemGridItem basicItemLayout)
    {
        this.rootView = rootView;
        this.basicItemLayout = basicItemLayout;
    }

    @Override
    @NonNull
    public BasicItemGridItem getRoot()
    {
        return rootView;
    }

    @NonNull
    public static ListMovieItemIntroBinding inflate(@NonNull LayoutInflater inflater)
    {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListMovieItemIntroBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent)
    {
        // attach is false so the BasicItemGridItem root is returned; the parent only shapes
        // LayoutParams.
        View root = inflater.inflate(R.layout.list_movie_item_intro, parent, false);
        // A non-null parent is required when this is true.
        if (attachToParent)
        {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListMovieItemIntroBinding bind(@NonNull View rootView)
    {
        // With no child lookups to dereference rootView, a null root is rejected here with the
        // message "rootView".
        if (rootView == null)
        {
            throw new NullPointerException("rootView");
        }

        // A root of any other class throws ClassCastException here.
        BasicItemGridItem basicItemLayout = (BasicItemGridItem) rootView;
        return new ListMovieItemIntroBinding((BasicItemGridItem) rootView, basicItemLayout);
    }
}
