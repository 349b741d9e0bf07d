/*
 * Declares a TextureView subclass with the code and XML constructors and no behaviour of its own.
 */
package com.mt.kinode.views.videoview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.TextureView;

/**
 * Video surface of the trailer container layout. Nothing plays into it yet; it only holds its
 * place in the layout.
 */
public class ScalableVideoView extends TextureView {

    public ScalableVideoView(Context context) {
        super(context);
    }

    public ScalableVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
