/*
 * Connects the fields of a BasicDetailsElement to views in its hierarchy and can clear those
 * references again. The constructor looks each view up by id, and unbind nulls the fields and can
 * only run once.
 */
package com.mt.kinode.views.details;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mt.kinode.R;

public class BasicDetailsElement_ViewBinding implements Unbinder {
  private BasicDetailsElement target;

  @UiThread
  public BasicDetailsElement_ViewBinding(BasicDetailsElement target) {
    this(target, target);
  }

  @UiThread
  public BasicDetailsElement_ViewBinding(BasicDetailsElement target, View source) {
    this.target = target;

    // Throws if element_content is missing from the source view or is not a FrameLayout.
    target.elementContent = Utils.findRequiredViewAsType(source, R.id.element_content, "field 'elementContent'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BasicDetailsElement target = this.target;
    // A second unbind throws because the target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.elementContent = null;
  }
}
