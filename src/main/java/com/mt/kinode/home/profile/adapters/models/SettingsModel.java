/*
 * Builds the profile header row that holds a settings button and a QR button. Epoxy creates a
 * ProfileHeaderHolder whose views ButterKnife fills. bind then wires the clicks. The settings
 * button opens SettingsActivity. The QR button opens a bottom sheet whose two buttons either hand
 * off to the supplied StartImportScreen or open ExportWatchlistActivity.
 */
package com.mt.kinode.home.profile.adapters.models;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.mt.kinode.R;
import com.mt.kinode.activities.ExportWatchlistActivity;
import com.mt.kinode.activities.SettingsActivity;
import com.mt.kinode.analytics.AnalyticsImpl;
import com.mt.kinode.watchlistTransfer.views.StartImportScreen;

/**
 * Settings Model
 *
 * This epoxy model is used to display the settings button and the qr code button.
 *
 * Clicking on the settings button will open the settings screen.
 *
 * Clicking on the qr code button will show a bottom sheet that will display two buttons to let
 * the user either select to import or export a watchlist.
 *
 */

public class SettingsModel extends EpoxyModelWithHolder<SettingsModel.ProfileHeaderHolder> {
  private android.view.View.OnClickListener premiumTextClickedListener;
  private StartImportScreen startImportScreen;

  public SettingsModel(View.OnClickListener premiumTextClickedListener,
      StartImportScreen startImportScreen) {
    this.premiumTextClickedListener = premiumTextClickedListener;
    this.startImportScreen = startImportScreen;
  }

  @Override
  protected ProfileHeaderHolder createNewHolder() {
    return new ProfileHeaderHolder();
  }

  @Override
  public void bind(ProfileHeaderHolder holder) {
    // INVISIBLE hides the premium message on every bind but, unlike GONE, keeps its space in the
    // layout.
    holder.premiumMessage.setVisibility(View.INVISIBLE);
    // The activity starts from the clicked view's own context, so the model itself holds no
    // Context.
    holder.settings.setOnClickListener(
        view -> view.getContext().startActivity(new Intent(view.getContext(), SettingsActivity.class))
    );
    holder.qrBottomSheetDialog.setOnClickListener((view) -> {
      Context context = view.getContext();
      showQRDialog(context);
    });
  }

  /**
   * The analytics event is sent before the sheet is built, so every tap on the QR button is
   * counted even if the user then closes the sheet without choosing.
   */
  private void showQRDialog(Context context) {
    AnalyticsImpl.getInstance().QRCodeAction();
    BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(context, R.style.BottomSheetDialogTheme);
    bottomSheetDialog.setContentView(R.layout.qr_bottom_sheet_dialog);

    // Both buttons are looked up in the content inflated just above, so qr_bottom_sheet_dialog
    // must contain these two ids.
    AppCompatButton importWatchlist = bottomSheetDialog.findViewById(R.id.btn_import_watchlist);
    AppCompatButton exportWatchlist = bottomSheetDialog.findViewById(R.id.btn_export_watchlist);

    // Import is handed to the StartImportScreen passed to the constructor, and the sheet is
    // dismissed right after so it is gone when the user comes back.
    importWatchlist.setOnClickListener((view) -> {
      startImportScreen.startActivity();
      bottomSheetDialog.dismiss();
    });

    // Export starts ExportWatchlistActivity from the context that opened the sheet, then closes
    // the sheet in the same way as import.
    exportWatchlist.setOnClickListener((view) -> {
      context.startActivity(new Intent(context, ExportWatchlistActivity.class));
      bottomSheetDialog.dismiss();
    });

    bottomSheetDialog.show();
  }

  @Override
  protected int getDefaultLayout() {
    return R.layout.settings_item;
  }

  /**
   * Its fields stay null until bindView runs ButterKnife on the inflated settings_item view.
   */
  static class ProfileHeaderHolder extends EpoxyHolder {
    @BindView(R.id.premium_message) TextView premiumMessage;
    @BindView(R.id.open_settings) ImageView settings;
    @BindView(R.id.iv_qr_bottom_sheet_dialog) ImageView qrBottomSheetDialog;

    @Override
    protected void bindView(View itemView) {
      ButterKnife.bind(this, itemView);
    }
  }
}
