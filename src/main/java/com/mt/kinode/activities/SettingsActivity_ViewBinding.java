/*
 * Connects a SettingsActivity to its layout. The constructor looks up each required view under a
 * root view, stores it in the activity's fields and attaches click listeners that call the
 * activity's handler methods, and unbind reverses all of it. The one-argument constructor uses the
 * window's decor view as that root, so the content view has to be set before binding. Views that
 * carry a listener are also kept in fields here so that unbind can detach them. The binding works
 * once: after it is unbound, a second unbind throws.
 */
package com.mt.kinode.activities;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mt.kinode.R;

public class SettingsActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. Unbind sets it to null, and that null is how a second unbind call is
   * detected.
   */
  private SettingsActivity target;

  /**
   * Views that have click listeners attached, kept only so unbind can remove those listeners.
   * There are eight of them, one for each click handler.
   */
  private View view7f0a01aa;

  private View view7f0a0328;

  private View view7f0a0101;

  private View view7f0a02c7;

  private View view7f0a01f7;

  private View view7f0a01e8;

  private View view7f0a0314;

  private View view7f0a0279;

  public SettingsActivity_ViewBinding(SettingsActivity target) {
    // This searches the whole window, so it only finds views once the activity's content view has
    // been set.
    this(target, target.getWindow().getDecorView());
  }

  public SettingsActivity_ViewBinding(final SettingsActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequired lookup throws an exception naming the described field if the view is
    // absent or has the wrong type, so a field is never left null.
    target.settingsActivity = Utils.findRequiredViewAsType(source, R.id.settings_activity, "field 'settingsActivity'", FrameLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.nightModeSwitch = Utils.findRequiredViewAsType(source, R.id.night_mode_switch, "field 'nightModeSwitch'", SwitchCompat.class);
    target.mySubscriptions = Utils.findRequiredViewAsType(source, R.id.my_subscriptions, "field 'mySubscriptions'", SwitchCompat.class);
    // Feedback both fills a field and gets a handler. The view is found once without a type, cast
    // for the field and then reused for the listener.
    view = Utils.findRequiredView(source, R.id.feedback, "field 'feedback' and method 'openFeedback'");
    target.feedback = Utils.castView(view, R.id.feedback, "field 'feedback'", TextView.class);
    view7f0a01aa = view;
    // The debouncing listener ignores further taps until the main thread has handled the current
    // one, so a quick double tap calls openFeedback only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openFeedback();
      }
    });
    view = Utils.findRequiredView(source, R.id.rate_us, "field 'rateUs' and method 'openRating'");
    target.rateUs = Utils.castView(view, R.id.rate_us, "field 'rateUs'", TextView.class);
    view7f0a0328 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openRating();
      }
    });
    // The data_protection view goes into the terms field and drives openDataProtection. The id and
    // the field name differ here, so search by id when changing the layout.
    view = Utils.findRequiredView(source, R.id.data_protection, "field 'terms' and method 'openDataProtection'");
    target.terms = Utils.castView(view, R.id.data_protection, "field 'terms'", TextView.class);
    view7f0a0101 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openDataProtection();
      }
    });
    view = Utils.findRequiredView(source, R.id.open_source, "field 'openSource' and method 'openOpenSource'");
    target.openSource = Utils.castView(view, R.id.open_source, "field 'openSource'", TextView.class);
    view7f0a02c7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openOpenSource();
      }
    });
    view = Utils.findRequiredView(source, R.id.impressum, "field 'impressum' and method 'openImpressum'");
    target.impressum = Utils.castView(view, R.id.impressum, "field 'impressum'", TextView.class);
    view7f0a01f7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openImpressum();
      }
    });
    target.version = Utils.findRequiredViewAsType(source, R.id.version, "field 'version'", TextView.class);
    target.toolbarFrame = Utils.findRequiredViewAsType(source, R.id.toolbarFrame, "field 'toolbarFrame'", FrameLayout.class);
    // The back icon, privacy manager and movie info entries have handlers but no fields, so they
    // are reachable only through the saved listener views.
    view = Utils.findRequiredView(source, R.id.ic_back, "method 'onBack'");
    view7f0a01e8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.privacy_manager, "method 'openPrivacyManager'");
    view7f0a0314 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openPrivacyManager();
      }
    });
    view = Utils.findRequiredView(source, R.id.movie_info, "method 'openMovieInfo'");
    view7f0a0279 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openMovieInfo();
      }
    });
  }

  @Override
  public void unbind() {
    SettingsActivity target = this.target;
    // A second call throws. Target is cleared before its fields, so the guard still catches a
    // repeat call even if a later step throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.settingsActivity = null;
    target.toolbar = null;
    target.nightModeSwitch = null;
    target.mySubscriptions = null;
    target.feedback = null;
    target.rateUs = null;
    target.terms = null;
    target.openSource = null;
    target.impressum = null;
    target.version = null;
    target.toolbarFrame = null;

    // Removing each listener drops the anonymous class and its reference to the activity. The
    // saved view reference is then released.
    view7f0a01aa.setOnClickListener(null);
    view7f0a01aa = null;
    view7f0a0328.setOnClickListener(null);
    view7f0a0328 = null;
    view7f0a0101.setOnClickListener(null);
    view7f0a0101 = null;
    view7f0a02c7.setOnClickListener(null);
    view7f0a02c7 = null;
    view7f0a01f7.setOnClickListener(null);
    view7f0a01f7 = null;
    view7f0a01e8.setOnClickListener(null);
    view7f0a01e8 = null;
    view7f0a0314.setOnClickListener(null);
    view7f0a0314 = null;
    view7f0a0279.setOnClickListener(null);
    view7f0a0279 = null;
  }
}
