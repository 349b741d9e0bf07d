// Stand-in for simplecropimage's CropImage: crops the image at "image-path" without a screen and returns it.
package com.simplecropimage.cinematic;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;

import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Takes the largest centred area of the "aspectX":"aspectY" ratio (of outputX:outputY when no
 * aspect is given), scales it to outputX x outputY when "scale" is set, writes it as JPEG over
 * the same file and returns RESULT_OK with "image-path". A missing or unreadable image gives
 * RESULT_CANCELED.
 */
public class CropImage extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent request = getIntent();
        String path = request.getStringExtra("image-path");
        // Only these extras are read; others the library's CropImage takes, such as circleCrop or
        // return-data, have no effect here.
        int outputX = request.getIntExtra("outputX", 0);
        int outputY = request.getIntExtra("outputY", 0);
        int aspectX = request.getIntExtra("aspectX", outputX);
        int aspectY = request.getIntExtra("aspectY", outputY);
        Bitmap cropped = path == null ? null
                : crop(path, aspectX, aspectY, outputX, outputY, request.getBooleanExtra("scale", false));
        if (cropped != null && save(cropped, path)) {
            setResult(RESULT_OK, new Intent().putExtra("image-path", path));
        } else {
            setResult(RESULT_CANCELED);
        }
        finish();
    }

    private static Bitmap crop(String path, int aspectX, int aspectY, int outputX, int outputY, boolean scale) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        // Decodes at a power-of-two reduction that still covers the output size.
        int sample = 1;
        while (outputX > 0 && outputY > 0
                && options.outWidth / (sample * 2) >= outputX && options.outHeight / (sample * 2) >= outputY) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        Bitmap source = BitmapFactory.decodeFile(path, options);
        if (source == null) {
            return null;
        }
        int width = source.getWidth();
        int height = source.getHeight();
        if (aspectX > 0 && aspectY > 0) {
            if ((long) width * aspectY > (long) height * aspectX) {
                width = Math.max(1, height * aspectX / aspectY);
            } else {
                height = Math.max(1, width * aspectY / aspectX);
            }
        }
        Bitmap result = Bitmap.createBitmap(source, (source.getWidth() - width) / 2, (source.getHeight() - height) / 2, width, height);
        if (scale && outputX > 0 && outputY > 0) {
            result = Bitmap.createScaledBitmap(result, outputX, outputY, true);
        }
        return result;
    }

    private static boolean save(Bitmap bitmap, String path) {
        try (FileOutputStream out = new FileOutputStream(path)) {
            return bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }
}
