/*
 * Base for the app's screens. On creation it fixes the orientation: free on tablets, portrait on
 * phones. When the UserData singleton holds no user data, it restarts the process into
 * SplashActivity. Subclasses then get helpers for an error dialog, a tracked progress dialog,
 * delayed runnables, temporary orientation locking on tablets, and back handling when the activity
 * is the root of its task.
 */
package com.mt.kinode.activities;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;

import androidx.appcompat.app.AppCompatActivity;

import com.jakewharton.processphoenix.ProcessPhoenix;
import com.mt.kinode.KinoDeApplication;
import com.mt.kinode.R;
import com.mt.kinode.home.HomeActivity;
import com.mt.kinode.objects.UserData;
import com.mt.kinode.utility.ProjectUtility;

import timber.log.Timber;

public abstract class BaseActivity extends AppCompatActivity {

    ProgressDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ProjectUtility.initializeAll(this);
        if (ProjectUtility.isTablet)
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        else
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        // If the singleton has no user data, ProcessPhoenix restarts the whole process into
        // SplashActivity, and NEW_TASK plus CLEAR_TASK make the splash the only activity of a
        // fresh task.
        if (!UserData.getInstance().isInitialized()) {
            Timber.d("User data has been lost, restarting application");
            Intent intent = new Intent(KinoDeApplication.getInstance().getApplicationContext(), SplashActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            ProcessPhoenix.triggerRebirth(KinoDeApplication.getInstance().getApplicationContext(), intent);
        }
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
    }

    public void showError(String errorMessage) {
        new AlertDialog.Builder(this, R.style.CustomDialog)
                .setTitle(R.string.error)
                .setPositiveButton(R.string.button_ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .setMessage(errorMessage).show();
    }

    /**
     * Each call creates a new dialog and replaces the field, so hideLoading reaches only the most
     * recently shown one.
     */
    public void showLoading(String message) {
        progressDialog = new ProgressDialog(BaseActivity.this, R.style.CustomDialog_Progress);
        progressDialog.setMessage(message);
        progressDialog.show();
    }

    public void hideLoading() {
        if (progressDialog != null) {
            progressDialog.cancel();
            progressDialog.dismiss();
        }

    }


    public void postDelay(Runnable runnable){
        postDelay(runnable, 75);
    }

    /**
     * The no-argument Handler binds to the calling thread's Looper, so this must be called from a
     * thread that has one, such as the main thread, and the runnable runs on that thread; the
     * one-argument overload uses 75 ms.
     */
    public void postDelay(Runnable runnable, int delay){
        new Handler().postDelayed(runnable, delay);
    }

    /**
     * On tablets, pins the screen to the sensor-driven variant of its current orientation until
     * enableOrientation is called; any other configuration value leaves the request unchanged, and
     * phones stay on the portrait set in onCreate.
     */
    public void disableOrientation(){
        if(ProjectUtility.isTablet) {
            // Lock to current orientation
            int orientation = getResources().getConfiguration().orientation;
            switch (orientation) {
                case Configuration.ORIENTATION_PORTRAIT:
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
                    break;
                case Configuration.ORIENTATION_LANDSCAPE:
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
                    break;
            }
        }
    }

    public void enableOrientation(){
        if(ProjectUtility.isTablet)
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
    }
    /**
     * True when this activity is the first in its task, with nothing below it to return to.
     */
    protected boolean startedFromPush(){
        return isTaskRoot();
    }

    /**
     * When nothing sits below this activity, opens HomeActivity and finishes, so leaving lands on
     * home instead of closing the app; otherwise it does nothing.
     */
    protected void handleOnBackAfterPush(){
        if(startedFromPush()){
            startActivity(new Intent(this, HomeActivity.class));
            finish();
        }
    }
}
