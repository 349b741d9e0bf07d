/*
 * Shows a QR code built from a device token so the watchlist can be exported. onCreate binds the
 * views and starts setQRCodeImage, which derives the text and draws a 1000 by 1000 bitmap on
 * Dispatchers.Default within lifecycleScope. It then hides the progress bar and shows the bitmap
 * back on the main thread. Module and background colors come from theme attributes, with white as
 * the fallback.
 */
package com.mt.kinode.activities

import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.lifecycleScope
import com.google.android.material.color.MaterialColors
import com.google.zxing.BarcodeFormat
import com.google.zxing.MultiFormatWriter
import com.google.zxing.WriterException
import com.google.zxing.common.BitMatrix
import com.mt.kinode.R
import com.mt.kinode.databinding.ActivityExportWatchlistBinding
import com.mt.kinode.utility.DeviceUuidFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ExportWatchlistActivity : BaseActivity() {
    private lateinit var binding: ActivityExportWatchlistBinding

    lateinit var toolbar: Toolbar
    lateinit var qrImageView: ImageView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityExportWatchlistBinding.inflate(layoutInflater)
        setContentView(binding.root)
        toolbar = findViewById(R.id.export_toolbar) as Toolbar
        qrImageView = findViewById(R.id.iv_qr_code) as ImageView

        toolbar.setNavigationOnClickListener {
            onBackPressed()
            finish()
        }

        setQRCodeImage()
    }

    internal fun generateQRCode(text: String): Bitmap {
        val bitMatrix: BitMatrix

        // Created before encoding, so a WriterException still returns a full-size bitmap whose
        // pixels were never set.
        val bitmap = Bitmap.createBitmap(1000, 1000, Bitmap.Config.ARGB_8888)
        val multiFormatWriter = MultiFormatWriter()

        val colorPrimary =
            MaterialColors.getColor(this, com.mt.kinode.R.attr.qrCodeColorPrimary, Color.WHITE)
        val colorBackground = MaterialColors.getColor(this, com.mt.kinode.R.attr.backgroundColorSecondary, Color.WHITE)

        try {
            bitMatrix = multiFormatWriter.encode(
                text, BarcodeFormat.QR_CODE, 1000, 1000
            )
            // i is x and j is y; this makes a million setPixel calls, which is why it runs off the
            // main thread.
            for (i in 0..999) {
                for (j in 0..999) {
                    bitmap.setPixel(i, j, if (bitMatrix[i, j]) colorPrimary else colorBackground)
                }
            }
        } catch (e: WriterException) {
            // Failure is only logged; the caller still receives the unfilled bitmap.
            Log.d("WriterError", "Generate QRCode: " + e.message)
        }
        return bitmap
    }

    private fun setQRCodeImage() {
        binding.pbQrCode.visibility = View.VISIBLE

        // lifecycleScope cancels this work when the activity is destroyed, so no bitmap is set on
        // dead views.
        lifecycleScope.launch {
            val qrCodeContent = withContext(Dispatchers.Default) {
                val uuid = DeviceUuidFactory.getTokenFromUuid()
                // The token needs at least 12 characters; a 36-character token leaves 24 to
                // encode.
                generateQRCode(uuid.removeRange(0, 12).toString().trim())
            }

            // Runs on the main thread once withContext returns.
            binding.pbQrCode.visibility = View.GONE

            qrImageView.setImageBitmap(qrCodeContent)
        }
    }
}
