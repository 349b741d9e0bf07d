/*
 * Binds the settings_item layout, a LinearLayout root holding two ImageViews and a premium message
 * text. bind checks the three IDs in order, stopping at the first absent one with a
 * NullPointerException that names it, and only then casts the root and constructs the instance. No
 * field besides rootView refers to the root.
 */
package com.mt.kinode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mt.kinode.R;

public final class SettingsItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivQrBottomSheetDialog;

  @NonNull
  public final ImageView openSettings;

  @NonNull
  public final TextView premiumMessage;

  private SettingsItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivQrBottomSheetDialog, @NonNull ImageView openSettings,
      @NonNull TextView premiumMessage) {
    this.rootView = rootView;
    this.ivQrBottomSheetDialog = ivQrBottomSheetDialog;
    this.openSettings = openSettings;
    this.premiumMessage = premiumMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, only shapes the layout params; attaching is left to addView, so calling
    // with attachToParent true and a null parent fails there with a NullPointerException.
    View root = inflater.inflate(R.layout.settings_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingsItemBinding bind(@NonNull View rootView) {
    // Shared by all three lookups so the code after the labeled block can report which one failed.
    int id;
    missingId: {
      id = R.id.iv_qr_bottom_sheet_dialog;
      ImageView ivQrBottomSheetDialog = ViewBindings.findChildViewById(rootView, id);
      if (ivQrBottomSheetDialog == null) {
        break missingId;
      }

      id = R.id.open_settings;
      ImageView openSettings = ViewBindings.findChildViewById(rootView, id);
      if (openSettings == null) {
        break missingId;
      }

      id = R.id.premium_message;
      TextView premiumMessage = ViewBindings.findChildViewById(rootView, id);
      if (premiumMessage == null) {
        break missingId;
      }

      // The LinearLayout cast comes last, so a wrong root type shows up only after all children
      // were found.
      return new SettingsItemBinding((LinearLayout) rootView, ivQrBottomSheetDialog, openSettings,
          premiumMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
