/*
 * Shows a web page for the URL supplied by a WebViewActivity host, in a WebView built in code. The
 * fragment asks to be retained across activity recreation, but onCreateView still builds a new
 * WebView each time. onActivityCreated finishes the host when the URL is empty. Otherwise it
 * installs a client wired to the host's progress bar and reload button, then restores the saved
 * history or loads the URL. Only the exact starting URL is handed to the base client; any other
 * navigation is stopped and offered to an external app. The public navigation methods go straight
 * to the WebView, so they require onCreateView to have run.
 */
package com.mt.kinode.fragments;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.mt.kinode.R;
import com.mt.kinode.activities.WebViewActivity;
import com.mt.kinode.dialogs.AlertDialog;
import com.mt.kinode.utility.SharingUtils;
import com.mt.kinode.utility.WebViewClient;

public class WebViewFragment extends Fragment {

    /**
     * Replaced on every onCreateView; it is null only before the first view is created.
     */
    private WebView webView;
    private String url;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the fragment instance, and with it the url field, across configuration changes.
        setRetainInstance(true);
    }

    @Override
    public void onPause() {
        super.onPause();
        if (webView != null) {
            // Stops any page load while the fragment is not in the foreground.
            webView.stopLoading();
        }
    }

    @Nullable
    @Override
    @JavascriptInterface
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        webView = new WebView(getActivity());

        WebSettings webSettings = webView.getSettings();
        // JavaScript and DOM storage are turned on for the loaded pages.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);

        webView.setWebChromeClient(new WebChromeClient());


        return webView;
    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The host must be a WebViewActivity; the cast is unchecked.
        url = ((WebViewActivity) getActivity()).getUrl();


        if (TextUtils.isEmpty(url)) {
            getActivity().finish();
        } else {
            // The client is always set up; history is restored from saved state when present,
            // otherwise the initial load runs.
            setUpWebViewClient(((WebViewActivity) getActivity()).getProgressBar(), ((WebViewActivity) getActivity()).getReloadBtn());
            if (savedInstanceState == null || webView.restoreState(savedInstanceState) == null) {
                loadWebView();
            }
        }
    }

    /**
     * Loads the URL read in onActivityCreated; does nothing if the view was never created.
     */
    private void loadWebView() {
        if (webView != null) {
            webView.loadUrl(url);
        }
    }

    private void setUpWebViewClient(ProgressBar progressBar, ImageButton reloadBtn) {
        webView.setWebViewClient(new WebViewClient(this, progressBar, reloadBtn) {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                if (TextUtils.equals(WebViewFragment.this.url, request.getUrl().toString())) {
                    return super.shouldOverrideUrlLoading(view, request);
                }
                // Any other address is offered to an external browser
                Activity activity = WebViewFragment.this.getActivity();
                if (activity != null && !activity.isFinishing()) {
                    new AlertDialog.Builder(activity)
                            .setMessage(R.string.open_in_browser)
                            .setNegativeButton(R.string.button_cancel, null)
                            .setPositiveButton(R.string.button_open, (dialog, which) -> activity.startActivity(new Intent(Intent.ACTION_VIEW, request.getUrl())))
                            .show();
                }

                // Returning true keeps the WebView from loading the address itself, whether or not
                // the dialog is shown or accepted.
                return true;
            }
        });
    }

    public boolean canGoBack() {
        return webView.canGoBack();
    }

    public void goBack() {
        webView.goBack();
    }

    public void goForward() {
        webView.goForward();
    }

    public void reload() {
        webView.reload();
    }

    public void shareNews() {
        // Shares the page currently shown, which may differ from the starting url.
        SharingUtils.shareNews(requireContext(), webView.getUrl());
    }

    /**
     * Null until onCreateView has run.
     */
    @Nullable
    public WebView getWebView() {
        return webView;
    }
}
