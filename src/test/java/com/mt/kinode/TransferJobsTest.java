/*
 * Tests both directions of the watchlist transfer, starting from the QR bottom sheet of the
 * watchlist tab. Export decodes the shown QR bitmap with ZXing and compares the text with the
 * device token. Import feeds a decoded result straight into the code scanner's callback, so no
 * camera is involved. It then confirms the compare dialog, returns to the tab, and checks the
 * result dialog and the tab's list.
 */
package com.mt.kinode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;

import com.budiyev.android.codescanner.CodeScannerView;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.mt.kinode.activities.ExportWatchlistActivity;
import com.mt.kinode.activities.ImportWatchlistActivity;
import com.mt.kinode.home.WatchlistFragment;
import com.mt.kinode.utility.DeviceUuidFactory;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowDialog;

@RunWith(StandInRunner.class)
public class TransferJobsTest {

    @Before
    public void setUp() {
        AppHarness.device();
    }

    /** The settings row's QR sheet opens the export, which shows this device's transfer token as a QR code. */
    @Test
    public void exportShowsTheDeviceTokenAsQrCode() throws Exception {
        WatchlistFragment tab = AppHarness.watchlistTab();
        // The sheet is a dialog, reached through ShadowDialog after a short pause.
        tab.getView().findViewById(R.id.iv_qr_bottom_sheet_dialog).performClick();
        AppHarness.pause(100);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_export_watchlist).performClick();
        ExportWatchlistActivity export = AppHarness.follow(ExportWatchlistActivity.class);
        // The progress bar being GONE is taken as the sign that the QR bitmap has been set.
        AppHarness.waitUntil(() -> export.findViewById(R.id.pb_qr_code).getVisibility() == View.GONE);
        Bitmap qr = ((BitmapDrawable) ((ImageView) export.findViewById(R.id.iv_qr_code)).getDrawable()).getBitmap();
        // getPixels fills ARGB ints row by row with a stride equal to the width, which is the
        // layout RGBLuminanceSource reads.
        int[] pixels = new int[qr.getWidth() * qr.getHeight()];
        qr.getPixels(pixels, 0, qr.getWidth(), 0, 0, qr.getWidth(), qr.getHeight());
        // If no code is found, decode throws NotFoundException and the test fails there.
        String text = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(qr.getWidth(), qr.getHeight(), pixels)))).getText();
        // The QR holds the token without the header prefix, so that prefix's length is cut from
        // the start of getTokenFromUuid.
        assertEquals(DeviceUuidFactory.getTokenFromUuid().substring("Token token=".length()), text);
    }

    /** A scanned old-phone token is compared, confirmed and transferred; the watchlist tab then shows its items. */
    @Test
    public void importTransfersTheScannedPhonesWatchlist() {
        WatchlistFragment tab = AppHarness.watchlistTab();
        // Granted before the scanner screen opens, so its permission check passes.
        shadowOf(tab.getActivity().getApplication()).grantPermissions(Manifest.permission.CAMERA);
        tab.getView().findViewById(R.id.iv_qr_bottom_sheet_dialog).performClick();
        AppHarness.pause(100);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_import_watchlist).performClick();
        // The sheet's button only starts an intent; launching that intent gives the activity whose
        // scanner the test drives.
        ImportWatchlistActivity scanner = (ImportWatchlistActivity) AppHarness.launch(AppHarness.nextStarted());
        ((CodeScannerView) scanner.findViewById(R.id.sv_qr_code)).getCodeScanner().getDecodeCallback()
                .onDecoded(new Result("5f0c2d9e-8b1a-4c3e-9d7f-2a6b4e8c1d30", null, null, BarcodeFormat.QR_CODE));
        // Waits for an AlertDialog specifically, because the earlier sheet is also a dialog and
        // may still be the latest one.
        AppHarness.waitUntil(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        AlertDialog compare = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(AppHarness.shownTexts(compare.getWindow().getDecorView()).contains("3 movies and 1 TV show imported"));
        // The positive button confirms the transfer.
        compare.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppHarness.waitUntil(scanner::isFinishing);
        // The scanner has finished, so the test goes back to the tab's activity, where the result
        // dialog is shown.
        AppHarness.backTo(tab.getActivity(), scanner);
        assertTrue(AppHarness.shownTexts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("Watchlist imported"));
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_done).performClick();
        // Polled until the tab shows both the list heading and the imported count.
        AppHarness.waitUntil(() -> AppHarness.shownTexts(tab.getView()).containsAll(List.of("Jetzt im Kino", "1 Movie")));
    }
}
