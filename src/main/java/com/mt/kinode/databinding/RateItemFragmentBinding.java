/*
 * Binds the rate_item_fragment layout: a LinearLayout root with a RatingBar, an EditText and two
 * TextViews. bind looks up those four children in turn and keeps the ID of each lookup so that the
 * first absent view can be named in the exception. When all are found, the private constructor
 * stores them as public final fields next to the private root.
 */
package com.mt.kinode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mt.kinode.R;

/** View binding for `R.layout.rate_item_fragment`. */
public final class RateItemFragmentBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final RatingBar itemRateRatingBar;
    /**
     * The EditText is only referenced here. Reading or validating its text is left to whoever
     * holds the binding.
     */
    @NonNull
    public final EditText itemRateReviewEd;
    @NonNull
    public final TextView itemRateShareLengthTxt;
    @NonNull
    public final TextView ratingLabel;

    private RateItemFragmentBinding(@NonNull LinearLayout rootView,
                                    @NonNull RatingBar itemRateRatingBar,
                                    @NonNull EditText itemRateReviewEd,
                                    @NonNull TextView itemRateShareLengthTxt,
                                    @NonNull TextView ratingLabel) {
        this.rootView = rootView;
        this.itemRateRatingBar = itemRateRatingBar;
        this.itemRateReviewEd = itemRateReviewEd;
        this.itemRateShareLengthTxt = itemRateShareLengthTxt;
        this.ratingLabel = ratingLabel;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RateItemFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RateItemFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.rate_item_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RateItemFragmentBinding bind(@NonNull View rootView) {
        // Set before every lookup, so a break leaves the missing view's ID behind for the error
        // message.
        int id;
        missingId:
        {
            // These IDs are camelCase in the resources while rating_label is snake_case. Each name
            // must match the layout exactly, or its lookup returns null.
            id = R.id.itemRateRatingBar;
            RatingBar itemRateRatingBar = ViewBindings.findChildViewById(rootView, id);
            if (itemRateRatingBar == null) {
                break missingId;
            }

            id = R.id.itemRateReviewEd;
            // If a view with this ID exists but is not an EditText, the assignment throws
            // ClassCastException rather than breaking to the error path.
            EditText itemRateReviewEd = ViewBindings.findChildViewById(rootView, id);
            if (itemRateReviewEd == null) {
                break missingId;
            }

            id = R.id.itemRateShareLengthTxt;
            TextView itemRateShareLengthTxt = ViewBindings.findChildViewById(rootView, id);
            if (itemRateShareLengthTxt == null) {
                break missingId;
            }

            id = R.id.rating_label;
            TextView ratingLabel = ViewBindings.findChildViewById(rootView, id);
            if (ratingLabel == null) {
                break missingId;
            }

            // The root must be a LinearLayout, otherwise this cast throws ClassCastException.
            return new RateItemFragmentBinding((LinearLayout) rootView, itemRateRatingBar,
                    itemRateReviewEd, itemRateShareLengthTxt, ratingLabel);
        }
        // Example: if itemRateRatingBar and itemRateReviewEd are found but itemRateShareLengthTxt
        // is not, id equals R.id.itemRateShareLengthTxt and the message carries its resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
