/*
 * Binds the web-view screen's layout: a relative-layout root holding a toolbar with a title, a
 * progress bar, four action-bar image buttons, a tracking checkbox and a box named for a web-view
 * fragment. Callers go through inflate or bind; inflate creates the root and hands it to bind.
 * bind resolves twelve children in a fixed order and throws a NullPointerException naming the
 * first one it cannot find. Every field is final and set once in the private constructor, so a
 * binding's references never change after creation.
 */
package com.mt.kinode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mt.kinode.R;

public final class ActivityWebviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout actionBox;

  @NonNull
  public final ImageButton actionbarButton1;

  @NonNull
  public final ImageButton actionbarButton2;

  /**
   * Looked up under its own ID, separately from actionbarButton2, so the layout must carry both
   * IDs.
   */
  @NonNull
  public final FrameLayout actionbarButton2Box;

  @NonNull
  public final ImageButton actionbarButton3;

  @NonNull
  public final ImageButton actionbarButton4;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbarActionbar;

  @NonNull
  public final FrameLayout toolbarBox;

  @NonNull
  public final RelativeLayout webViewFragmentBox;

  @NonNull
  public final CheckBox webviewTrackingCheckbox;

  private ActivityWebviewBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout actionBox, @NonNull ImageButton actionbarButton1,
      @NonNull ImageButton actionbarButton2, @NonNull FrameLayout actionbarButton2Box,
      @NonNull ImageButton actionbarButton3, @NonNull ImageButton actionbarButton4,
      @NonNull ProgressBar progressBar, @NonNull TextView title,
      @NonNull Toolbar toolbarActionbar, @NonNull FrameLayout toolbarBox,
      @NonNull RelativeLayout webViewFragmentBox, @NonNull CheckBox webviewTrackingCheckbox) {
    this.rootView = rootView;
    this.actionBox = actionBox;
    this.actionbarButton1 = actionbarButton1;
    this.actionbarButton2 = actionbarButton2;
    this.actionbarButton2Box = actionbarButton2Box;
    this.actionbarButton3 = actionbarButton3;
    this.actionbarButton4 = actionbarButton4;
    this.progressBar = progressBar;
    this.title = title;
    this.toolbarActionbar = toolbarActionbar;
    this.toolbarBox = toolbarBox;
    this.webViewFragmentBox = webViewFragmentBox;
    this.webviewTrackingCheckbox = webviewTrackingCheckbox;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the caller must place getRoot() into a
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false makes the returned View the layout root rather than the
    // parent, which bind needs. Attaching afterward gives the same hierarchy.
    View root = inflater.inflate(R.layout.activity_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebviewBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path with id still set
    // to that lookup's ID. Control cannot fall off the end of the block, because it ends in a
    // return.
    missingId: {
      id = R.id.action_box;
      LinearLayout actionBox = ViewBindings.findChildViewById(rootView, id);
      if (actionBox == null) {
        break missingId;
      }

      id = R.id.actionbar_button1;
      ImageButton actionbarButton1 = ViewBindings.findChildViewById(rootView, id);
      if (actionbarButton1 == null) {
        break missingId;
      }

      id = R.id.actionbar_button2;
      ImageButton actionbarButton2 = ViewBindings.findChildViewById(rootView, id);
      if (actionbarButton2 == null) {
        break missingId;
      }

      id = R.id.actionbar_button2_box;
      FrameLayout actionbarButton2Box = ViewBindings.findChildViewById(rootView, id);
      if (actionbarButton2Box == null) {
        break missingId;
      }

      id = R.id.actionbar_button3;
      ImageButton actionbarButton3 = ViewBindings.findChildViewById(rootView, id);
      if (actionbarButton3 == null) {
        break missingId;
      }

      id = R.id.actionbar_button4;
      ImageButton actionbarButton4 = ViewBindings.findChildViewById(rootView, id);
      if (actionbarButton4 == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Unlike most IDs here, this one is camel-case; the lookup uses R.id.toolbarActionbar
      // exactly, so the layout's id must match that spelling.
      id = R.id.toolbarActionbar;
      Toolbar toolbarActionbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbarActionbar == null) {
        break missingId;
      }

      id = R.id.toolbar_box;
      FrameLayout toolbarBox = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBox == null) {
        break missingId;
      }

      id = R.id.webViewFragmentBox;
      RelativeLayout webViewFragmentBox = ViewBindings.findChildViewById(rootView, id);
      if (webViewFragmentBox == null) {
        break missingId;
      }

      id = R.id.webview_tracking_checkbox;
      CheckBox webviewTrackingCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (webviewTrackingCheckbox == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, which matches the field order. The
      // cast throws ClassCastException for any root that is not a RelativeLayout.
      return new ActivityWebviewBinding((RelativeLayout) rootView, actionBox, actionbarButton1,
          actionbarButton2, actionbarButton2Box, actionbarButton3, actionbarButton4, progressBar,
          title, toolbarActionbar, toolbarBox, webViewFragmentBox, webviewTrackingCheckbox);
    }
    // Turns the numeric ID into its resource name, in a package:id/progress_bar form, so the
    // message names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
