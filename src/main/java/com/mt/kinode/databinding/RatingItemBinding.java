/*
 * Binds the rating_item layout, whose root is a CardView, to fields for two ImageViews and three
 * TextViews. inflate creates the tree and calls bind. bind looks up the five children in order,
 * throws on the first one missing, and then wraps the result. The root appears twice in the
 * holder: as the private rootView returned by getRoot, and as the public searchRowBox field.
 */
package com.mt.kinode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mt.kinode.R;

/** View binding for `R.layout.rating_item`. */
public final class RatingItemBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;
    @NonNull
    public final ImageView btnMore;
    @NonNull
    public final ImageView itemPoster;
    @NonNull
    public final TextView itemRating;
    @NonNull
    public final TextView itemTitle;
    @NonNull
    public final TextView movieComment;
    /**
     * Points to the root CardView, not to a child, so it is the same object as rootView.
     */
    @NonNull
    public final CardView searchRowBox;

    private RatingItemBinding(@NonNull CardView rootView,
                              @NonNull ImageView btnMore,
                              @NonNull ImageView itemPoster,
                              @NonNull TextView itemRating,
                              @NonNull TextView itemTitle,
                              @NonNull TextView movieComment,
                              @NonNull CardView searchRowBox) {
        this.rootView = rootView;
        this.btnMore = btnMore;
        this.itemPoster = itemPoster;
        this.itemRating = itemRating;
        this.itemTitle = itemTitle;
        this.movieComment = movieComment;
        this.searchRowBox = searchRowBox;
    }

    @NonNull
    @Override
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static RatingItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RatingItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.rating_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RatingItemBinding bind(@NonNull View rootView) {
        // Tracks the ID being searched for, so that a break reports exactly the view that was not
        // found.
        int id;
        missingId:
        {
            // Searches run from btn_more through movie_comment, and the first null one ends
            // binding. The later views are not searched at all.
            id = R.id.btn_more;
            ImageView btnMore = ViewBindings.findChildViewById(rootView, id);
            if (btnMore == null) {
                break missingId;
            }

            id = R.id.item_poster;
            ImageView itemPoster = ViewBindings.findChildViewById(rootView, id);
            if (itemPoster == null) {
                break missingId;
            }

            id = R.id.item_rating;
            // The generic lookup is cast to TextView here. A view of another class with this ID
            // throws ClassCastException rather than taking the break.
            TextView itemRating = ViewBindings.findChildViewById(rootView, id);
            if (itemRating == null) {
                break missingId;
            }

            id = R.id.item_title;
            TextView itemTitle = ViewBindings.findChildViewById(rootView, id);
            if (itemTitle == null) {
                break missingId;
            }

            id = R.id.movie_comment;
            TextView movieComment = ViewBindings.findChildViewById(rootView, id);
            if (movieComment == null) {
                break missingId;
            }

            // findChildViewById skips the root, so searchRowBox is obtained by casting the root
            // itself. A non-CardView root throws ClassCastException here.
            CardView searchRowBox = (CardView) rootView;

            // rootView and searchRowBox receive the same CardView instance.
            return new RatingItemBinding((CardView) rootView, btnMore, itemPoster, itemRating,
                    itemTitle, movieComment, searchRowBox);
        }
        // Example: if btn_more and item_poster resolve but item_rating is missing, id holds
        // R.id.item_rating and the exception message names it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
