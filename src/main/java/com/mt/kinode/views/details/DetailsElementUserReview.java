/*
 * Shows the user's own rating and review controls for an item on its details screen. setupView
 * wires the write and edit buttons to a caller-supplied listener and sends rating-bar changes to
 * the presenter's rate screen. refreshRatingUi reads the stored rating and comment from
 * UserProfileManager to set the bar and label and to choose which button is visible. The show and
 * hide methods toggle the rating box together with the element itself.
 */
package com.mt.kinode.views.details;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.mt.kinode.R;
import com.mt.kinode.content.UserProfileManager;
import com.mt.kinode.details.interfaces.DetailsPresenter;
import com.mt.kinode.models.BasicItem;
import com.mt.kinode.models.ItemType;

public class DetailsElementUserReview extends BasicDetailsElement {

    @BindView(R.id.rating_box)
    RelativeLayout ratingBox;

    @BindView(R.id.rating_label)
    TextView ratingLabel;

    @BindView(R.id.rating_bar)
    RatingBar ratingBar;

    @BindView(R.id.write_review_button)
    TextView writeReviewButton;

    @BindView(R.id.edit_review_button)
    TextView editReviewButton;

    /**
     * If either flag is true, the next rating-bar callback skips opening the rate screen. The
     * listener resets both flags after every callback, so setting one suppresses a single change
     * only.
     */
    public boolean sendBtnClicked = false;
    public boolean ratingClicked = false;

    public DetailsElementUserReview(Context context) {
        super(context, R.layout.details_element_user_review);
    }

    public DetailsElementUserReview(Context context, AttributeSet attrs) {
        super(context, attrs, R.layout.details_element_user_review);
    }

    public DetailsElementUserReview(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle, R.layout.details_element_user_review);
    }

    public void showEditRating() {
        ratingBox.setVisibility(VISIBLE);
        show();
    }

    public void hideEditRating() {
        ratingBox.setVisibility(View.GONE);
        hide();
    }

    public void showRatingBox() {
        ratingBox.setVisibility(VISIBLE);
    }

    public void setupView(
          DetailsPresenter detailsPresenter,
          BasicItem item,
          View.OnClickListener onClickListener,
          FrameLayout container,
          long itemId
    ) {
        writeReviewButton.setOnClickListener(onClickListener);
        editReviewButton.setOnClickListener(onClickListener);

        // Programmatic changes such as setRating reach this listener as well as user changes.
        // fromUser is not checked, so only the two flags decide whether startRateActivity runs.
        ratingBar.setOnRatingBarChangeListener((ratingBar, rating, fromUser) -> {
            UserProfileManager.INSTANCE.getItemRating(item.getId(), item.getType());
            if (!sendBtnClicked && !ratingClicked) {
                detailsPresenter.startRateActivity(rating);
            }

            ratingClicked = false;
            sendBtnClicked = false;
        });
    }

    public void refreshRatingUi(long id, ItemType type) {
        // The stored rating is cast to int before use. A rating of 4 sets four stars and adds " 4"
        // after the Your_rating text. Zero or below keeps the tap-to-rate prompt and forces the
        // rating box visible.
        int itemRating = (int) UserProfileManager.INSTANCE.getItemRating(id, type);
        ratingBar.setRating(itemRating);
        if (itemRating > 0) {
            ratingLabel.setText(getResources().getString(R.string.Your_rating) + " " + itemRating);
        } else {
            ratingBox.setVisibility(VISIBLE);
            ratingLabel.setText(getResources().getString(R.string.tap_to_rate));
        }

        // An empty stored comment offers the write button, and any comment swaps it for the edit
        // button, so exactly one of the two is visible.
        if (UserProfileManager.INSTANCE.getItemComment(id, type).isEmpty()) {
            writeReviewButton.setVisibility(VISIBLE);
            editReviewButton.setVisibility(View.GONE);
        } else {
            writeReviewButton.setVisibility(View.GONE);
            editReviewButton.setVisibility(VISIBLE);
        }
    }
}
