/*
 * Runs the first-launch intro: a non-swipeable pager shows one location page, the user's location
 * is resolved, and the app then moves on to the home screen. Automatic location goes through
 * startAppWithAutomaticLocation. If the network provider is off, a Play services settings check
 * may open a dialog, and a positive answer re-enters the method through onActivityResult. If the
 * provider is on, missing permissions are requested first, and a grant re-enters through
 * onRequestPermissionsResult; otherwise the address lookup lands in setLocationFromAddress. Every
 * successful path ends in nextFragment, which waits for the user profile before
 * finishTutorialClicked opens Home. setupItemCounter lets a page drive the selection counter and
 * the Next button.
 */
package com.mt.kinode.activities;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResult;
import com.google.android.gms.location.LocationSettingsStatusCodes;
import com.google.android.gms.location.places.Places;
import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.jakewharton.rxbinding.support.v4.view.RxViewPager;
import com.mt.kinode.KinoDeApplication;
import com.mt.kinode.R;
import com.mt.kinode.adapters.BasicPagerAdapter;
import com.mt.kinode.analytics.AnalyticsImpl;
import com.mt.kinode.content.ServicesManager;
import com.mt.kinode.content.UserProfileManager;
import com.mt.kinode.home.HomeActivity;
import com.mt.kinode.intro.fragments.ChooseFavoriteServicesFragment;
import com.mt.kinode.intro.fragments.IntroLocationFragment;
import com.mt.kinode.models.UserLocation;
import com.mt.kinode.mvp.views.IntroActivityView;
import com.mt.kinode.network.ApiService;
import com.mt.kinode.network.ItemListRepository;
import com.mt.kinode.objects.UserData;
import com.mt.kinode.utility.PrefsUtils;
import com.mt.kinode.utility.UserLocationManager;
import com.mt.kinode.views.NonSwipeableViewPager;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import pl.charmas.android.reactivelocation.ReactiveLocationProvider;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.subjects.Subject;

public class IntroActivity extends BaseLocationFragmentActivity implements IntroActivityView
{
	/**
	 * Request code sent by askForPermission and matched in onRequestPermissionsResult to recognise
	 * the location permission answer.
	 */
	public static final int REQUEST_PERMISSION_LOCATION = 1;
	/**
	 * Request code for the location settings resolution dialog; onActivityResult handles it apart
	 * from the location picker, which uses code 0.
	 */
	public static final int LOCATION_SETTINGS_REQUEST_CODE = 2;
	@BindView(R.id.main_pager)
	NonSwipeableViewPager mainPager;
	@BindView(R.id.main_content)
	RelativeLayout mainContent;

	@BindView(R.id.skip_button)
	TextView buttonSkip;
	@BindView(R.id.next_button)
	TextView buttonNext;
	@BindView(R.id.counter)
	TextView sizeCounter;
	@BindView(R.id.button_container)
	FrameLayout bottomButtonContainer;
	BasicPagerAdapter pagerAdapter;
	List<Fragment>fragments;
	/**
	 * Current subscription to a page's selection counter; page changes unsubscribe it so an old
	 * page no longer updates the Next button.
	 */
	Subscription counterSubscription;
	@Inject
	ApiService apiService;
	@Inject
	ItemListRepository repository;

	/**
	 * Last amount applied by setItemCount.
	 */
	int currentCounterState = 0;
	boolean addedImage = false;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_intro);
		ButterKnife.bind(this);
		fragments = new ArrayList<>();
		new ChooseFavoriteServicesFragment();
		buttonNext.setVisibility(View.GONE);

		// Fills apiService and repository from the network component; repository is passed to the
		// location lookup in startAppWithAutomaticLocation.
		KinoDeApplication.getInstance().getNetworkComponent().inject(this);

		fragments.add(new IntroLocationFragment());

		pagerAdapter = new BasicPagerAdapter(getSupportFragmentManager(), fragments);
		mainPager.setAdapter(pagerAdapter);
		// Every page selection drops any previous counter subscription; selecting page 0 also
		// hides the skip and next buttons and their whole container.
		RxViewPager.pageSelections(mainPager).subscribe(i -> {
			if (counterSubscription != null)
				counterSubscription.unsubscribe();
			if (i == 0) {
				buttonSkip.setVisibility(View.GONE);
				buttonNext.setVisibility(View.GONE);
				bottomButtonContainer.setVisibility(View.GONE);
			}
		}, e -> e.printStackTrace());

		// Next passes true so the selected services are saved to preferences; Skip passes false
		// and leaves stored services unchanged.
		buttonNext.setOnClickListener(v -> nextFragment(true));
		buttonSkip.setOnClickListener(v -> nextFragment(false));
		AnalyticsImpl.getInstance().startedIntroTutorial();
	}

	/**
	 * Counts are delivered on the main thread because setItemCount changes views; needToSelect is
	 * the threshold Next must reach before it is enabled.
	 */
	public void setupItemCounter(Subject<Integer, Integer> counterSubject, final int needToSelect) {
		counterSubscription = counterSubject
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new Subscriber<Integer>() {
					@Override public void onCompleted() {

					}

					@Override public void onError(Throwable e) {
						e.printStackTrace();
					}

					@Override public void onNext(Integer integer) {
						setItemCount(integer, needToSelect);
					}
				});
	}

	private void setItemCount(Integer amount, int minimum) {
		// Example: with minimum 3, an amount of 2 shows the minimum text and a disabled Next at
		// half opacity, while 3 shows the plain count and enables Next.
		if (amount >= minimum) {
			sizeCounter.setText(String.format(getString(R.string.n_selected), amount));
			buttonNext.setAlpha(1.0f);
			buttonNext.setEnabled(true);
		} else {
			sizeCounter.setText(String.format(getString(R.string.n_selected_minimum), amount, minimum));
			buttonNext.setAlpha(0.5f);
			buttonNext.setEnabled(false);
		}
		currentCounterState = amount;
	}

	@Override
	protected void attachBaseContext(Context newBase) {
		super.attachBaseContext(newBase);
	}

	@Override
	public void addMovieImage(String url, int index) {
		addedImage = true;
	}

	@Override
	public void onBackPressed() {
		// Back closes the intro instead of moving to an earlier page.
		finish();
	}

	@Override
	public void nextFragment(boolean wereItemsChanged) {
		// Location analytics is only sent from page 0; the method is recorded as current location
		// when the automatic flag equals 1, otherwise as an entered location.
		if (mainPager.getCurrentItem() == 0) {
			String howUserSelectedLocation;
			if (UserData.getInstance().getUserLocationData().isAutomaticLocationAsInt() == 1) {
				howUserSelectedLocation = "UseCurrentLocation";
			} else {
				howUserSelectedLocation = "EnterLocation";
			}
			AnalyticsImpl.getInstance().finishedThirdIntroScreen(howUserSelectedLocation);
		}
		if (wereItemsChanged) {
			PrefsUtils.setPreferedServices(ServicesManager.INSTANCE.getSelectedServices());
		}
		// Home needs the answered profile (BaseActivity restarts the app without it).
		UserProfileManager.INSTANCE.init(this::finishTutorialClicked);
	}

	/**
	 * Opened with request code 0; a RESULT_OK from the picker reaches the last branch of
	 * onActivityResult and advances the intro.
	 */
	public void startLocationPicker() {
		Intent intent = new Intent(this, LocationFinderActivity.class);
		startActivityForResult(intent, 0);
	}

	public void finishTutorialClicked() {
		AnalyticsImpl.getInstance().finishedIntroTutorial();
		Intent intent = new Intent(this, HomeActivity.class);
		intent.putExtra("came-from-intro", true);
		// NEW_TASK with CLEAR_TASK makes Home the root of a fresh task, so Back from Home cannot
		// return to the intro.
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
		startActivity(intent);
		overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
		// Marks the tutorial as shown, then finishes this activity.
		PrefsUtils.setTutorialShowed();
		finish();
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		boolean fineLocation = false;
		boolean coarseLocation = false;
		if (requestCode == REQUEST_PERMISSION_LOCATION) {
			// Results are read only when at least two came back, matching the two permissions
			// askForPermission requests; a shorter array, such as an empty one from an interrupted
			// request, counts as denied.
			if (grantResults.length > 1) {
				fineLocation = grantResults[0] == PackageManager.PERMISSION_GRANTED;
				coarseLocation = grantResults[1] == PackageManager.PERMISSION_GRANTED;
			}
			// Either permission is enough to continue with automatic location.
			if (fineLocation || coarseLocation) {
				startAppWithAutomaticLocation();
			} else {
				// If a rationale may still be shown, only a message appears; otherwise the action
				// opens this app's details screen in system settings so the user can grant access
				// there.
				if (ActivityCompat.shouldShowRequestPermissionRationale(this,
						Manifest.permission.ACCESS_FINE_LOCATION)) {
					Snackbar.make(mainContent, getString(R.string.to_use_your_current_location_allow_location_permissions),
							Snackbar.LENGTH_LONG)
							.setAction(R.string.button_ok, new View.OnClickListener() {
								@Override public void onClick(View v) {

								}
							})
							.show();

				} else {
					Snackbar.make(mainContent, R.string.to_use_your_current_location_allow_location_permissions, Snackbar.LENGTH_LONG)
							.setAction("Open Settings", new View.OnClickListener() {
								@Override public void onClick(View v) {
									Intent intent = new Intent();
									intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
									intent.addCategory(Intent.CATEGORY_DEFAULT);
									// The package URI selects this app's own details page.
									intent.setData(Uri.parse("package:" + getPackageName()));
									intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
									intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
									intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
									startActivity(intent);
								}
							}).show();
				}
			}
		}
	}

	public void startAppWithAutomaticLocation() {
		showLoading(false);
		PrefsUtils.setAutomaticLocation(true);

		LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
		// Network provider off leads to the settings check; on leads to the permission check and
		// address lookup.
		boolean network_enabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);

		if (!network_enabled) {
			GoogleApiClient googleApiClient = new GoogleApiClient.Builder(this)
					.addOnConnectionFailedListener(new GoogleApiClient.OnConnectionFailedListener() {
						@Override public void onConnectionFailed(ConnectionResult connectionResult) {
							FirebaseCrashlytics.getInstance().log(connectionResult.getErrorMessage() + "CODE:" + connectionResult.getErrorCode());
						}
					})
					.addApi(Places.GEO_DATA_API)
					.addApi(Places.PLACE_DETECTION_API)
					.addApi(LocationServices.API)
					.build();
			googleApiClient.connect();
			LocationRequest locationRequest = LocationRequest.create();
			locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
			locationRequest.setInterval(30000);
			locationRequest.setFastestInterval(5000);
			LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder()
					.addLocationRequest(locationRequest);

			// Requests the resolution dialog in all cases rather than letting the system decide.
			builder.setAlwaysShow(true);

			PendingResult<LocationSettingsResult> result =
					LocationServices.SettingsApi.checkLocationSettings(googleApiClient, builder.build());
			// Only RESOLUTION_REQUIRED is acted on: it opens the system dialog, whose answer comes
			// back to onActivityResult under LOCATION_SETTINGS_REQUEST_CODE. Any other status does
			// nothing here.
			result.setResultCallback(result1 -> {
				final Status status = result1.getStatus();
				switch (status.getStatusCode()) {
					case LocationSettingsStatusCodes.RESOLUTION_REQUIRED:
						try {
							// Show the dialog by calling startResolutionForResult()
							status.startResolutionForResult(IntroActivity.this, LOCATION_SETTINGS_REQUEST_CODE);
						} catch (IntentSender.SendIntentException e) {
							e.printStackTrace();
						}
						break;
				}
			});
			// Runs as soon as the check is dispatched, not when its callback arrives.
			hideLoading();
		} else {
			// Permission is requested only when both fine and coarse are missing; holding either
			// one goes straight to the lookup.
			if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
					&& ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
				hideLoading();
				askForPermission();
				return;
			}
			// The inherited manager is created on first use and reused on later calls.
			if (manager == null) {
				manager = new UserLocationManager(new ReactiveLocationProvider(this));
			}

			// A found address is applied to UserData's current location and then advances the
			// intro; failures go to showLocationSearchError.
			manager.updateLocation(repository, address -> setLocationFromAddress(UserData.getInstance().getUserLocation(), address),
					this::showLocationSearchError);
		}
	}

	public void askForPermission() {
		ActivityCompat
				.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION},
						REQUEST_PERMISSION_LOCATION);
	}

	@Override
	public void setLocationFromAddress(UserLocation location, Address address) {
		hideLoading();
		super.setLocationFromAddress(location, address);
		nextFragment(false);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (requestCode == LOCATION_SETTINGS_REQUEST_CODE) {
			switch (resultCode) {
				case Activity.RESULT_OK:
					// All required changes were successfully made
					startAppWithAutomaticLocation();
					break;
			}
		} else if (resultCode == Activity.RESULT_OK) {
			nextFragment(false);
		}
	}

}
