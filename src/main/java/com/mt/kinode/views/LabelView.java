/*
 * Text label that switches between a new-this-week, preview and new-trailer style, each with its
 * own string and bordered background, or clears itself. Every change to the visible state goes
 * through show, which animates the parent layout when there is one.
 */
package com.mt.kinode.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;

import com.mt.kinode.R;
import com.transitionseverywhere.TransitionManager;

public class LabelView  extends AppCompatTextView {
    public LabelView(Context context) {
        super(context);
    }

    public LabelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LabelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setNewThisWeek() {
        setText(R.string.New_this_week);
        setBackgroundResource(R.drawable.label_border_green);
        show(true);
    }

    public void setPreview() {
        setText(R.string.Preview);
        setBackgroundResource(R.drawable.label_border_blue);
        show(true);
    }

    public void setNewTrailer() {
        setText(R.string.new_label);
        setBackgroundResource(R.drawable.label_border_red);
        show(true);
    }

    /**
     * Clears the text and background as well, so no old label remains when the view is shown
     * again.
     */
    public void clear() {
        setText(null);
        setBackgroundResource(0);
        show(false);
    }

    /**
     * The delayed transition starts before the visibility change so the parent animates the label
     * appearing or disappearing; if the parent is not a ViewGroup the change is applied without
     * animation.
     */
    private void show(boolean show) {
        if (getParent() instanceof ViewGroup) {
            TransitionManager.beginDelayedTransition((ViewGroup) getParent());
        }
        super.setVisibility(show ? VISIBLE : GONE);
    }
}
