// Stand-in for simplecropimage's CropImageView: the crop layout's image, a plain ImageView
// (the CropImage stand-in crops without showing it).
package com.simplecropimage.cinematic;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class CropImageView extends ImageView {

    public CropImageView(Context context) {
        super(context);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
