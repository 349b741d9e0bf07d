/*
 * Attaches the single empty-text view of an EmptyModel.EmptyQuickPickModel holder and clears it on
 * unbind. unbind works only once per binding.
 */
package com.mt.kinode.home.nowplaying.quickpick;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mt.kinode.R;

public class EmptyModel$EmptyQuickPickModel_ViewBinding implements Unbinder {
  private EmptyModel.EmptyQuickPickModel target;

  public EmptyModel$EmptyQuickPickModel_ViewBinding(EmptyModel.EmptyQuickPickModel target,
      View source) {
    this.target = target;

    target.emptyText = Utils.findRequiredViewAsType(source, R.id.empty_text, "field 'emptyText'", TextView.class);
  }

  @Override
  public void unbind() {
    EmptyModel.EmptyQuickPickModel target = this.target;
    // A second unbind finds the target already nulled and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.emptyText = null;
  }
}
