/*
 * Binds the list_item_service_intro row, a RelativeLayout with a switch and an icon, to typed
 * fields. inflate creates the view detached, adds it to the given parent only when asked, and
 * hands it to bind. bind looks up is_selected and then service_icon, and throws naming the first
 * one not found. parentLayout is the root itself, not a separate child.
 */
package com.mt.kinode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mt.kinode.R;

/**
 * A view Binding class for the {@code list_item_service_intro} layout file.
 */
public final class ListItemServiceIntroBinding implements ViewBinding
{
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final SwitchCompat isSelected;
    /**
     * Same object as rootView; bind takes it by casting the root, since the child search does not
     * include the root.
     */
    @NonNull
    public final RelativeLayout parentLayout;
    @NonNull
    public final ImageView serviceIcon;

    private ListItemServiceIntroBinding(@NonNull RelativeLayout rootView,
            @NonNull SwitchCompat isSelected, @NonNull RelativeLayout parentLayout,
            @NonNull ImageView serviceIcon)
    {
        this.rootView = rootView;
        this.isSelected = isSelected;
        this.parentLayout = parentLayout;
        this.serviceIcon = serviceIcon;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot()
    {
        return rootView;
    }

    @NonNull
    public static ListItemServiceIntroBinding inflate(@NonNull LayoutInflater inflater)
    {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListItemServiceIntroBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent)
    {
        // Inflated with attach set to false so the root comes back; a non-null parent still
        // supplies LayoutParams.
        View root = inflater.inflate(R.layout.list_item_service_intro, parent, false);
        // Requires a non-null parent when true, since addView is then called on it.
        if (attachToParent)
        {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListItemServiceIntroBinding bind(@NonNull View rootView)
    {
        int id;
        // Each null lookup breaks here to the throw, carrying the ID last assigned. Only when both
        // views are present does the method return.
        missingId:
        {
            id = R.id.is_selected;
            SwitchCompat isSelected = ViewBindings.findChildViewById(rootView, id);
            if (isSelected == null)
            {
                break missingId;
            }

            // Cast happens after is_selected is found, so a row missing that switch reports the
            // missing ID before the root type is ever checked.
            RelativeLayout parentLayout = (RelativeLayout) rootView;

            id = R.id.service_icon;
            ImageView serviceIcon = ViewBindings.findChildViewById(rootView, id);
            if (serviceIcon == null)
            {
                break missingId;
            }

            return new ListItemServiceIntroBinding((RelativeLayout) rootView, isSelected,
                    parentLayout, serviceIcon);
        }
        // Resolves the failing numeric ID to its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
