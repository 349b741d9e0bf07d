/*
 * TextView that makes itself 2 dp taller than its normal measured height, leaving extra room below
 * the text.
 */
package com.mt.kinode.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.mt.kinode.utility.WindowSize;

public class TextViewBottomPadding extends TextView {

    public TextViewBottomPadding(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The extra pixels come from WindowSize.convertDpToPixel(2) and are added to the height
        // only; the width stays as measured.
        setMeasuredDimension(getMeasuredWidth(), getMeasuredHeight() + WindowSize.convertDpToPixel(2));
    }
}
