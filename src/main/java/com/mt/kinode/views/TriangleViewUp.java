/*
 * Draws a solid, anti-aliased triangle pointing up, with its base along the bottom edge and its
 * apex at the top center. The fill color comes from the layout attributes when the view is built,
 * and each onDraw builds a fresh Paint and Path from the view's current size.
 */
package com.mt.kinode.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import com.mt.kinode.R;

public class TriangleViewUp extends View {

    private Paint paint;
    private Path path;
    private int color;

    public TriangleViewUp(Context context, AttributeSet attrs) {
        super(context, attrs);

        TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.TriangleView);

        // Reads the first attribute of the TriangleView styleable and falls back to the
        // white_alpha_100 color when the XML does not set it.
        color = attributes.getColor(0, getResources().getColor(R.color.white_alpha_100));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        paint = new Paint();
        paint.setColor(color);
        paint.setStyle(Paint.Style.FILL_AND_STROKE);
        paint.setAntiAlias(true);

        path = new Path();
        path.setFillType(Path.FillType.EVEN_ODD);
        // For a 100x50 view the points are (0,50), (50,0) and (100,50). Integer division puts the
        // apex at x=50 for a width of 101 as well.
        path.moveTo(0, getHeight());
        path.lineTo(getWidth() / 2, 0);
        path.lineTo(getWidth(), getHeight());
        path.lineTo(0, getHeight());
        path.close();

        canvas.drawPath(path, paint);
    }
}
