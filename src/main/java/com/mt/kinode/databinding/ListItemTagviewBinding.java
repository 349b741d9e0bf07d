/*
 * Binds the list_item_tagview chip, whose RevealFrameLayout root holds two CardViews and two
 * TextViews paired by the selected and unselected names. inflate creates it detached, attaches it
 * on request, and passes the root to bind. bind finds the four children in order and throws naming
 * the first absent ID. parentFrame is the root itself. The root must be a RevealFrameLayout from
 * the io.codetail library.
 */
package com.mt.kinode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mt.kinode.R;

import io.codetail.widget.RevealFrameLayout;

/**
 * A view Binding class for the {@code list_item_tagview} layout file.
 */
public final class ListItemTagviewBinding implements ViewBinding
{
    @NonNull
    private final RevealFrameLayout rootView;
    /**
     * Card bound to parent_card_selected; it and parentCardUnselected are both required, so a
     * layout lacking either cannot be bound.
     */
    @NonNull
    public final CardView parentCardSelected;
    @NonNull
    public final CardView parentCardUnselected;
    /**
     * Same object as rootView, taken by casting the root instead of by a child lookup.
     */
    @NonNull
    public final RevealFrameLayout parentFrame;
    @NonNull
    public final TextView tag;
    @NonNull
    public final TextView tagSelected;

    private ListItemTagviewBinding(@NonNull RevealFrameLayout rootView,
            @NonNull CardView parentCardSelected, @NonNull CardView parentCardUnselected,
            @NonNull RevealFrameLayout parentFrame, @NonNull TextView tag,
            @NonNull TextView tagSelected)
    {
        this.rootView = rootView;
        this.parentCardSelected = parentCardSelected;
        this.parentCardUnselected = parentCardUnselected;
        this.parentFrame = parentFrame;
        this.tag = tag;
        this.tagSelected = tagSelected;
    }

    @Override
    @NonNull
    public RevealFrameLayout getRoot()
    {
        return rootView;
    }

    @NonNull
    public static ListItemTagviewBinding inflate(@NonNull LayoutInflater inflater)
    {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListItemTagviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent)
    {
        // Inflated with attach false so the chip root is returned directly. The parent, if given,
        // only provides LayoutParams.
        View root = inflater.inflate(R.layout.list_item_tagview, parent, false);
        // Needs a non-null parent when true, because addView is invoked on it.
        if (attachToParent)
        {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListItemTagviewBinding bind(@NonNull View rootView)
    {
        int id;
        // Every missing view breaks out of this block to the throw, and id then holds the ID that
        // failed. For example, a layout without tag_selected gets through three lookups and fails
        // on the fourth.
        missingId:
        {
            id = R.id.parent_card_selected;
            CardView parentCardSelected = ViewBindings.findChildViewById(rootView, id);
            if (parentCardSelected == null)
            {
                break missingId;
            }

            id = R.id.parent_card_unselected;
            CardView parentCardUnselected = ViewBindings.findChildViewById(rootView, id);
            if (parentCardUnselected == null)
            {
                break missingId;
            }

            // A root that is not a RevealFrameLayout throws ClassCastException here, after both
            // card lookups have passed.
            RevealFrameLayout parentFrame = (RevealFrameLayout) rootView;

            id = R.id.tag;
            TextView tag = ViewBindings.findChildViewById(rootView, id);
            if (tag == null)
            {
                break missingId;
            }

            id = R.id.tag_selected;
            TextView tagSelected = ViewBindings.findChildViewById(rootView, id);
            if (tagSelected == null)
            {
                break missingId;
            }

            return new ListItemTagviewBinding((RevealFrameLayout) rootView, parentCardSelected,
                    parentCardUnselected, parentFrame, tag, tagSelected);
        }
        // Resolves the failing ID to its resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
