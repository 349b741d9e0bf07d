/*
 * Moves a web page's fullscreen video in and out of the screen. onShowCustomView stores the video
 * view and its callback, hides the page views and puts the video into the video layout.
 * onHideCustomView undoes each step and hands the view back to the web view. isVideoFullscreen
 * links the two, so each runs once per video, and onBackPressed lets the hosting screen end
 * fullscreen on back.
 */
package com.mt.kinode.views.videowebview;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;

/**
 * Shows a web page's fullscreen video: the page's own views are hidden and the video view the web
 * view hands over is put into the video layout until the video leaves fullscreen.
 */
public class VideoEnabledWebChromeClient extends WebChromeClient {

    /**
     * Told each time a video enters (true) or leaves (false) fullscreen.
     */
    public interface ToggledFullscreenCallback {
        void toggledFullscreen(boolean fullscreen);
    }

    private final View activityNonVideoView;
    private final ViewGroup activityVideoView;
    private final View loadingView;
    private ToggledFullscreenCallback toggledFullscreenCallback;

    /**
     * Set by onShowCustomView and cleared by onHideCustomView; videoView and videoViewCallback are
     * non-null only while it is true.
     */
    private boolean isVideoFullscreen = false;
    private View videoView;
    private CustomViewCallback videoViewCallback;

    /**
     * @param activityNonVideoView the views hidden while a video is fullscreen; it holds webView
     * @param activityVideoView    the layout the fullscreen video is put into
     * @param loadingView          shown while a video loads; null for the web view's default
     * @param webView              the web view this client is set on
     */
    public VideoEnabledWebChromeClient(View activityNonVideoView, ViewGroup activityVideoView, View loadingView,
                                       VideoEnabledWebView webView) {
        this.activityNonVideoView = activityNonVideoView;
        this.activityVideoView = activityVideoView;
        this.loadingView = loadingView;
    }

    public void setOnToggledFullscreen(ToggledFullscreenCallback callback) {
        this.toggledFullscreenCallback = callback;
    }

    @Override
    public void onShowCustomView(View view, CustomViewCallback callback) {
        // Only one video can be fullscreen; a second request is turned down at once.
        if (isVideoFullscreen) {
            callback.onCustomViewHidden();
            return;
        }
        isVideoFullscreen = true;
        videoView = view;
        videoViewCallback = callback;
        activityNonVideoView.setVisibility(View.INVISIBLE);
        // MATCH_PARENT both ways, so the video fills the whole video layout.
        activityVideoView.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        activityVideoView.setVisibility(View.VISIBLE);
        // The listener is optional; without one the switch happens without notice.
        if (toggledFullscreenCallback != null) {
            toggledFullscreenCallback.toggledFullscreen(true);
        }
    }

    @Override
    public void onHideCustomView() {
        // A hide with nothing shown, such as a second call, does nothing, so videoViewCallback is
        // never read while it is null.
        if (!isVideoFullscreen) {
            return;
        }
        // The state is cleared first, so a web view that calls back in here while being told
        // finds nothing left to hide.
        CustomViewCallback callback = videoViewCallback;
        isVideoFullscreen = false;
        activityVideoView.setVisibility(View.INVISIBLE);
        activityVideoView.removeView(videoView);
        activityNonVideoView.setVisibility(View.VISIBLE);
        videoView = null;
        videoViewCallback = null;
        // Tells the web view the video view is gone, so the video goes back into the page.
        callback.onCustomViewHidden();
        if (toggledFullscreenCallback != null) {
            toggledFullscreenCallback.toggledFullscreen(false);
        }
    }

    @Override
    public View getVideoLoadingProgressView() {
        // The web view asks for this view while a video buffers; when none was given, the platform
        // default is used.
        return loadingView != null ? loadingView : super.getVideoLoadingProgressView();
    }

    /**
     * Leaves fullscreen when a video is fullscreen and then returns false. Returns true when no
     * video was fullscreen, leaving the back press to the web view and the screen.
     */
    public boolean onBackPressed() {
        // Back while a video is fullscreen only ends the video, so the caller should not also
        // navigate.
        if (isVideoFullscreen) {
            onHideCustomView();
            return false;
        }
        return true;
    }
}
