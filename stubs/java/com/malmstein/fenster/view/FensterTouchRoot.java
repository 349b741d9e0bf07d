// Stand-in for Fenster's FensterTouchRoot: the media controller's root, a plain FrameLayout.
package com.malmstein.fenster.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class FensterTouchRoot extends FrameLayout {

    public FensterTouchRoot(Context context) {
        super(context);
    }

    public FensterTouchRoot(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
