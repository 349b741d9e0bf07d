/*
 * Gives typed access to the list_item_sort_filter row: distance, result and address texts, a
 * divider, and an is_selected image. inflate builds the row detached, attaches it to the parent
 * only when asked, and delegates to bind. bind resolves the five children in a fixed order and
 * throws on the first one missing, naming it. The RelativeLayout root is exposed both by getRoot
 * and as parentLayout.
 */
package com.mt.kinode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mt.kinode.R;

/**
 * A view Binding class for the {@code list_item_sort_filter} layout file.
 */
public final class ListItemSortFilterBinding implements ViewBinding
{
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final TextView distance;
    @NonNull
    public final View divider;
    /**
     * An ImageView here, while other rows in this package bind the same is_selected ID to a
     * SwitchCompat. The field type alone decides what the lookup is cast to.
     */
    @NonNull
    public final ImageView isSelected;
    /**
     * Refers to the root view itself, not to a child found by ID.
     */
    @NonNull
    public final RelativeLayout parentLayout;
    @NonNull
    public final TextView result;
    @NonNull
    public final TextView resultAddress;

    private ListItemSortFilterBinding(@NonNull RelativeLayout rootView, @NonNull TextView distance,
            @NonNull View divider, @NonNull ImageView isSelected,
            @NonNull RelativeLayout parentLayout, @NonNull TextView result,
            @NonNull TextView resultAddress)
    {
        this.rootView = rootView;
        this.distance = distance;
        this.divider = divider;
        this.isSelected = isSelected;
        this.parentLayout = parentLayout;
        this.result = result;
        this.resultAddress = resultAddress;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot()
    {
        return rootView;
    }

    @NonNull
    public static ListItemSortFilterBinding inflate(@NonNull LayoutInflater inflater)
    {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListItemSortFilterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent)
    {
        // Returns the root rather than the parent because attach is false; the optional parent
        // only shapes the LayoutParams.
        View root = inflater.inflate(R.layout.list_item_sort_filter, parent, false);
        // parent must be non-null whenever this is true.
        if (attachToParent)
        {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListItemSortFilterBinding bind(@NonNull View rootView)
    {
        int id;
        // Labelled block that every failed lookup leaves early. With distance present but divider
        // absent, id holds the divider ID when control reaches the throw.
        missingId:
        {
            id = R.id.distance;
            TextView distance = ViewBindings.findChildViewById(rootView, id);
            if (distance == null)
            {
                break missingId;
            }

            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null)
            {
                break missingId;
            }

            id = R.id.is_selected;
            // findChildViewById is generic, so the assignment casts the found view. A view of
            // another type under this ID throws ClassCastException rather than the missing-ID
            // error.
            ImageView isSelected = ViewBindings.findChildViewById(rootView, id);
            if (isSelected == null)
            {
                break missingId;
            }

            // The root is cast directly, because a search below the root could not find the root's
            // own ID.
            RelativeLayout parentLayout = (RelativeLayout) rootView;

            id = R.id.result;
            TextView result = ViewBindings.findChildViewById(rootView, id);
            if (result == null)
            {
                break missingId;
            }

            id = R.id.result_address;
            TextView resultAddress = ViewBindings.findChildViewById(rootView, id);
            if (resultAddress == null)
            {
                break missingId;
            }

            return new ListItemSortFilterBinding((RelativeLayout) rootView, distance, divider,
                    isSelected, parentLayout, result, resultAddress);
        }
        // Builds the message from the resource name of the first ID that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
