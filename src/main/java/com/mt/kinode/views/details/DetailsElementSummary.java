/*
 * Shows a title and a summary text inside a details screen, inflated from the
 * details_element_summary layout through the base element.
 */
package com.mt.kinode.views.details;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import butterknife.BindView;

import com.mt.kinode.R;

public class DetailsElementSummary extends BasicDetailsElement {

    @BindView(R.id.summary_title)
    TextView summaryTitle;

    @BindView(R.id.summary_text)
    TextView summaryText;

    public DetailsElementSummary(Context context) {
        super(context, R.layout.details_element_summary);
    }

    public DetailsElementSummary(Context context, AttributeSet attrs) {
        super(context, attrs, R.layout.details_element_summary);
    }

    public DetailsElementSummary(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle, R.layout.details_element_summary);
    }

    /**
     * The title is set as given. A null or empty summary is replaced by the no_description string
     * resource, while a blank string such as " " is not empty and is shown as it is.
     */
    public void showSummary(String title, String summary) {
        summaryTitle.setText(title);
        if (summary == null || summary.isEmpty()) {
            summaryText.setText(R.string.no_description);
        } else {
            summaryText.setText(summary);
        }
    }
}
