/*
 * Drives a progress bar and a reload button from page-load events, and pulls the loaded page's
 * HTML back out. When a page finishes, it runs JavaScript in the fragment's WebView that passes
 * the page markup to getHtmlSourceCode on a window.WebActivity object. The WebView must expose an
 * object under that name for the markup to reach Java.
 */
package com.mt.kinode.utility;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.ProgressBar;

import com.mt.kinode.fragments.WebViewFragment;

public class WebViewClient extends android.webkit.WebViewClient {

    private ProgressBar pBar;
    private ImageButton reloadBtn;
    private static final String TAG = "WebViewClient";
    private WebViewFragment webViewFragment;


    public WebViewClient(WebViewFragment webViewFragment, ProgressBar pBar, ImageButton reloadBtn) {
        this.webViewFragment = webViewFragment;
        this.pBar = pBar;
        this.reloadBtn = reloadBtn;
    }

    @SuppressLint("NewApi")
    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        Log.i(TAG, "onPageStarted");
        // The reload button is hidden only while loading and comes back in onPageFinished.
        pBar.setVisibility(View.VISIBLE);
        reloadBtn.setVisibility(View.INVISIBLE);
    }

    @SuppressLint("NewApi")
    @Override
    public void onPageFinished(WebView view, String url) {
        Log.i(TAG, "onPageFinished");
        pBar.setVisibility(View.GONE);
        reloadBtn.setVisibility(View.VISIBLE);

        // innerHTML of the html element leaves out the element's own tag, so the script wraps it
        // in <html> tags again before handing the string over.
        webViewFragment.getWebView().loadUrl(
                "javascript:window.WebActivity.getHtmlSourceCode('<html>'+"
                        +
                        "document.getElementsByTagName('html')[0].innerHTML+'</html>');"
        );


    }


}
