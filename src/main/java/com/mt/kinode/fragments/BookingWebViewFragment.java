/*
 * Hosts a booking page in a web view inside BookingWebViewActivity, taking the URL and the
 * progress, reload and loading views from that activity. The fragment is retained, builds its web
 * view in onCreateView, and then in onActivityCreated attaches the client and either restores
 * saved history or loads the URL. With no URL, it finishes the activity instead. Page scripts can
 * call the nested interface under three names; one of these calls parses HTML and sets a flag the
 * activity can read through a getter.
 */
package com.mt.kinode.fragments;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;

import com.mt.kinode.activities.BookingWebViewActivity;
import com.mt.kinode.utility.BookingWebViewClient;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;

import timber.log.Timber;

public class BookingWebViewFragment extends Fragment {

    private static final String TAG = "BookingWebViewFragment";
    private WebView mWebView;
    private String url;
    private boolean cineplexxATKaufenIdentificator;
    /**
     * Set to true only when parsed HTML shows an enabled step element; the code here never sets it
     * back to false.
     */
    private boolean cineplexxATKaufenButtonEnabled;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Retaining keeps fields such as the flag and url across recreation, but onCreateView
        // still builds a new WebView each time.
        setRetainInstance(true);
    }

    @Override
    public void onPause() {
        super.onPause();
        // The null check covers a pause that arrives before the view has been created.
        if (mWebView != null) {
            mWebView.stopLoading();
        }
    }

    @JavascriptInterface
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Timber.i("u onCreateView");
        mWebView = new WebView(getActivity());
        // 0 is a fully transparent color.
        mWebView.setBackgroundColor(0);
        // Scale 1 sets the minimum initial zoom, so the overview mode and wide viewport below
        // decide how the page fits.
        mWebView.setInitialScale(1);
        mWebView.setWebChromeClient(new WebChromeClient());
        WebSettings webSettings = mWebView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setSupportZoom(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setUseWideViewPort(true);
        // This fixed mobile user-agent string, including its trailing newline, is sent with every
        // request.
        webSettings.setUserAgentString("Mozilla/5.0 (iPhone; CPU iPhone OS 6_1_4 like Mac OS X) AppleWebKit/536.26 " +
                "(KHTML, like Gecko) Version/6.0 Mobile/10B350 Safari/8536.25\n");

        // Each name gets its own instance, but as inner-class instances all three write the same
        // fragment fields.
        mWebView.addJavascriptInterface(new MyJavaScriptInterface(), "CineplexxAT");
        mWebView.addJavascriptInterface(new MyJavaScriptInterface(), "CineplexxATTicketBuyListener");
        mWebView.addJavascriptInterface(new MyJavaScriptInterface(), "HTMLOUT");

        mWebView.getSettings().setDisplayZoomControls(true);
        return mWebView;
    }

    /**
     * An inner class so its methods can write the enclosing fragment's fields. The web view calls
     * these methods on a background thread, not the UI thread.
     */
    class MyJavaScriptInterface {

        @JavascriptInterface
        public void processHtmlOut(String html) {
            Timber.i("processHtmlOut " + html);
        }

        @JavascriptInterface
        public void processCineplexxAT(String html) {

            // Only the first element with a data-goto-step attribute is checked, and "disabled"
            // anywhere in its HTML, including attributes or child text, blocks the flag. For
            // example, a plain button with data-goto-step="2" sets it, while the same button with
            // a disabled attribute does not.
            Document document = Jsoup.parse(html);
            final Element el = document.select("[data-goto-step]").first();
            Timber.i("el " + el);

            if (el != null && !el.toString().contains("disabled")) {
                cineplexxATKaufenButtonEnabled = true;
            }
        }

        @JavascriptInterface
        public void processCineplexxATTicketBuyListener(String text) {
            Timber.i("processCineplexxATTicketBuyListener " + text);
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Timber.i("u onActivityCreated");

        // The host must be a BookingWebViewActivity, because these casts would otherwise fail.
        url = ((BookingWebViewActivity) getActivity()).getUrl();
        Timber.i("url " + url);
        if (!TextUtils.isEmpty(url)) {

            // After recreation the saved history is restored instead of reloading. The web view
            // client is attached in both cases.
            setUpWebViewClient(((BookingWebViewActivity) getActivity()).getProgressBar(),
                    ((BookingWebViewActivity) getActivity()).getReloadBtn(),
                    ((BookingWebViewActivity) getActivity()).getLoadingBox());
            if (savedInstanceState != null) {
                Timber.i("Nema reloada.");
                mWebView.restoreState(savedInstanceState);
            } else {
                Timber.i("Nema loada.");
                loadWebView();
            }
        } else {
            // A null or empty URL closes the host activity.
            getActivity().finish();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // saveState returns null when nothing was saved, and the result is only logged.
        if (mWebView.saveState(outState) == null) {
            Timber.i("Saving state FAILED!");
        } else {
            Timber.i("Saving state succeeded.");
        }
    }

    private void loadWebView() {
        // The null check makes a call before view creation a no-op.
        if (mWebView != null) {
            mWebView.loadUrl(url);
        }
    }

    public void setUpWebViewClient(ProgressBar progress, ImageButton reload, RelativeLayout progressFullscreen) {
        // Replaces any client set earlier; the new client receives this fragment and the three
        // host views.
        mWebView.setWebViewClient(new BookingWebViewClient(this, progress, reload, progressFullscreen));
    }

    public void goBack() {
        mWebView.goBack();
    }

    public void goForward() {
        mWebView.goForward();
    }

    public void reload() {
        mWebView.reload();
    }

    public WebView getWebView() {
        return mWebView;
    }

    public boolean getCineplexxATKaufenIdentificator() {
        return cineplexxATKaufenIdentificator;
    }

    public boolean getCineplexxATKaufenButtonEnabled() {
        return cineplexxATKaufenButtonEnabled;
    }
}
