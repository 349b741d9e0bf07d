/*
 * Binds the qr_bottom_sheet_dialog layout, a ConstraintLayout holding eleven required views. These
 * are two AppCompatButtons, a CardView, an ImageView, two separator Views and five TextViews.
 * inflate creates the tree, then bind resolves each child by ID in a fixed sequence and constructs
 * the holder only if all eleven are present. A missing view stops binding at once and raises an
 * exception that names its resource ID. The resulting object is a set of final references with no
 * behaviour of its own.
 */
package com.mt.kinode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mt.kinode.R;

/** View binding for `R.layout.qr_bottom_sheet_dialog`. */
public final class QrBottomSheetDialogBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    /**
     * The export and import buttons use the AppCompatButton type, so a plain Button under these
     * IDs would fail the cast in bind.
     */
    @NonNull
    public final AppCompatButton btnExportWatchlist;
    @NonNull
    public final AppCompatButton btnImportWatchlist;
    /**
     * The CardView and the icon inside the layout are each looked up separately. Neither is
     * derived from the other.
     */
    @NonNull
    public final CardView cvQrCode;
    @NonNull
    public final ImageView ivQrCodeIcon;
    /**
     * The two separators are typed as plain View, so any view class under these IDs is accepted.
     */
    @NonNull
    public final View lineSeparatorExport;
    @NonNull
    public final View lineSeparatorImport;
    /**
     * The five TextViews are the dialog title plus a title and a body for each of export and
     * import.
     */
    @NonNull
    public final TextView tvDialogTitle;
    @NonNull
    public final TextView tvExportBody;
    @NonNull
    public final TextView tvExportTitle;
    @NonNull
    public final TextView tvImportBody;
    @NonNull
    public final TextView tvImportTitle;

    private QrBottomSheetDialogBinding(@NonNull ConstraintLayout rootView,
                                       @NonNull AppCompatButton btnExportWatchlist,
                                       @NonNull AppCompatButton btnImportWatchlist,
                                       @NonNull CardView cvQrCode,
                                       @NonNull ImageView ivQrCodeIcon,
                                       @NonNull View lineSeparatorExport,
                                       @NonNull View lineSeparatorImport,
                                       @NonNull TextView tvDialogTitle,
                                       @NonNull TextView tvExportBody,
                                       @NonNull TextView tvExportTitle,
                                       @NonNull TextView tvImportBody,
                                       @NonNull TextView tvImportTitle) {
        this.rootView = rootView;
        this.btnExportWatchlist = btnExportWatchlist;
        this.btnImportWatchlist = btnImportWatchlist;
        this.cvQrCode = cvQrCode;
        this.ivQrCodeIcon = ivQrCodeIcon;
        this.lineSeparatorExport = lineSeparatorExport;
        this.lineSeparatorImport = lineSeparatorImport;
        this.tvDialogTitle = tvDialogTitle;
        this.tvExportBody = tvExportBody;
        this.tvExportTitle = tvExportTitle;
        this.tvImportBody = tvImportBody;
        this.tvImportTitle = tvImportTitle;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static QrBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static QrBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.qr_bottom_sheet_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static QrBottomSheetDialogBinding bind(@NonNull View rootView) {
        // Always holds the ID of the lookup in progress, so the code after the block can report
        // which view was absent.
        int id;
        missingId:
        {
            // The order here fixes which view is reported when several are missing: the buttons
            // first, then the card, icon and separators, then the five texts.
            id = R.id.btn_export_watchlist;
            AppCompatButton btnExportWatchlist = ViewBindings.findChildViewById(rootView, id);
            if (btnExportWatchlist == null) {
                break missingId;
            }

            id = R.id.btn_import_watchlist;
            AppCompatButton btnImportWatchlist = ViewBindings.findChildViewById(rootView, id);
            if (btnImportWatchlist == null) {
                break missingId;
            }

            id = R.id.cv_qr_code;
            // A view with this ID that is not a CardView fails the cast on assignment with
            // ClassCastException, before the null check.
            CardView cvQrCode = ViewBindings.findChildViewById(rootView, id);
            if (cvQrCode == null) {
                break missingId;
            }

            id = R.id.iv_qr_code_icon;
            ImageView ivQrCodeIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivQrCodeIcon == null) {
                break missingId;
            }

            id = R.id.line_separator_export;
            // This check also rejects a match found only on the root, because findChildViewById
            // looks at descendants only.
            View lineSeparatorExport = ViewBindings.findChildViewById(rootView, id);
            if (lineSeparatorExport == null) {
                break missingId;
            }

            id = R.id.line_separator_import;
            View lineSeparatorImport = ViewBindings.findChildViewById(rootView, id);
            if (lineSeparatorImport == null) {
                break missingId;
            }

            id = R.id.tv_dialog_title;
            TextView tvDialogTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvDialogTitle == null) {
                break missingId;
            }

            id = R.id.tv_export_body;
            TextView tvExportBody = ViewBindings.findChildViewById(rootView, id);
            if (tvExportBody == null) {
                break missingId;
            }

            id = R.id.tv_export_title;
            TextView tvExportTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvExportTitle == null) {
                break missingId;
            }

            id = R.id.tv_import_body;
            TextView tvImportBody = ViewBindings.findChildViewById(rootView, id);
            if (tvImportBody == null) {
                break missingId;
            }

            id = R.id.tv_import_title;
            TextView tvImportTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvImportTitle == null) {
                break missingId;
            }

            // All eleven lookups succeeded. Constructor arguments follow the same order as the
            // fields, and the root must be a ConstraintLayout for this cast.
            return new QrBottomSheetDialogBinding((ConstraintLayout) rootView, btnExportWatchlist,
                    btnImportWatchlist, cvQrCode, ivQrCodeIcon, lineSeparatorExport,
                    lineSeparatorImport, tvDialogTitle, tvExportBody, tvExportTitle, tvImportBody,
                    tvImportTitle);
        }
        // Example: if both buttons, the card and the icon resolve but line_separator_export does
        // not, id holds R.id.line_separator_export and the message ends with its resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
