/*
 * View that fills the triangle through its top-left, top-right and bottom-left corners with one
 * colour. The colour comes from the TriangleView styleable and falls back to opaque black, and the
 * path and paint are rebuilt on each draw from the current size.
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

public class TriangleShapeView  extends View {

    private Path path;
    private Paint paint;
    private int color;


    public TriangleShapeView(final Context context, final AttributeSet attrs) {
        // Passes the triangleViewStyle theme attribute as the default style.
        this(context, attrs, R.attr.triangleViewStyle);
    }

    public TriangleShapeView(final Context context, final AttributeSet attrs,
                             final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Fill color from the first TriangleView attribute
        final TypedArray a =  context.obtainStyledAttributes(attrs, R.styleable.TriangleView, defStyleAttr, 0);
        // Without the attribute the colour falls back to black_alpha_100.
        color = a.getColor(0, getResources().getColor(R.color.black_alpha_100));
    }

    // Draws a right triangle in the top-left half of the view
    @Override
    protected void onDraw(final Canvas canvas) {
        super.onDraw(canvas);

        final int width = getWidth();
        final int height = getHeight();

        // Rebuilt on each draw so the triangle follows the current width and height.
        path = new Path();
        path.setFillType(Path.FillType.EVEN_ODD);
        path.moveTo(0,0);
        path.lineTo(width,0);
        // Example: a 200x100 view gives the corners (0,0), (200,0) and (0,100).
        path.lineTo(0, height);
        path.lineTo(0, 0);
        path.close();

        paint = new Paint();
        paint.setColor(color);
        paint.setStyle(Paint.Style.FILL_AND_STROKE);
        paint.setAntiAlias(true);
        canvas.drawPath(path, paint);

    }

    public int getColor() {
        return color;
    }

    /**
     * The new colour appears on the next draw.
     */
    public void setColor(final int color) {
        this.color = color;
    }
}
