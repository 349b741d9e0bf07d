/*
 * Connects the three views of a SettingsModel profile header holder to their layout ids and later
 * detaches them. The constructor fills the holder's fields from the given root view, and unbind
 * empties them.
 */
package com.mt.kinode.home.profile.adapters.models;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mt.kinode.R;

public class SettingsModel$ProfileHeaderHolder_ViewBinding implements Unbinder {
  private SettingsModel.ProfileHeaderHolder target;

  public SettingsModel$ProfileHeaderHolder_ViewBinding(SettingsModel.ProfileHeaderHolder target,
      View source) {
    this.target = target;

    // Each lookup fails if the id is missing from the source view or the view is not of the stated
    // class, so the layout must contain all three views.
    target.premiumMessage = Utils.findRequiredViewAsType(source, R.id.premium_message, "field 'premiumMessage'", TextView.class);
    target.settings = Utils.findRequiredViewAsType(source, R.id.open_settings, "field 'settings'", ImageView.class);
    target.qrBottomSheetDialog = Utils.findRequiredViewAsType(source, R.id.iv_qr_bottom_sheet_dialog, "field 'qrBottomSheetDialog'", ImageView.class);
  }

  @Override
  public void unbind() {
    SettingsModel.ProfileHeaderHolder target = this.target;
    // The stored holder is read and cleared first, so a second unbind throws IllegalStateException
    // instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.premiumMessage = null;
    target.settings = null;
    target.qrBottomSheetDialog = null;
  }
}
