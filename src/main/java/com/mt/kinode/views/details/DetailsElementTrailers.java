/*
 * Lists an item's trailers in a horizontal RecyclerView under a title built from the videos string
 * and the trailer count, with only the title word in bold. showTrailers creates the adapter,
 * attaches it with a horizontal linear layout manager, sets the styled title from
 * createTrailersTitleBoldSpan and then reveals the element.
 */
package com.mt.kinode.views.details;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.mt.kinode.R;
import com.mt.kinode.adapters.DetailsTrailersAdapter;
import com.mt.kinode.models.BasicItem;
import com.mt.kinode.models.ItemMedia;
import com.mt.kinode.utility.CustomTypefaceSpan;

import java.util.List;
import java.util.Locale;

public class DetailsElementTrailers extends BasicDetailsElement {

    @BindView(R.id.trailers_title)
    TextView trailersTitle;

    @BindView(R.id.trailers_recycler_view)
    RecyclerView trailersRecyclerView;

    public DetailsElementTrailers(Context context) {
        super(context, R.layout.details_element_trailers);
    }

    public DetailsElementTrailers(Context context, AttributeSet attrs) {
        super(context, attrs, R.layout.details_element_trailers);
    }

    public DetailsElementTrailers(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle, R.layout.details_element_trailers);
    }

    /**
     * Builds a new adapter from the given trailers and item on each call. The trailers list must
     * be non-null, because its size is read for the title.
     */
    public void showTrailers(List<ItemMedia> trailers, BasicItem item) {
        DetailsTrailersAdapter trailersAdapter = new DetailsTrailersAdapter(getContext(), trailers, item);
        trailersAdapter.notifyDataSetChanged();
        trailersRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        trailersRecyclerView.setAdapter(trailersAdapter);
        trailersTitle.setText(createTrailersTitleBoldSpan(getResources().getString(R.string.videos), trailers.size()));
        show();
    }

    /**
     * Formats "title count" with the default locale and applies the bold typeface to the first
     * title.length() characters only. For the title "Videos" with 3 trailers, the text is "Videos
     * 3": characters 0 to 6 are bold and " 3" stays plain.
     */
    private SpannableStringBuilder createTrailersTitleBoldSpan(String title, int trailersCount) {
        if (title == null) {
            return null;
        }

        int titleLength = title.length();
        Typeface typeface = ResourcesCompat.getFont(getContext(), R.font.roboto_bold);
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(String.format(Locale.getDefault(), "%s %d", title, trailersCount));
        spannableStringBuilder.setSpan(
              new CustomTypefaceSpan(typeface),
              0,
              titleLength == -1 ? title.length() : titleLength,
              Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        );
        return spannableStringBuilder;
    }
}
