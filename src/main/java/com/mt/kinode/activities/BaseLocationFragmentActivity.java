/*
 * Location-aware counterpart of the base activity. It applies the same orientation rules and owns
 * a UserLocationManager, built on a ReactiveLocationProvider, from onCreate until onStop. Location
 * lookup outcomes are turned into UI: a failed search goes through showLocationSearchError, which
 * picks a snackbar or a dialog by exception type. A resolved Address is copied into a UserLocation
 * by setLocationFromAddress. The loading dialog and orientation helpers mirror BaseActivity.
 */
package com.mt.kinode.activities;

import android.app.ProgressDialog;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.location.Address;
import android.os.Bundle;

import androidx.annotation.StringRes;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.material.snackbar.Snackbar;
import com.mt.kinode.R;
import com.mt.kinode.content.UserProfileManager;
import com.mt.kinode.dialogs.AlertDialog;
import com.mt.kinode.models.UserLocation;
import com.mt.kinode.objects.UserData;
import com.mt.kinode.utility.LocationHasNoCinemasException;
import com.mt.kinode.utility.PrefsUtils;
import com.mt.kinode.utility.ProjectUtility;
import com.mt.kinode.utility.UserLocationManager;

import pl.charmas.android.reactivelocation.ReactiveLocationProvider;

public abstract class BaseLocationFragmentActivity extends AppCompatActivity {
    ProgressDialog progressDialog;
    /**
     * Created in onCreate, then released and set to null in onStop; it is not recreated in
     * onStart, so after the activity stops getManager returns null until a new onCreate.
     */
    public UserLocationManager manager;

    public UserLocationManager getManager(){
        return manager;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Utility setup, orientation and the location manager are prepared before super.onCreate,
        // so they already exist while restored fragments are attached during that call.
        ProjectUtility.initializeAll(this);
        if(ProjectUtility.isTablet)
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        else
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        manager=new UserLocationManager(new ReactiveLocationProvider(this));
        super.onCreate(savedInstanceState);
    }

    public void showLocationSearchError(Throwable throwable){

        throwable.printStackTrace();
        // The loading dialog is dismissed first so the message is not hidden behind it. A missing
        // permission gives a snackbar. Finding no cinemas also switches automatic location off in
        // preferences before the dialog is shown. Any other failure shows the generic not-found
        // dialog.
        hideLoading();
        if(throwable instanceof SecurityException){
            showNeedsPermissionError();
        }else if(throwable instanceof LocationHasNoCinemasException) {
            PrefsUtils.setAutomaticLocation(false);
            showDialogMessage(R.string.there_are_no_cinemas_near_you);
        }
        else{
            showDialogMessage(R.string.Your_current_location_was_not_found);
        }
    }

    private void showDialogMessage(@StringRes int message){
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(getString(message))
                .setCancelable(true)
                .setPositiveButton("OK", (dialogInterface, i) -> {
                    dialogInterface.cancel();
                    dialogInterface.dismiss();
                });
        final AlertDialog alert = builder.create();
        // The dialog is skipped while the activity is finishing, since its window is going away.
        if(!isFinishing())
        alert.show();
    }

    public void setLocationFromAddress(UserLocation userLocation, Address address){
        // The city comes from the locality, or from the first address line when there is no
        // locality, and is cut at the first comma: "Foo, Bar" becomes "Foo", while a name without
        // a comma is kept whole.
        String cityName = "";
        if (address.getLocality() != null) {
            cityName = address.getLocality();
        } else {
            cityName = address.getAddressLine(0);
        }
        if (cityName.contains(",")) {
            cityName = cityName.substring(0, cityName.indexOf(","));
            userLocation.setCityName(cityName);
        } else {
            userLocation.setCityName(cityName);
        }
        // When PrefsUtils.showTutorial() is true, the UserProfileManager singleton is initialized
        // here, before the location fields are written.
        if(PrefsUtils.showTutorial()) {
            UserProfileManager userProfileManager = UserProfileManager.INSTANCE;
            userProfileManager.init();
        }
        userLocation.setUserLocation(new LatLng(address.getLatitude(),address.getLongitude()));
        userLocation.setAutomaticLocation(true);
        userLocation.setCityName(cityName);
        userLocation.setCountryName(address.getCountryName());
        // The changed-location flag is set both on the given object and on the UserData
        // singleton's location, which need not be the same instance.
        userLocation.setHasUserChangedLocation(true);
        UserData.getInstance().getUserLocation().setHasUserChangedLocation(true);
        userLocation.setCountryCode(address.getCountryCode());
    }

    @Override
    protected void onStop() {
        super.onStop();
        if(manager!=null){
            manager.kill();
            manager =null;
        }
    }


    public void showNeedsPermissionError(){
        Snackbar.make(getWindow().getDecorView().getRootView(), R.string.to_use_your_current_location_allow_location_permissions,Snackbar.LENGTH_SHORT).show();
    }

    public void showLoading() {
        showLoading(true);
    }

    public void showLoading(boolean cancelable) {
        progressDialog = new ProgressDialog(this, R.style.CustomDialog_Progress);
        progressDialog.setMessage(getString(R.string.loading_threedots));
        progressDialog.setCancelable(cancelable);
        progressDialog.show();
    }

    public void hideLoading() {
        if (progressDialog != null) {
            progressDialog.cancel();
            progressDialog.dismiss();
        }

    }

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
}
