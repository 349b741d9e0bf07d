/*
 * Shows three rating boxes for an item: the IMDb grade, the average user grade with its voter
 * count, and the number of users who bookmarked the item. showRatings fills all three through
 * createRatingBoldSpan, which sets the part before any slash in bold. It dims a box to half
 * opacity when its grade or vote count is not positive, and passes taps on the IMDb box to the
 * presenter.
 */
package com.mt.kinode.views.details;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import butterknife.BindView;

import com.mt.kinode.R;
import com.mt.kinode.details.interfaces.DetailsPresenter;
import com.mt.kinode.utility.CustomTypefaceSpan;
import com.mt.kinode.utility.StringUtility;

import java.util.Locale;

public class DetailsElementRatings extends BasicDetailsElement {

	@BindView(R.id.imdb_rating_box)
	LinearLayout imdbRatingBox;

	@BindView(R.id.imdb_rating)
	TextView imdbRating;

	@BindView(R.id.users_rating_box)
	LinearLayout usersRatingBox;

	@BindView(R.id.users_rating_number)
	TextView usersRatingNumber;

	@BindView(R.id.users_rating_label)
	TextView usersRatingLabel;

	@BindView(R.id.watchlist_rating_count)
	TextView watchlistRatingCount;

	@BindView(R.id.watchlist_rating_label)
	TextView watchlistRatingLabel;

	public DetailsElementRatings(Context context) {
		super(context, R.layout.details_element_ratings);
	}

	public DetailsElementRatings(Context context, AttributeSet attrs) {
		super(context, attrs, R.layout.details_element_ratings);
	}

	public DetailsElementRatings(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr, R.layout.details_element_ratings);
	}

	public void showRatings(int watchCount, float imdbGrade, int userGradeNumber, float userGrade, String itemId, DetailsPresenter presenter) {
		imdbRating.setText(createRatingBoldSpan(StringUtility.stringFromImdbRatingWithoutImdbString(imdbGrade)));
		// A grade of 0 or less dims the box to half opacity, marking it as having no rating.
		if (imdbGrade > 0) {
			imdbRatingBox.setAlpha(1.0f);
		} else {
			imdbRatingBox.setAlpha(0.5f);
		}

		imdbRatingBox.setOnClickListener(v -> {
			presenter.imdbRatingPressed(getContext(), itemId);
		});

		// Formats with the US locale so the decimal separator is always a dot. For example, 3.46
		// gives "3.5/5" with "3.5" in bold.
		usersRatingNumber.setText(createRatingBoldSpan(String.format(Locale.US, "%1$.1f/5", userGrade)));
		usersRatingLabel.setText(String.format(getResources().getString(R.string.from_2s_users), userGradeNumber));
		// Dimming here depends on the vote count, not the grade, so a grade with zero voters is
		// shown faded.
		if (userGradeNumber > 0) {
			usersRatingBox.setAlpha(1.0f);
		} else {
			usersRatingBox.setAlpha(0.5f);
		}

		watchlistRatingCount.setText(createRatingBoldSpan(String.valueOf(watchCount)));
		watchlistRatingLabel.setText(getResources().getString(R.string.users_bookmarked));

		show();
	}

	/**
	 * Bolds the text from its start up to the first slash, or the whole text when there is no
	 * slash, so "42" is fully bold. Returns null for null input.
	 */
	private SpannableStringBuilder createRatingBoldSpan(String ratingText) {
		int slashIndex;
		SpannableStringBuilder ratingTextSpannable = null;
		if (ratingText != null) {
			slashIndex = ratingText.indexOf("/");

            CustomTypefaceSpan robotoBoldTypefaceSpan = new CustomTypefaceSpan(ResourcesCompat.getFont(getContext(), R.font.roboto_bold));

			ratingTextSpannable = new SpannableStringBuilder(ratingText);
			ratingTextSpannable.setSpan(robotoBoldTypefaceSpan, 0, slashIndex == -1 ? ratingText.length() : slashIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		}
		return ratingTextSpannable;
	}
}
