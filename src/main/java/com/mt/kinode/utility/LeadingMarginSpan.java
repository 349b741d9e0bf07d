/*
 * A span that indents the first lines of a paragraph. LeadingMarginSpan2 gives leadMargin to the
 * first `lines` lines and 0 to the rest. drawLeadingMargin draws nothing, so the margin stays
 * blank.
 */
package com.mt.kinode.utility;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Layout;

public class LeadingMarginSpan implements android.text.style.LeadingMarginSpan.LeadingMarginSpan2 {
    public LeadingMarginSpan(int leadMargin, int lines) {
        this.leadMargin = leadMargin;
        this.lines = lines;
    }

    private int leadMargin;
    private int lines;

    @Override
    public int getLeadingMarginLineCount() {
        return lines;
    }

    @Override
    public int getLeadingMargin(boolean first) {
        if(first)
            return leadMargin;
        else
            return 0;

    }

    @Override
    public void drawLeadingMargin(Canvas c, Paint p, int x, int dir, int top, int baseline, int bottom, CharSequence text, int start, int end, boolean first, Layout layout) {

    }
}
