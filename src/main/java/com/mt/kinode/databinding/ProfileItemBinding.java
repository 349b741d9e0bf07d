/*
 * Binds the profile_item layout to typed fields. inflate builds the view tree, and bind looks up
 * each required child by ID, stops at the first one that is absent, and passes the views it found
 * to the private constructor. The instance only holds references to the views and keeps no other
 * state. The root must be a ConstraintLayout, and it is exposed both through getRoot and as the
 * profileItem field.
 */
package com.mt.kinode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mt.kinode.R;

/** View binding for `R.layout.profile_item`. */
public final class ProfileItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final ImageView premiumBadge;
    @NonNull
    public final ImageView profileImage;
    @NonNull
    public final ConstraintLayout profileItem;
    @NonNull
    public final TextView userEmail;
    @NonNull
    public final TextView userName;

    private ProfileItemBinding(@NonNull ConstraintLayout rootView,
                               @NonNull ImageView premiumBadge,
                               @NonNull ImageView profileImage,
                               @NonNull ConstraintLayout profileItem,
                               @NonNull TextView userEmail,
                               @NonNull TextView userName) {
        this.rootView = rootView;
        this.premiumBadge = premiumBadge;
        this.profileImage = profileImage;
        this.profileItem = profileItem;
        this.userEmail = userEmail;
        this.userName = userName;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ProfileItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ProfileItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.profile_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ProfileItemBinding bind(@NonNull View rootView) {
        // Holds the ID currently being looked up. After any break it names the first child that is
        // missing, in lookup order.
        int id;
        missingId:
        {
            id = R.id.premium_badge;
            // findChildViewById searches the root's descendants, not the root itself, and returns
            // null when no view matches.
            ImageView premiumBadge = ViewBindings.findChildViewById(rootView, id);
            if (premiumBadge == null) {
                break missingId;
            }

            id = R.id.profile_image;
            ImageView profileImage = ViewBindings.findChildViewById(rootView, id);
            if (profileImage == null) {
                break missingId;
            }

            // The root cannot be found through findChildViewById, which skips it, so the root is
            // cast instead. A root of another class fails here with ClassCastException.
            ConstraintLayout profileItem = (ConstraintLayout) rootView;

            id = R.id.user_email;
            TextView userEmail = ViewBindings.findChildViewById(rootView, id);
            if (userEmail == null) {
                break missingId;
            }

            id = R.id.user_name;
            TextView userName = ViewBindings.findChildViewById(rootView, id);
            if (userName == null) {
                break missingId;
            }

            return new ProfileItemBinding((ConstraintLayout) rootView, premiumBadge, profileImage,
                    profileItem, userEmail, userName);
        }
        // Example: if premium_badge is found but profile_image is not, id still holds
        // R.id.profile_image, so the exception message names that view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
