/*
 * Connects the cancel and done buttons in PushTopicsDialogFragment's view to its onCancel and
 * onDone methods, and removes those listeners again on unbind.
 */
package com.mt.kinode.home;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mt.kinode.R;

public final class PushTopicsDialogFragment_ViewBinding implements Unbinder {
  private PushTopicsDialogFragment target;

  /**
   * The button views are kept so unbind can detach their listeners.
   */
  private View cancelButtonView;

  private View doneButtonView;

  public PushTopicsDialogFragment_ViewBinding(final PushTopicsDialogFragment target,
                                             View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.button_cancel, "method 'onCancel'");
    cancelButtonView = view;
    // DebouncingOnClickListener ignores a click that arrives while another debounced click is
    // still pending, so rapid taps do not call onCancel repeatedly.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancel();
      }
    });
    view = Utils.findRequiredView(source, R.id.button_done, "method 'onDone'");
    doneButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDone();
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Clearing the listeners stops the views from keeping the fragment reachable through the click
    // lambdas.
    cancelButtonView.setOnClickListener(null);
    cancelButtonView = null;
    doneButtonView.setOnClickListener(null);
    doneButtonView = null;
  }
}
