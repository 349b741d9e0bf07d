/*
 * Holds typed references to the views of the list_item_service_filter row so callers look each
 * view up only once. Both inflate overloads build the layout detached, add it to the parent when
 * asked, and pass the root to bind. bind looks up each child by ID and either builds the instance
 * or throws, naming the first ID it could not find. The root must be a RelativeLayout, and getRoot
 * and parentLayout return the same object.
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
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mt.kinode.R;

/**
 * A view Binding class for the {@code list_item_service_filter} layout file.
 */
public final class ListItemServiceFilterBinding implements ViewBinding
{
    /**
     * Root of the row, returned by getRoot; bind stores the same object in parentLayout.
     */
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final View divider;
    @NonNull
    public final SwitchCompat isSelected;
    /**
     * Same instance as rootView, because bind casts the root instead of searching for a child.
     * ViewBindings.findChildViewById searches only below the root, so a lookup would never match
     * the root's own ID.
     */
    @NonNull
    public final RelativeLayout parentLayout;
    @NonNull
    public final TextView result;
    @NonNull
    public final ImageView serviceIcon;
    @NonNull
    public final CardView serviceIconWrapper;

    private ListItemServiceFilterBinding(@NonNull RelativeLayout rootView,
            @NonNull View divider, @NonNull SwitchCompat isSelected,
            @NonNull RelativeLayout parentLayout, @NonNull TextView result,
            @NonNull ImageView serviceIcon, @NonNull CardView serviceIconWrapper)
    {
        this.rootView = rootView;
        this.divider = divider;
        this.isSelected = isSelected;
        this.parentLayout = parentLayout;
        this.result = result;
        this.serviceIcon = serviceIcon;
        this.serviceIconWrapper = serviceIconWrapper;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot()
    {
        return rootView;
    }

    @NonNull
    public static ListItemServiceFilterBinding inflate(@NonNull LayoutInflater inflater)
    {
        // A null parent means the root's layout attributes are not turned into LayoutParams for
        // any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListItemServiceFilterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent)
    {
        // Always inflated with attach set to false, so the inflated root itself is returned. A
        // non-null parent still lets LayoutParams be generated from the XML; attaching is done
        // separately below.
        View root = inflater.inflate(R.layout.list_item_service_filter, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent)
        {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListItemServiceFilterBinding bind(@NonNull View rootView)
    {
        // Records the ID being looked up, so that after a break the error can name the view that
        // was absent.
        int id;
        // Labelled block: any failed lookup breaks out to the throw below, and only a run with
        // every lookup successful returns a binding. Lookups run in the order shown, so if both
        // divider and is_selected are absent, the message names divider.
        missingId:
        {
            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null)
            {
                break missingId;
            }

            id = R.id.is_selected;
            SwitchCompat isSelected = ViewBindings.findChildViewById(rootView, id);
            if (isSelected == null)
            {
                break missingId;
            }

            // A root of another type fails here with a ClassCastException, not with the missing-ID
            // error.
            RelativeLayout parentLayout = (RelativeLayout) rootView;

            id = R.id.result;
            TextView result = ViewBindings.findChildViewById(rootView, id);
            if (result == null)
            {
                break missingId;
            }

            id = R.id.service_icon;
            ImageView serviceIcon = ViewBindings.findChildViewById(rootView, id);
            if (serviceIcon == null)
            {
                break missingId;
            }

            id = R.id.service_icon_wrapper;
            CardView serviceIconWrapper = ViewBindings.findChildViewById(rootView, id);
            if (serviceIconWrapper == null)
            {
                break missingId;
            }

            return new ListItemServiceFilterBinding((RelativeLayout) rootView, divider, isSelected,
                    parentLayout, result, serviceIcon, serviceIconWrapper);
        }
        // Converts the numeric ID to its resource name, in the package:type/entry form, so the
        // message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
