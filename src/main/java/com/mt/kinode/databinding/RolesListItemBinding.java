/*
 * Binds the roles_list_item layout, a LinearLayout root with seven required descendants. These are
 * four TextViews, a divider View, a BasicItemPoster and an inner LinearLayout. inflate creates the
 * tree, and bind looks up each descendant in order, reporting the first absent one by resource
 * name. When all are present, it passes them to the private constructor. Unlike some other
 * layouts, no field here is the root itself: every public field comes from a descendant lookup.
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
import com.mt.kinode.views.BasicItemPoster;

/** View binding for `R.layout.roles_list_item`. */
public final class RolesListItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView actorRole;
    /**
     * Typed as plain View, so any view class with the footer_divider ID is accepted.
     */
    @NonNull
    public final View footerDivider;
    @NonNull
    public final TextView itemRating;
    @NonNull
    public final TextView itemTitle;
    @NonNull
    public final TextView itemType;
    /**
     * Declared with the app's BasicItemPoster class, so the view under item_view must be of that
     * class or a subclass, or the cast in bind fails.
     */
    @NonNull
    public final BasicItemPoster itemView;
    /**
     * Found by searching descendants, so this is a nested LinearLayout and a different object from
     * the LinearLayout root.
     */
    @NonNull
    public final LinearLayout linearLayout;

    private RolesListItemBinding(@NonNull LinearLayout rootView,
                                 @NonNull TextView actorRole,
                                 @NonNull View footerDivider,
                                 @NonNull TextView itemRating,
                                 @NonNull TextView itemTitle,
                                 @NonNull TextView itemType,
                                 @NonNull BasicItemPoster itemView,
                                 @NonNull LinearLayout linearLayout) {
        this.rootView = rootView;
        this.actorRole = actorRole;
        this.footerDivider = footerDivider;
        this.itemRating = itemRating;
        this.itemTitle = itemTitle;
        this.itemType = itemType;
        this.itemView = itemView;
        this.linearLayout = linearLayout;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RolesListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RolesListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.roles_list_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RolesListItemBinding bind(@NonNull View rootView) {
        // Each lookup first stores its ID here, so when a break leaves the block, the ID names the
        // missing view.
        int id;
        missingId:
        {
            // Order of checks: actor_role, footer_divider, item_rating, item_title, item_type,
            // item_view, linear_layout. Only the first failure is reported.
            id = R.id.actor_role;
            TextView actorRole = ViewBindings.findChildViewById(rootView, id);
            if (actorRole == null) {
                break missingId;
            }

            id = R.id.footer_divider;
            View footerDivider = ViewBindings.findChildViewById(rootView, id);
            if (footerDivider == null) {
                break missingId;
            }

            id = R.id.item_rating;
            TextView itemRating = ViewBindings.findChildViewById(rootView, id);
            if (itemRating == null) {
                break missingId;
            }

            id = R.id.item_title;
            TextView itemTitle = ViewBindings.findChildViewById(rootView, id);
            if (itemTitle == null) {
                break missingId;
            }

            id = R.id.item_type;
            TextView itemType = ViewBindings.findChildViewById(rootView, id);
            if (itemType == null) {
                break missingId;
            }

            id = R.id.item_view;
            // The generic result is cast to BasicItemPoster on assignment, so a view of another
            // class with this ID raises ClassCastException instead of reaching the null check.
            BasicItemPoster itemView = ViewBindings.findChildViewById(rootView, id);
            if (itemView == null) {
                break missingId;
            }

            id = R.id.linear_layout;
            // findChildViewById does not match the root, so this succeeds only if a descendant
            // carries linear_layout, even when the root has that ID.
            LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout == null) {
                break missingId;
            }

            // All seven lookups succeeded. The root must be a LinearLayout or this cast throws
            // ClassCastException.
            return new RolesListItemBinding((LinearLayout) rootView, actorRole, footerDivider,
                    itemRating, itemTitle, itemType, itemView, linearLayout);
        }
        // Example: if the first five views resolve but item_view does not, id holds R.id.item_view
        // and the message ends with its resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
