/*
 * Scans a QR code with the back camera and uses it to import a watchlist through an injected
 * presenter. onCreate builds the Dagger component, injects the presenter, asks for camera
 * permission if it is missing and configures the scanner. onResume starts the preview and onPause
 * releases it. A decoded code that matches the regex resource is kept in the token field and sent
 * to the presenter. The view callbacks then show a confirmation dialog, send the import request
 * with that token, and finally close the screen with RESULT_OK.
 */
package com.mt.kinode.activities

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.util.Log

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

import com.budiyev.android.codescanner.AutoFocusMode
import com.budiyev.android.codescanner.CodeScanner
import com.budiyev.android.codescanner.DecodeCallback
import com.budiyev.android.codescanner.ErrorCallback
import com.budiyev.android.codescanner.ScanMode
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.mt.kinode.KinoDeApplication
import com.mt.kinode.R
import com.mt.kinode.databinding.ActivityImportWatchlistBinding
import com.mt.kinode.utility.DeviceUuidFactory
import com.mt.kinode.watchlistTransfer.WatchlistTransferBody
import com.mt.kinode.watchlistTransfer.di.DaggerImportWatchlistComponent
import com.mt.kinode.watchlistTransfer.di.ImportWatchlistComponent
import com.mt.kinode.watchlistTransfer.di.ImportWatchlistModule
import com.mt.kinode.watchlistTransfer.presenters.ImportWatchlistPresenterImpl
import com.mt.kinode.watchlistTransfer.views.ImportWatchlistView

import java.util.regex.Pattern

import javax.inject.Inject

class ImportWatchlistActivity : BaseActivity(), ImportWatchlistView {

    /**
     * Filled by importWatchlistComponent.inject in onCreate, so it must not be touched before that
     * call.
     */
    @Inject
    lateinit var importWatchlistPresenterImpl: ImportWatchlistPresenterImpl

    /**
     * Kept only while the activity lives and set to null in onDestroy.
     */
    private var importWatchlistComponent: ImportWatchlistComponent? = null

    private lateinit var codeScanner: CodeScanner

    private lateinit var binding: ActivityImportWatchlistBinding

    /**
     * The last valid scanned code. showTransferDialog puts it into the import body, so a scan must
     * have set it first.
     */
    private var token: String = ""

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityImportWatchlistBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The component takes the application-wide network component and a module bound to this
        // view. Building it before inject is what makes the presenter usable.
        importWatchlistComponent = DaggerImportWatchlistComponent.builder()
            .networkComponent(KinoDeApplication.getInstance().networkComponent)
            .importWatchlistModule(ImportWatchlistModule(this))
            .build()
        importWatchlistComponent?.inject(this)

        // Only asks for the permission here. The scanner is still built right away, and a denial
        // is handled later in onRequestPermissionsResult.
        setupCameraPermissions()
        codeScanner = CodeScanner(this, binding.svQrCode)
        scanQRCode(codeScanner)
    }

    private fun fetchExportedWatchlist(token: String) {
        importWatchlistPresenterImpl.getPreviousWatchlist(token)
    }

    private fun makeImportRequest(token: String, body: WatchlistTransferBody) {
        importWatchlistPresenterImpl.requestWatchlistImport(token, body)
    }

    private fun setupCameraPermissions() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA)
            != PackageManager.PERMISSION_GRANTED
        ) {
            makeRequest()
        }
    }

    private fun makeRequest() {
        ActivityCompat.requestPermissions(
            this, arrayOf(Manifest.permission.CAMERA), CAMERA_REQUEST_CODE
        )
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        when (requestCode) {
            CAMERA_REQUEST_CODE -> {
                // An empty result array, as when the request is interrupted, counts as a denial.
                // The screen closes because scanning cannot work without the camera.
                if (grantResults.isEmpty() || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                    onBackPressed()
                    finish()
                } else {
                    Log.d("CameraPermission", "Permission granted.")
                }
            }
        }
    }

    /**
     * Sets the scanner options and the callbacks. With ScanMode.SINGLE one successful decode ends
     * scanning, so after a wrong code the dialog recreates the activity to scan again.
     */
    fun scanQRCode(codeScanner: CodeScanner) {
        codeScanner.apply {
            camera = CodeScanner.CAMERA_BACK
            formats = CodeScanner.ALL_FORMATS
            autoFocusMode = AutoFocusMode.SAFE
            scanMode = ScanMode.SINGLE
            isAutoFocusEnabled = true
            isFlashEnabled = false
            decodeCallback = DecodeCallback {
                // The decode result is handled on the main thread because it writes the token
                // field, calls the presenter and may show a dialog.
                runOnUiThread {
                    val code = it.text
                    if (isTokenValid(code)) {
                        token = code
                        fetchExportedWatchlist(code)
                    } else {
                        showWrongQRCodeDialog()
                    }
                }
            }
            errorCallback = ErrorCallback {
                Log.d("ScanError", "Camera initialization error: ${it.message}")
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // codeScanner is assigned in onCreate, which always runs before onResume, so the lateinit
        // field is ready here.
        codeScanner.startPreview()
    }

    override fun onPause() {
        super.onPause()
        codeScanner.releaseResources()
    }

    /**
     * The pattern is read from a string resource and compiled on each call. matches() needs the
     * whole code to fit the pattern, not just part of it.
     */
    fun isTokenValid(token: String): Boolean {
        val pattern = Pattern.compile(getString(R.string.qr_code_regex_validation))
        val matcher = pattern.matcher(token)
        return matcher.matches()
    }

    /**
     * The dialog cannot be dismissed by tapping outside it. OK recreates the activity so scanning
     * starts over from onCreate, and Cancel leaves the screen.
     */
    private fun showWrongQRCodeDialog() {
        MaterialAlertDialogBuilder(this@ImportWatchlistActivity, R.style.AlertDialogWatchlist)
            .setTitle(getString(R.string.invalid_qr_code_title))
            .setMessage(getString(R.string.invalid_qr_code_description))
            .setCancelable(false)
            .setPositiveButton(R.string.watchlist_dialog_ok) { _, _ ->
                recreate() }
            .setNegativeButton(R.string.watchlist_alert_dialog_cancel) { _, _ ->
                onBackPressed()}
            .create().show()
    }

    /**
     * Picks a title from the two counts, using the "2" resources for counts above one. For
     * example, moviesDiff 3 and tvShowsDiff 1 match neither earlier branch and reach the
     * 2film_1tvShows string with 3. When both counts are 0, the else branch gives the
     * nothing-to-import title.
     */
    private fun setDialogTitle(moviesDiff: Int, tvShowsDiff: Int): String {
        return when {
            moviesDiff > 1 && tvShowsDiff > 1 -> {
                getString(R.string.watchlist_dialog_title_2films_2tvShows,
                    moviesDiff, tvShowsDiff)
            }
            moviesDiff > 1 && tvShowsDiff < 1 -> {
                getString(R.string.watchlist_dialog_title_2films, moviesDiff)
            }
            moviesDiff < 1 && tvShowsDiff > 1 -> {
                getString(R.string.watchlist_dialog_title_2tvShows, tvShowsDiff)
            }
            moviesDiff == 1 && tvShowsDiff == 1 -> {
                getString(R.string.watchlist_dialog_title_1film_1tvShow)
            }
            moviesDiff == 1 && tvShowsDiff < 1 -> {
                getString(R.string.watchlist_dialog_title_1film)
            }
            moviesDiff < 1 && tvShowsDiff == 1 -> {
                getString(R.string.watchlist_dialog_title_1tvShow)
            }
            moviesDiff == 1 && tvShowsDiff > 1 -> {
                getString(R.string.watchlist_dialog_title_1film_2tvShows, tvShowsDiff)
            }
            moviesDiff > 1 && tvShowsDiff == 1 -> {
                getString(R.string.watchlist_dialog_title_2film_1tvShows, moviesDiff)
            }
            else -> getString(R.string.watchlist_dialog_title_nothing_to_import)
        }
    }

    /**
     * Follows the same branch scheme as setDialogTitle, but for the duplicate counts. When both
     * counts are below one, the else branch returns an empty description.
     */
    private fun setDialogDescription(movieDuplicates: Int, tvShowDuplicates: Int): String {
        return when {
            movieDuplicates > 1 && tvShowDuplicates > 1  -> {
                getString(R.string.watchlist_dialog_description_2films_2tvShows,
                    movieDuplicates, tvShowDuplicates)
            }
            movieDuplicates > 1 && tvShowDuplicates < 1 -> {
                getString(R.string.watchlist_dialog_description_2films, movieDuplicates)
            }
            movieDuplicates < 1 && tvShowDuplicates > 1 -> {
                getString(R.string.watchlist_dialog_description_2tvShows, tvShowDuplicates)
            }
            movieDuplicates == 1 && tvShowDuplicates == 1 -> {
                getString(R.string.watchlist_dialog_description_1film_1tvShow)
            }
            movieDuplicates == 1 && tvShowDuplicates < 1 -> {
                getString(R.string.watchlist_dialog_description_1film)
            }
            movieDuplicates < 1 && tvShowDuplicates == 1 -> {
                getString(R.string.watchlist_dialog_description_1tvShow)
            }
            movieDuplicates == 1 && tvShowDuplicates > 1 -> {
                getString(R.string.watchlist_dialog_description_1film_2tvShows, tvShowDuplicates)
            }
            movieDuplicates > 1 && tvShowDuplicates == 1 -> {
                getString(R.string.watchlist_dialog_description_2film_1tvShows, movieDuplicates)
            }
            else -> ""
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops the component reference and releases the camera again in case onPause did not run.
        importWatchlistComponent = null
        codeScanner.releaseResources()
    }

    override fun showTransferDialog(
        moviesDiff: Int,
        tvShowsDiff: Int,
        moviesDuplicate: Int,
        tvShowsDuplicate: Int
    ) {
        // The positive button only sends an import request when at least one diff is not zero. The
        // request uses a token from DeviceUuidFactory, and the body carries the scanned token.
        // When both diffs are zero, the button just goes back.
        MaterialAlertDialogBuilder(this@ImportWatchlistActivity, R.style.AlertDialogWatchlist)
            .setTitle(setDialogTitle(moviesDiff, tvShowsDiff))
            .setMessage(setDialogDescription(moviesDuplicate, tvShowsDuplicate))
            .setCancelable(false)
            .setPositiveButton(R.string.watchlist_dialog_ok) { _, _ ->
                if (!(moviesDiff == 0 && tvShowsDiff == 0)) {
                    val body = WatchlistTransferBody(token)
                    val tokenFromUuid = DeviceUuidFactory.getTokenFromUuid()
                    makeImportRequest(tokenFromUuid, body) }
                else { onBackPressed() } }
            .setNegativeButton(R.string.watchlist_alert_dialog_cancel) { _, _ ->
                onBackPressed() }
            .create().show()
    }

    /**
     * Shows no dialog. It reports RESULT_OK to the caller and closes the activity.
     */
    override fun showTransferSuccessDialog() {
        setResult(RESULT_OK)
        finish()
    }

    companion object {
        /**
         * Must match the code checked in onRequestPermissionsResult, or the permission result is
         * ignored.
         */
        private const val CAMERA_REQUEST_CODE = 101
    }
}
