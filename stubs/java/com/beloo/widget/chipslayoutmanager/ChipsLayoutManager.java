// Stand-in for ChipsLayoutManager: a wrapping row layout for chips, handed on to flexbox's FlexboxLayoutManager.
package com.beloo.widget.chipslayoutmanager;

import android.content.Context;
import android.view.Gravity;

import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;

public class ChipsLayoutManager extends FlexboxLayoutManager {

    /** Rows keep their natural widths (no stretching). */
    public static final int STRATEGY_DEFAULT = 1;

    private boolean scrollingEnabled = true;

    private ChipsLayoutManager(Context context) {
        super(context, FlexDirection.ROW, FlexWrap.WRAP);
    }

    public static Builder newBuilder(Context context) {
        return new ChipsLayoutManager(context).new Builder();
    }

    @Override
    public boolean canScrollVertically() {
        return scrollingEnabled && super.canScrollVertically();
    }

    public class Builder {

        public Builder setScrollingEnabled(boolean enabled) {
            scrollingEnabled = enabled;
            return this;
        }

        /** Horizontal gravity of the chips in a row: start/left, center or end/right. */
        public Builder setChildGravity(int gravity) {
            int horizontal = gravity & Gravity.RELATIVE_HORIZONTAL_GRAVITY_MASK;
            if (horizontal == Gravity.CENTER_HORIZONTAL) {
                setJustifyContent(JustifyContent.CENTER);
            } else if (horizontal == Gravity.RIGHT || horizontal == Gravity.END) {
                setJustifyContent(JustifyContent.FLEX_END);
            } else {
                setJustifyContent(JustifyContent.FLEX_START);
            }
            return this;
        }

        public Builder setRowStrategy(int strategy) {
            // The strategy is ignored here; in the library it decides how a row's spare width is
            // shared among its chips.
            return this;
        }

        /** Rows wrap by width; the cap is accepted but not applied (flexbox has no per-row count). */
        public Builder setMaxViewsInRow(int maxViewsInRow) {
            return this;
        }

        public ChipsLayoutManager build() {
            return ChipsLayoutManager.this;
        }
    }
}
