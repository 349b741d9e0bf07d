/*
 * Declares a WebView subclass with the code and XML constructors and no behaviour of its own, the
 * type the fullscreen video client is built with.
 */
package com.mt.kinode.views.videowebview;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

/**
 * WebView whose HTML5 videos can go fullscreen. The fullscreen switch itself is done by the
 * VideoEnabledWebChromeClient set on it.
 */
public class VideoEnabledWebView extends WebView {

    public VideoEnabledWebView(Context context) {
        super(context);
    }

    public VideoEnabledWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
