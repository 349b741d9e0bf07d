/*
 * Collects a star rating and a short review for a BasicItem. onCreateView binds the views, listens
 * to the rating bar and shows "0/140". onActivityCreated adds a watcher that refreshes that
 * counter after each edit. Each rating change updates the label and, when hosted by
 * RateItemActivity, enables its send button only for a rating above zero. The host can prefill
 * values with setMyItemRatingAndReview once the view exists, and reads results back through
 * getRating and getReview. The length cap itself applies only after initFilter is called; the
 * counter alone does not block input.
 */
package com.mt.kinode.fragments;

import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.mt.kinode.KinoDeApplication;
import com.mt.kinode.R;
import com.mt.kinode.activities.RateItemActivity;
import com.mt.kinode.models.BasicItem;

import java.util.Locale;

public class RateItemFragment extends Fragment implements RatingBar.OnRatingBarChangeListener {

    /**
     * Used both as the denominator in the counter text and as the LengthFilter limit.
     */
    private static final int REVIEW_MAXIMUM_LENGTH = 140;
    /**
     * Set by setMyItemRatingAndReview; the shown code never reads it, and getRating reads the bar
     * instead.
     */
    float currentRating;
    private BasicItem basicItem;
    @BindView(R.id.rating_label)
    TextView ratingLabel;
    @BindView(R.id.itemRateReviewEd)
    EditText reviewInput;
    @BindView(R.id.itemRateRatingBar)
    RatingBar ratingBar;
    @BindView(R.id.itemRateShareLengthTxt)
    TextView reviewLengthTxt;
    private Unbinder unbinder;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.rate_item_fragment, container, false);
        unbinder = ButterKnife.bind(this, view);
        ratingBar.setOnRatingBarChangeListener(this);

        // Shows "0/140" before the watcher exists, since the watcher is only attached in
        // onActivityCreated.
        setCharacterCount(0);

        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Counts characters after every change, including text set through
                // setMyItemRatingAndReview once the watcher is attached.
                int length = s.length();
                setCharacterCount(length);
            }
        };

        reviewInput.addTextChangedListener(textWatcher);

        reviewInput.setEnabled(true);
        reviewInput.setBackgroundColor(KinoDeApplication.getInstance().getResources().getColor(R.color.transparent));
    }

    @Override
    public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
        // The label truncates rather than rounds: a rating of 3.5 shows "3", and 0.5 shows the tap
        // prompt even though the send button is enabled because 0.5 > 0.
        int ratingInt = (int) rating;
        if (ratingInt < 1) {
            ratingLabel.setText(getString(R.string.tap_or_slide_to_rate_the_movie));
        } else {
            ratingLabel.setText(getString(R.string.Your_rating) + " " + ratingInt);
        }

        setSendButtonEnabled(rating > 0);
    }

    private void setCharacterCount(int length) {
        reviewLengthTxt.setText(String.format(Locale.getDefault(), "%d/%d", length, REVIEW_MAXIMUM_LENGTH));
    }

    public RatingBar getRatingBar() {
        return ratingBar;
    }

    public EditText getReviewInput() {
        return reviewInput;
    }

    public BasicItem getBasicItem() {
        return basicItem;
    }

    public void setBasicItem(BasicItem basicItem) {
        this.basicItem = basicItem;
    }

    /**
     * Needs the bound views, so it must run between onCreateView and onDestroyView.
     */
    public void setMyItemRatingAndReview(float myRating, String myReview) {
        currentRating = myRating;

        ratingBar.setRating(myRating);

        // A null or empty review leaves whatever text is already in the field.
        if (!TextUtils.isEmpty(myReview)) {
            reviewInput.setText(myReview);
        }

        // Puts the cursor after the last character so further typing appends.
        reviewInput.setSelection(reviewInput.getText().toString().length());

        if (myRating > 0) {
            ratingLabel.setText(getString(R.string.Your_rating) + " " + (int) myRating);
        } else {
            ratingLabel.setText(getString(R.string.tap_or_slide_to_rate_the_movie));
        }
    }

    /**
     * Replaces all filters on the field with one that limits input to 140 characters.
     */
    public void initFilter() {
        InputFilter[] inputFilters = new InputFilter[]{new InputFilter.LengthFilter(REVIEW_MAXIMUM_LENGTH)};
        reviewInput.setFilters(inputFilters);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * Reads the live bar value, not currentRating; it fails once onDestroyView has nulled the bar.
     */
    public float getRating() {
        return ratingBar.getRating();
    }

    public String getReview() {
        return reviewInput.getText().toString();
    }

    /**
     * Does nothing when the fragment is detached or the host is some other activity.
     */
    private void setSendButtonEnabled(boolean enabled) {
        if (getActivity() != null && getActivity() instanceof RateItemActivity) {
            ((RateItemActivity) getActivity()).setSendButtonEnabled(enabled);
        }
    }
}
