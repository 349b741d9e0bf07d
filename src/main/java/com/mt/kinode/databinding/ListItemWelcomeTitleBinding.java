/*
 * Binds the list_item_welcome_title block, a LinearLayout holding a description and a title text.
 * inflate makes it detached, attaches it when asked, and passes the root to bind. bind finds
 * description first and then title, and throws naming whichever is absent first. The root is cast
 * to LinearLayout only after both lookups succeed.
 */
package com.mt.kinode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mt.kinode.R;

/**
 * A view Binding class for the {@code list_item_welcome_title} layout file.
 */
public final class ListItemWelcomeTitleBinding implements ViewBinding
{
    @NonNull
    private final LinearLayout rootView;
    /**
     * Required TextView; bind refuses a layout without the description ID.
     */
    @NonNull
    public final TextView description;
    @NonNull
    public final TextView title;

    private ListItemWelcomeTitleBinding(@NonNull LinearLayout rootView,
            @NonNull TextView description, @NonNull TextView title)
    {
        this.rootView = rootView;
        this.description = description;
        this.title = title;
    }

    @Override
    @NonNull
    public LinearLayout getRoot()
    {
        return rootView;
    }

    @NonNull
    public static ListItemWelcomeTitleBinding inflate(@NonNull LayoutInflater inflater)
    {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListItemWelcomeTitleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent)
    {
        // attach is false so the root LinearLayout is what comes back, with LayoutParams from the
        // parent if one is given.
        View root = inflater.inflate(R.layout.list_item_welcome_title, parent, false);
        // When true, parent must not be null, as addView is called on it.
        if (attachToParent)
        {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListItemWelcomeTitleBinding bind(@NonNull View rootView)
    {
        int id;
        // A missing view breaks to the throw with id set to that view's ID. If both are absent,
        // description is the one reported.
        missingId:
        {
            id = R.id.description;
            TextView description = ViewBindings.findChildViewById(rootView, id);
            if (description == null)
            {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null)
            {
                break missingId;
            }

            // The root cast comes last, so a missing child is reported before any type mismatch of
            // the root.
            return new ListItemWelcomeTitleBinding((LinearLayout) rootView, description, title);
        }
        // Builds the error from the resource name of the missing ID.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
