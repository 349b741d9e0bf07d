/*
 * Shows a web page inside a WebViewFragment, under a toolbar with back, forward, reload and share
 * buttons. Callers build the launch intent with createIntent, which stores the URL and a news flag
 * as extras. onCreate reads them back, and falls back to an empty URL and false when the intent
 * has no extras. The fragment is looked up by TAG before a new one is added, so a recreated
 * activity reuses the fragment the fragment manager restored. The toolbar buttons and the system
 * back key all forward to that fragment, and the getters expose the reload button, progress bar
 * and URL to other code.
 */
package com.mt.kinode.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;

import com.mt.kinode.R;
import com.mt.kinode.fragments.WebViewFragment;
import com.mt.kinode.utility.PrefsUtils;
import com.mt.kinode.utility.WindowSize;

public class WebViewActivity extends BaseActivity {
    public static final String INTENT_URL = "intentUrl";
    public static final String IS_NEWS_URL = "isNewsUrl";
    public static final String TAG = "WebViewActivity";
    private WebViewFragment webViewFragment;

    private ImageButton  shareBtn;

    private ImageButton  reloadBtn;
    private ProgressBar progressBar;

    private FrameLayout toolbarBox;

    public static Intent createIntent(String url, boolean isNewsUrl, Context context) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra(INTENT_URL, url);
        intent.putExtra(IS_NEWS_URL, isNewsUrl);
        return intent;
    }

    private String url;
    private boolean isNewsUrl;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webview);

        toolbarBox = findViewById(R.id.toolbar_box);
        // The stored cutout size is passed to convertDpToPixel, so it is treated as dp; only
        // values above 30 push the toolbar down, by the full cutout height.
        if (PrefsUtils.getPrefsCutoutSize() > 30) {
            toolbarBox.setPadding(0, WindowSize.convertDpToPixel(PrefsUtils.getPrefsCutoutSize()), 0, 0);
        }

        progressBar = (ProgressBar) findViewById(R.id.progress_bar);

        Toolbar toolbar = findViewById(R.id.toolbarActionbar);

        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        toolbar.setNavigationIcon(R.drawable.ic_back_light);
        toolbar.setNavigationOnClickListener(v -> onBackPressed());

        // These defaults keep url non-null, so setupNewsShareBtn can call isEmpty even when the
        // intent carries no extras.
        url = "";
        isNewsUrl = false;

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            url = extras.getString(INTENT_URL, "");
            isNewsUrl = extras.getBoolean(IS_NEWS_URL, false);
        }

        webViewFragment = (WebViewFragment) getSupportFragmentManager().findFragmentByTag(TAG);
        if (webViewFragment == null) {
            webViewFragment = new WebViewFragment();
            getSupportFragmentManager().beginTransaction().add(R.id.webViewFragmentBox, webViewFragment, TAG).commit();
        }

        ImageButton backBtn = (ImageButton) findViewById(R.id.actionbar_button3);
        backBtn.setImageResource(R.drawable.browser_left);
        backBtn.setOnClickListener(v -> webViewFragment.goBack());

        ImageButton btnForward = (ImageButton) findViewById(R.id.actionbar_button2);
        btnForward.setImageResource(R.drawable.browser_right);
        btnForward.setOnClickListener(v -> webViewFragment.goForward());

        reloadBtn = (ImageButton) findViewById(R.id.actionbar_button1);
        reloadBtn.setImageResource(R.drawable.ic_action_refresh);
        reloadBtn.setOnClickListener(v -> webViewFragment.reload());

        // This must run after url and isNewsUrl are read, because the share button's visibility
        // depends on both.
        setupNewsShareBtn();
    }

    private void setupNewsShareBtn() {
        shareBtn = (ImageButton) findViewById(R.id.actionbar_button4);
        shareBtn.setImageResource(R.drawable.ic_share_light);
        shareBtn.setOnClickListener(v -> webViewFragment.shareNews());
        // The button shows only for a non-empty news URL; for example, createIntent("", true, ctx)
        // still hides it, and so does any URL with isNewsUrl false.
        if (!url.isEmpty() && isNewsUrl) {
            shareBtn.setVisibility(View.VISIBLE);
        } else {
            shareBtn.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    public void onBackPressed() {
        // Back first walks the web view's page history. Only when no page is left does it take the
        // push-specific exit from BaseActivity, or else close normally.
        if (webViewFragment.canGoBack()) {
            webViewFragment.goBack();
        } else if (startedFromPush()) {
            handleOnBackAfterPush();
        } else {
            super.onBackPressed();
        }
    }


    public ImageButton  getReloadBtn() {
        return reloadBtn;
    }

    public ProgressBar getProgressBar() {
        return progressBar;
    }

    public String getUrl() {
        return url;
    }

}
