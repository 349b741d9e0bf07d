/*
 * A Glide transformation that crops the centred square of a bitmap and draws it as an anti-aliased
 * circle on a transparent background. It takes its output bitmap from Glide's shared bitmap pool
 * when one is available and returns the result wrapped for that pool.
 */
package com.mt.kinode.utility;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Shader;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;

import java.security.MessageDigest;

public class CircleTransformation implements Transformation<Bitmap> {

    private BitmapPool mBitmapPool;

    public CircleTransformation(Context context) {
        // Reuses the application-wide bitmap pool from Glide, so output bitmaps can be recycled
        // across loads.
        this(Glide.get(context).getBitmapPool());
    }

    private CircleTransformation(BitmapPool pool) {
        this.mBitmapPool = pool;
    }

    @Override
    public Resource<Bitmap> transform(Context context, Resource<Bitmap> resource, int outWidth, int outHeight) {
        Bitmap source = resource.get();
        // The square side is the shorter edge; the requested outWidth and outHeight are not used.
        int size = Math.min(source.getWidth(), source.getHeight());

        // Offsets that centre the square; for a 300 by 200 source the side is 200, x is 50 and y
        // is 0.
        int x = (source.getWidth() - size) / 2;
        int y = (source.getHeight() - size) / 2;

        // Tries to reuse a pooled bitmap of the exact size and config before allocating a new one.
        Bitmap result = mBitmapPool.get(size, size, Bitmap.Config.ARGB_8888);
        if (result == null) {
            result = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        }

        Canvas canvas = new Canvas(result);
        Paint paint = new Paint();
        // CLAMP repeats edge pixels, but the circle never reaches past the square, so only source
        // pixels are drawn.
        BitmapShader shader = new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        if (x != 0 || y != 0) {
            // center the square crop on the source
            Matrix matrix = new Matrix();
            // Shifting the shader by the negative offsets maps source pixel (x, y) to (0, 0), so
            // in the 300 by 200 case columns 50 to 249 fill the output.
            matrix.setTranslate(-x, -y);
            shader.setLocalMatrix(matrix);
        }
        paint.setShader(shader);
        paint.setAntiAlias(true);

        float r = size / 2f;
        // The circle is centred in the square and touches all four sides; outside it the pixels
        // are not drawn.
        canvas.drawCircle(r, r, r, paint);

        return BitmapResource.obtain(result, mBitmapPool);
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        //do nothing
    }
}
