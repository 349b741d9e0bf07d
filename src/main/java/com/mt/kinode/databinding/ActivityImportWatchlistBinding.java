/*
 * Binds the activity_import_watchlist layout, whose one required child is a CodeScannerView.
 * inflate builds the tree and defers to bind, which finds the scanner by id and wraps it together
 * with the root. If the scanner is absent, the id's resource name is put into the thrown
 * NullPointerException.
 */
package com.mt.kinode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.budiyev.android.codescanner.CodeScannerView;
import com.mt.kinode.R;

public final class ActivityImportWatchlistBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CodeScannerView svQrCode;

  private ActivityImportWatchlistBinding(@NonNull ConstraintLayout rootView,
      @NonNull CodeScannerView svQrCode) {
    this.rootView = rootView;
    this.svQrCode = svQrCode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImportWatchlistBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and no attach leave the root's layout parameters to whoever adds the view
    // later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImportWatchlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_import_watchlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImportWatchlistBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.sv_qr_code;
      CodeScannerView svQrCode = ViewBindings.findChildViewById(rootView, id);
      if (svQrCode == null) {
        break missingId;
      }

      // The root is cast only here, after the scanner is found, so a root that is not a
      // ConstraintLayout surfaces as ClassCastException.
      return new ActivityImportWatchlistBinding((ConstraintLayout) rootView, svQrCode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
