/*
 * A WebView client for the booking page that shows and hides the loading controls as pages start
 * and finish. After every finished page it sends the page HTML to a JavaScript bridge. When the
 * fragment's flag is set, it also polls the page from a Handler: it sends the HTML to one bridge
 * until the fragment reports the button enabled, then clicks the first step element and starts a
 * one-second loop that feeds a third bridge. Each bridge call goes through loadUrl with a
 * javascript: URL on the fragment's WebView.
 */
package com.mt.kinode.utility;

import android.graphics.Bitmap;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.mt.kinode.fragments.BookingWebViewFragment;

public class BookingWebViewClient extends WebViewClient {

    private static final String TAG = "BookingWebViewClient";
    private BookingWebViewFragment bookingWebViewFragment;
    /**
     * Non-null while a ticket-buy polling loop is scheduled; startTicketBuyListener uses it to
     * avoid starting a second loop.
     */
    private Handler ticketBuyListenerHandler;


    private ProgressBar pBar;
    private ImageButton reloadBtn;
    private RelativeLayout loadingBox;


    public BookingWebViewClient(BookingWebViewFragment bookingWebViewFragment, ProgressBar pBar, ImageButton reloadBtn, RelativeLayout loadingBox){
        this.bookingWebViewFragment = bookingWebViewFragment;
        this.pBar = pBar;
        this.reloadBtn = reloadBtn;
        this.loadingBox = loadingBox;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        Log.i(TAG, "shouldOverrideUrlLoading " + url);

        // Returning false lets the WebView load every URL itself; the URL is only logged.
        return false;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        Log.i(TAG, "onPageStarted");
        pBar.setVisibility(View.VISIBLE);
        reloadBtn.setVisibility(View.INVISIBLE);
        // Only when the fragment reports this flag does a polling loop start for this page load.
        // The Handler is bound to the current thread's looper, and the first run comes 5 s after
        // the page starts.
        if (bookingWebViewFragment.getCineplexxATKaufenIdentificator()) {
            final Handler handler = new Handler();
            final long startTime = System.currentTimeMillis();

            handler.postDelayed(new Runnable() {
                @Override
                public void run() {

                    // Once the fragment reports the button enabled, the script clicks the first
                    // element with a data-goto-step attribute. The ticket-buy loop starts and this
                    // loop stops rescheduling.
                    if (bookingWebViewFragment.getCineplexxATKaufenButtonEnabled()){
                        Log.i(TAG, "klik");
                        bookingWebViewFragment.getWebView().loadUrl("javascript:(function(){document.querySelectorAll('[data-goto-step]')[0].click();})()");
                        startTicketBuyListener();
                    } else {
                        // Until then the whole document HTML, wrapped in a head tag, goes to the
                        // page bridge so the fragment can inspect it.
                        bookingWebViewFragment.getWebView().loadUrl(
                                "javascript:window.CineplexxAT.processCineplexxAT(" +
                                        "'<head>'+document.getElementsByTagName('html')[0].innerHTML+'</head>');"
                        );
                        // Reschedules every second while under 25 s have passed since the page
                        // started. A run 25 s or more after the start is the last one, so the runs
                        // come at about 5, 6, and so on up to 25 s.
                        if ((System.currentTimeMillis() - startTime) < 25000) {
                            handler.postDelayed(this, 1000);
                        }
                    }
                }
            }, 5000);
        }
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        Log.i(TAG, "onPageFinished");
        // The page is done: the progress bar and loading box go away and the reload button comes
        // back.
        pBar.setVisibility(View.GONE);
        reloadBtn.setVisibility(View.VISIBLE);
        loadingBox.setVisibility(View.GONE);


        // Passes the full page HTML to the HTMLOUT bridge after every finished page, whatever the
        // fragment flag.
        bookingWebViewFragment.getWebView().loadUrl(
                "javascript:window.HTMLOUT.processHtmlOut(" +
                        "'<head>'+document.getElementsByTagName('html')[0].innerHTML+'</head>');"
        );
    }

    private void startTicketBuyListener(){
        // The null check keeps a single listener loop per client; the handler is reset once the
        // fragment is no longer added, so a later call can start a new loop.
        if(ticketBuyListenerHandler == null){
            ticketBuyListenerHandler = new Handler();
            // The first run comes 100 ms after the button click has been injected.
            ticketBuyListenerHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (!bookingWebViewFragment.isAdded()) {
                        ticketBuyListenerHandler = null;
                        return;
                    }
                    // Sends the current page HTML to the ticket-buy bridge so the fragment can
                    // detect the purchase.
                    bookingWebViewFragment.getWebView().loadUrl(
                            "javascript:window.CineplexxATTicketBuyListener.processCineplexxATTicketBuyListener(" +
                                    "'<head>'+document.getElementsByTagName('html')[0].innerHTML+'</head>');"
                    );
                    // Reposts itself every second while the fragment is added.
                    ticketBuyListenerHandler.postDelayed(this, 1000l);
                }
            }, 100l);
        }
    }

}
