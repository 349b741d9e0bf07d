/*
 * Gives typed access to the settings_activity screen: a toolbar and back icon inside a frame, a
 * set of text views, two SwitchCompat toggles and a version label, all under a FrameLayout root.
 * Callers either inflate the layout, which routes through bind, or call bind on a root they
 * already hold. bind checks fourteen child IDs in a fixed order, casting the root once partway
 * through, and throws a NullPointerException naming the first ID it cannot find.
 */
package com.mt.kinode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mt.kinode.R;

public final class SettingsActivityBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView dataProtection;

  @NonNull
  public final TextView feedback;

  @NonNull
  public final ImageView icBack;

  @NonNull
  public final TextView impressum;

  @NonNull
  public final TextView labelGeneral;

  @NonNull
  public final TextView movieInfo;

  /**
   * mySubscriptions and nightModeSwitch are the only SwitchCompat fields; a view with either ID
   * but of another type fails at its assignment in bind with ClassCastException.
   */
  @NonNull
  public final SwitchCompat mySubscriptions;

  @NonNull
  public final SwitchCompat nightModeSwitch;

  @NonNull
  public final TextView openSource;

  @NonNull
  public final TextView privacyManager;

  @NonNull
  public final TextView rateUs;

  /**
   * Not a child: bind assigns the root itself, so this field and getRoot return the same
   * FrameLayout.
   */
  @NonNull
  public final FrameLayout settingsActivity;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Unlike settingsActivity, this is a separate FrameLayout found by ID beneath the root.
   */
  @NonNull
  public final FrameLayout toolbarFrame;

  @NonNull
  public final TextView version;

  private SettingsActivityBinding(@NonNull FrameLayout rootView, @NonNull TextView dataProtection,
      @NonNull TextView feedback, @NonNull ImageView icBack, @NonNull TextView impressum,
      @NonNull TextView labelGeneral, @NonNull TextView movieInfo,
      @NonNull SwitchCompat mySubscriptions, @NonNull SwitchCompat nightModeSwitch,
      @NonNull TextView openSource, @NonNull TextView privacyManager, @NonNull TextView rateUs,
      @NonNull FrameLayout settingsActivity, @NonNull Toolbar toolbar,
      @NonNull FrameLayout toolbarFrame, @NonNull TextView version) {
    this.rootView = rootView;
    this.dataProtection = dataProtection;
    this.feedback = feedback;
    this.icBack = icBack;
    this.impressum = impressum;
    this.labelGeneral = labelGeneral;
    this.movieInfo = movieInfo;
    this.mySubscriptions = mySubscriptions;
    this.nightModeSwitch = nightModeSwitch;
    this.openSource = openSource;
    this.privacyManager = privacyManager;
    this.rateUs = rateUs;
    this.settingsActivity = settingsActivity;
    this.toolbar = toolbar;
    this.toolbarFrame = toolbarFrame;
    this.version = version;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false: the returned root is detached and carries no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the inflater returns the layout's own root rather than the parent;
    // when attachToParent is true, addView does the attaching, and a null parent then throws.
    View root = inflater.inflate(R.layout.settings_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingsActivityBinding bind(@NonNull View rootView) {
    // Assigned before every lookup; after a break it tells the error path which view was absent.
    int id;
    missingId: {
      id = R.id.data_protection;
      TextView dataProtection = ViewBindings.findChildViewById(rootView, id);
      if (dataProtection == null) {
        break missingId;
      }

      id = R.id.feedback;
      TextView feedback = ViewBindings.findChildViewById(rootView, id);
      if (feedback == null) {
        break missingId;
      }

      id = R.id.ic_back;
      ImageView icBack = ViewBindings.findChildViewById(rootView, id);
      if (icBack == null) {
        break missingId;
      }

      id = R.id.impressum;
      TextView impressum = ViewBindings.findChildViewById(rootView, id);
      if (impressum == null) {
        break missingId;
      }

      id = R.id.label_general;
      TextView labelGeneral = ViewBindings.findChildViewById(rootView, id);
      if (labelGeneral == null) {
        break missingId;
      }

      id = R.id.movie_info;
      TextView movieInfo = ViewBindings.findChildViewById(rootView, id);
      if (movieInfo == null) {
        break missingId;
      }

      id = R.id.my_subscriptions;
      SwitchCompat mySubscriptions = ViewBindings.findChildViewById(rootView, id);
      if (mySubscriptions == null) {
        break missingId;
      }

      id = R.id.night_mode_switch;
      SwitchCompat nightModeSwitch = ViewBindings.findChildViewById(rootView, id);
      if (nightModeSwitch == null) {
        break missingId;
      }

      id = R.id.open_source;
      TextView openSource = ViewBindings.findChildViewById(rootView, id);
      if (openSource == null) {
        break missingId;
      }

      id = R.id.privacy_manager;
      TextView privacyManager = ViewBindings.findChildViewById(rootView, id);
      if (privacyManager == null) {
        break missingId;
      }

      id = R.id.rate_us;
      TextView rateUs = ViewBindings.findChildViewById(rootView, id);
      if (rateUs == null) {
        break missingId;
      }

      // The cast sits mid-sequence, so a non-FrameLayout root raises ClassCastException only after
      // the first eleven lookups succeed and before toolbar is checked.
      FrameLayout settingsActivity = (FrameLayout) rootView;

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbarFrame;
      FrameLayout toolbarFrame = ViewBindings.findChildViewById(rootView, id);
      if (toolbarFrame == null) {
        break missingId;
      }

      id = R.id.version;
      TextView version = ViewBindings.findChildViewById(rootView, id);
      if (version == null) {
        break missingId;
      }

      return new SettingsActivityBinding((FrameLayout) rootView, dataProtection, feedback, icBack,
          impressum, labelGeneral, movieInfo, mySubscriptions, nightModeSwitch, openSource,
          privacyManager, rateUs, settingsActivity, toolbar, toolbarFrame, version);
    }
    // Example: with every view present except version, the first thirteen lookups pass, id is left
    // at R.id.version, and the exception message ends with the resource name for that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
