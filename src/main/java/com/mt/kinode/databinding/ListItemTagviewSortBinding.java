/*
 * Binds list_item_tagview_sort, which declares the same four child IDs and the same
 * RevealFrameLayout root as the plain tag chip. The two binding classes stay separate types and
 * cannot be swapped. inflate builds the row detached, attaches it if requested, and calls bind.
 * bind checks the children in a fixed order and throws naming the first missing ID. parentFrame
 * and getRoot both return the root.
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
 * A view Binding class for the {@code list_item_tagview_sort} layout file.
 */
public final class ListItemTagviewSortBinding implements ViewBinding
{
    @NonNull
    private final RevealFrameLayout rootView;
    /**
     * Required child; bind throws if parent_card_selected is absent from this layout.
     */
    @NonNull
    public final CardView parentCardSelected;
    @NonNull
    public final CardView parentCardUnselected;
    /**
     * Same instance as rootView, obtained by casting the root because the child search does not
     * cover the root.
     */
    @NonNull
    public final RevealFrameLayout parentFrame;
    @NonNull
    public final TextView tag;
    @NonNull
    public final TextView tagSelected;

    private ListItemTagviewSortBinding(@NonNull RevealFrameLayout rootView,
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
    public static ListItemTagviewSortBinding inflate(@NonNull LayoutInflater inflater)
    {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListItemTagviewSortBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent)
    {
        // attach is false here so the inflated root, not the parent, is returned; the parent only
        // affects LayoutParams.
        View root = inflater.inflate(R.layout.list_item_tagview_sort, parent, false);
        // When true, parent must be non-null since addView is called on it.
        if (attachToParent)
        {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListItemTagviewSortBinding bind(@NonNull View rootView)
    {
        int id;
        // Labelled block: any null result jumps past the return to the throw. The first absent ID
        // in lookup order is the one reported.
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

            // Cast of the root; a different root type fails with ClassCastException rather than
            // the missing-view error.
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

            return new ListItemTagviewSortBinding((RevealFrameLayout) rootView, parentCardSelected,
                    parentCardUnselected, parentFrame, tag, tagSelected);
        }
        // Turns the recorded ID into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
