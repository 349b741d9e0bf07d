/*
 * Lets the user pick the location used for showtimes in one of three ways: typing a place,
 * choosing from recent or suggested places, or using the device's position. The user can also
 * change the search radius. Typed text goes through a debounced pipeline that reads cached
 * history, then Places autocomplete, then a bundled city list, and refills the shared placesList
 * that the adapter displays. A chosen item is resolved to coordinates and checked against the
 * now-playing repository. Only when showtimes come back is it written into the shared UserLocation
 * and the screen finished with RESULT_OK. The Google API client is connected in onStart and
 * disconnected in onStop, so Places and settings calls rely on the activity being started.
 */
package com.mt.kinode.activities;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.text.InputType;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResult;
import com.google.android.gms.location.LocationSettingsStatusCodes;
import com.google.android.gms.location.places.AutocompleteFilter;
import com.google.android.gms.location.places.AutocompletePrediction;
import com.google.android.gms.location.places.AutocompletePredictionBuffer;
import com.google.android.gms.location.places.PlaceBuffer;
import com.google.android.gms.location.places.Places;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;
import com.jakewharton.rxbinding.widget.RxSeekBar;
import com.jakewharton.rxbinding.widget.RxTextView;
import com.mt.kinode.KinoDeApplication;
import com.mt.kinode.R;
import com.mt.kinode.adapters.PlaceAutocompleteAdapter;
import com.mt.kinode.analytics.AnalyticsImpl;
import com.mt.kinode.content.UserProfileManager;
import com.mt.kinode.details.Origin;
import com.mt.kinode.dialogs.AlertDialog;
import com.mt.kinode.listeners.OnItemSelectedListener;
import com.mt.kinode.models.CityLocationItem;
import com.mt.kinode.models.CityLocationList;
import com.mt.kinode.models.GooglePlaceSearchItem;
import com.mt.kinode.models.GooglePlaceSearchResult;
import com.mt.kinode.models.NowPlayingResponse;
import com.mt.kinode.models.UserLocation;
import com.mt.kinode.network.ApiService;
import com.mt.kinode.network.ItemListRepository;
import com.mt.kinode.objects.UserData;
import com.mt.kinode.utility.DialogHelper;
import com.mt.kinode.utility.LocationHistoryPrefsImpl;
import com.mt.kinode.utility.PrefsUtils;
import com.mt.kinode.utility.ProjectUtility;
import com.mt.kinode.utility.UserLocationManager;
import com.mt.kinode.utility.WindowSize;
import com.mt.kinode.utility.abstractions.LocationHistory;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import pl.charmas.android.reactivelocation.ReactiveLocationProvider;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import timber.log.Timber;

/**
 * Receives taps on list rows through onItemSelected, because the adapter is given this activity as
 * its listener.
 */
public class LocationFinderActivity extends BaseLocationFragmentActivity implements OnItemSelectedListener<GooglePlaceSearchItem> {
	public static final String FROM_FILTER = "from-filter";
	/**
	 * Request code passed to startResolutionForResult for the location settings dialog, and
	 * matched again in onActivityResult.
	 */
	public static final int LOCATION_SETTINGS_REQUEST_CODE = 2;
	/**
	 * South-west and north-east corners of the box passed to autocomplete to bias predictions
	 * toward that area.
	 */
	private final static LatLngBounds COUNTRY_BOUNDS = new LatLngBounds(
			new LatLng(47.27021, 5.86624),
			new LatLng(55.05814, 15.04205));
    
    @Inject
    ApiService apiService;

	@BindView(R.id.search_field)
	EditText locationSearch;
	@BindView(R.id.location_list)
	RecyclerView autocompleteListView;
	@BindView(R.id.top_text)
	TextView subtitle;
	@BindView(R.id.radius_picker)
	SeekBar radiusPicker;
	@BindView(R.id.tv_radius)
	TextView textRadius;
	@BindView(R.id.current_location_switch)
	SwitchCompat currentLocationSwitch;
	@BindView(R.id.clear_btn)
	ImageView clearBtn;
	@BindView(R.id.rootLayout)
	ConstraintLayout rootLayout;
	@BindView(R.id.toolbar)
	ConstraintLayout toolbar;
	private GoogleApiClient googleApiClient;
	private UserLocation userLocation;
	private final LocationHistory locationHistoryManager = new LocationHistoryPrefsImpl();

	private boolean isFromFilter = false;
  /**
   * The adapter holds this same list object, so it is only ever cleared and refilled in place;
   * reassigning it would detach the displayed rows. It starts with the stored recent locations.
   */
  private List<GooglePlaceSearchItem> placesList = new ArrayList<>(locationHistoryManager.loadRecents());
	private AutocompleteFilter autocompleteFilter = new AutocompleteFilter.Builder().build();
	private PlaceAutocompleteAdapter placeAdapter = new PlaceAutocompleteAdapter(placesList, this);

	/**
	 * Asset text of the bundled city list. It is read the first time autocomplete fails and kept
	 * afterwards, so the file is not read again.
	 */
	private String rawCities;
	@Inject
	ItemListRepository repository;
	/**
	 * Parsed form of rawCities, used as the offline prefix-match fallback when Places returns no
	 * success.
	 */
	private CityLocationList cityList;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.choose_location_activity);
		ButterKnife.bind(this);
		AnalyticsImpl.getInstance().didOpenChangeLocationScreen(null);

		googleApiClient = new GoogleApiClient.Builder(this)
				.addOnConnectionFailedListener(new GoogleApiClient.OnConnectionFailedListener() {
					@Override
					public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {
						FirebaseCrashlytics.getInstance().log(connectionResult.getErrorMessage() + "CODE:" + connectionResult.getErrorCode());
					}
				})
				.addApi(Places.GEO_DATA_API)
				.addApi(Places.PLACE_DETECTION_API)
				.addApi(LocationServices.API)
				.build();
		// Fills apiService and repository, which must be set before any search or showtime check
		// runs.
		KinoDeApplication.getInstance().getNetworkComponent().inject(this);
        
        autocompleteListView.setLayoutManager(new LinearLayoutManager(this));
		autocompleteListView.setAdapter(placeAdapter);

		// Shared instance: the radius listener and updateDetailsIfValid write to it directly, not
		// to a copy.
		userLocation = UserData.getInstance().getUserLocationData();

		setupViews();

		// Maps km to progress as range*100/40, so 20 km gives progress 50.
		radiusPicker.setProgress((int) (userLocation.getRange() * 100.0 / 40.0));
		textRadius.setText(String.format(Locale.getDefault(), "%d km", (int) userLocation.getRange()));

		RxSeekBar.changes(radiusPicker)
				.map(value -> {
					if (value == 0)
						return 1;
					else
						return value;
				})
				.subscribe(value -> {
							// Converts progress back to whole km with integer division. Progress
							// 49 gives (50*40)/100 = 20 km, while progress 1 gives 80/100 = 0,
							// which is raised to 1 km below.
							int range = ((value + 1) * 40) / 100;
							if (range == 0) {
							    range = 1;
                            }
							userLocation.setRange(range);
							userLocation.setHasUserChangedLocation(true);
							// Snaps the thumb to the progress matching the rounded km (1 km goes
							// back to progress 2), so thumb and label agree.
							radiusPicker.setProgress((range * 100) / 40);
							textRadius.setText(String.format(Locale.getDefault(), "%d km", range));
						},
						Throwable::printStackTrace
				);

		// Only turning the switch on acts; turning it off does nothing here.
		currentLocationSwitch.setOnCheckedChangeListener((compoundButton, checked) -> {
			if (checked) {
				startAutomaticLocationSearch();
			}
		});

		ViewCompat.setOnApplyWindowInsetsListener(rootLayout, new OnApplyWindowInsetsListener() {

			@Override
			public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsets) {
				int pixelsWindowInsets = windowInsets.getSystemWindowInsetTop();
				float pixelsDp = WindowSize.convertPixelsToDp(pixelsWindowInsets);
				// Pads the toolbar by the top system inset only when that inset exceeds 30 dp.
				if (pixelsDp > 30) {
					toolbar.setPadding(0, windowInsets.getSystemWindowInsetTop(), 0, 0);
				}
				return windowInsets;
			}
		});

	}

	@OnClick(R.id.back_icon)
	void back() {
		super.onBackPressed();
	}

	@OnClick(R.id.clear_btn)
	void clear() {
		locationSearch.setText("");
		locationSearch.setSelection(0);
	}

	@Override
	protected void onStart() {
		super.onStart();
		if (googleApiClient != null) {
			googleApiClient.connect();
		}

		String origin = isFromFilter ? Origin.FILTER_SCREEN.origin : Origin.INTRO_SCREEN.origin;
		AnalyticsImpl.getInstance().didOpenChangeLocationScreen(origin);

	}

	private void setupViews() {
		locationSearch.setInputType(InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
		// Hint priority: automatic location first, then current map area, then "city, country"
		// from the stored location. If none applies, the hint is left as it is.
		if (PrefsUtils.isAutomaticLocation()) {
			locationSearch.setHint(getString(R.string.Location));
		} else if (PrefsUtils.isCurrentMapArea()) {
			locationSearch.setHint(getString(R.string.Current_Map_Area));
		} else if (!TextUtils.isEmpty(userLocation.getCityName())) {
			locationSearch.setHint(userLocation.getCityName());
			if (!TextUtils.isEmpty(userLocation.getCountryName())) {
				locationSearch.setHint(locationSearch.getHint() + ", " + userLocation.getCountryName());
			}
		}
		// Puts the cursor after any existing text.
		locationSearch.setSelection(locationSearch.getText().length());
		locationSearch.setImeOptions(EditorInfo.IME_ACTION_GO);
		locationSearch.setOnTouchListener((view, motionEvent) -> {
			if (MotionEvent.ACTION_UP == motionEvent.getAction()) {
                // Lifting a finger on the field shows the clear button and empties the hint.
                setSearchVisibility(true);
			}
			return false;
		});

		locationSearch.setOnEditorActionListener((textView, i, keyEvent) -> {
			// The Go key selects the first entry shown, which is either the top suggestion or the
			// most recent location. With an empty list it only consumes the action.
			if (i == EditorInfo.IME_ACTION_GO) {
				if (placesList.size() > 0) {
					onItemSelected(placesList.get(0), 0);
				}
				return true;
			}
			return false;
		});

		// Runs after the hint choice above, which still reads the old flag. From here on the
		// location counts as manual until automatic search is started again.
		PrefsUtils.setAutomaticLocation(false);
		userLocation.setAutomaticLocation(false);

		startObservingLocationSearch();

		toolbar.setOnClickListener(v -> {
			setSearchVisibility(true);
			locationSearch.requestFocus();
			InputMethodManager mgr = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
			mgr.showSoftInput(locationSearch, InputMethodManager.SHOW_IMPLICIT);
		});
		displayLocationHistory();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		switch (requestCode) {
			// Check for the integer request code originally supplied to startResolutionForResult().
			case LOCATION_SETTINGS_REQUEST_CODE:
				// Unchecks the switch whatever the outcome. On RESULT_OK the automatic search is
				// retried now that location may be on; a cancel leaves the user on this screen.
				currentLocationSwitch.setChecked(false);
				switch (resultCode) {
					case Activity.RESULT_OK:
						startAutomaticLocationSearch();
						break;
					case Activity.RESULT_CANCELED:
						break;
				}
				break;
		}
	}

	private void startObservingLocationSearch() {

		// Waits 300 ms after the last keystroke, so one query is sent per pause in typing.
		RxTextView.textChanges(locationSearch)
				.debounce(300, TimeUnit.MILLISECONDS)
				.subscribeOn(AndroidSchedulers.mainThread())
				.observeOn(AndroidSchedulers.mainThread())
				.flatMap(charSequence -> Observable.just(charSequence.toString()))
				.filter(s -> {
					if (s.length() > 0) {
						return true;
					} else {
						displayLocationHistory();
						return false;
					}
				})
				.subscribe(s -> {
					subtitle.setText(R.string.suggestions);
					GooglePlaceSearchResult result = null;
					// Cached results for this exact query are tried first (stored as JSON by save
					// below), and a hit skips the network.
					String jsonResult = locationHistoryManager.queryHistory(s);
					if (!TextUtils.isEmpty(jsonResult)) {
						result = new Gson().fromJson(jsonResult, GooglePlaceSearchResult.class);
					}

					if (result == null || result.getPlaceSearchItems() == null || result.getPlaceSearchItems().isEmpty()) {
						final List<GooglePlaceSearchItem> placeSearchItemList = new ArrayList<>();
						// On a cache miss this asks Places for predictions within COUNTRY_BOUNDS,
						// and the callback fills placeSearchItemList.
						PendingResult<AutocompletePredictionBuffer> pendingResult = Places.GeoDataApi.getAutocompletePredictions(googleApiClient, s, COUNTRY_BOUNDS, autocompleteFilter);
						pendingResult.setResultCallback(buffer -> {
							if (buffer.getStatus().isSuccess()) {
								for (AutocompletePrediction prediction : buffer) {
									// Predictions carry only an id and the full text; coordinates
									// are fetched later by getResultFromChosenLocation.
									placeSearchItemList.add(new GooglePlaceSearchItem(prediction.getPlaceId(), prediction.getFullText(null).toString()));
								}
								// Saved under the typed query, so the same text later comes from
								// history.
								locationHistoryManager.save(s, placeSearchItemList);
								showResultsInAdapter(placeSearchItemList);
							} else if (s.trim().length() > 0) {
								if (TextUtils.isEmpty(rawCities)) {
									try {
										rawCities = ProjectUtility.readFromAssets(LocationFinderActivity.this, "cities_lat_lng_count.json");
										if (!TextUtils.isEmpty(rawCities)) {
											if (cityList == null || cityList.getPlaceSearchItems() == null || cityList.getPlaceSearchItems().isEmpty()) {
												try {
													cityList = new Gson().fromJson(rawCities, CityLocationList.class);
												} catch (Exception e) {
													e.printStackTrace();
												}
											}
										}
									} catch (IOException e) {
										e.printStackTrace();
									}

								}
								if (cityList != null && cityList.getPlaceSearchItems() != null && !cityList.getPlaceSearchItems().isEmpty()) {
									final CityLocationList finalCities = new CityLocationList();
									boolean flagCitiesFound = false;
									for (CityLocationItem cityLocationItem : cityList.getPlaceSearchItems()) {
										// Keeps names starting with the query, ignoring case. The
										// loop stops at the first non-match after a match, so it
										// relies on matching names being adjacent in the asset's
										// order.
										if (cityLocationItem.getName().toLowerCase().indexOf(s.toLowerCase().trim()) == 0) {
											flagCitiesFound = true;
											finalCities.getPlaceSearchItems().add(cityLocationItem);
										} else if (flagCitiesFound) {
											break;
										}
									}

									// Orders matches by count, highest first.
									Collections.sort(finalCities.getPlaceSearchItems(), new Comparator<CityLocationItem>() {
										@Override
										public int compare(CityLocationItem o1, CityLocationItem o2) {
											return Float.compare(o2.getCount(), o1.getCount());
										}
									});
									// Keeps at most the five matches with the highest count.
									if (finalCities.getPlaceSearchItems().size() > 5) {
										finalCities.setPlaceSearchItems(finalCities.getPlaceSearchItems().subList(0, 5));
									}
									for (CityLocationItem finalCity : finalCities.getPlaceSearchItems()) {
										// Fallback items carry their count as the place id and
										// have coordinates, so onItemSelected skips the Places
										// lookup for them.
										placeSearchItemList.add(new GooglePlaceSearchItem("" + finalCity.getCount(), finalCity.getName(), finalCity.getLatitude(), finalCity.getLongitude()));
									}
									if (placeSearchItemList.size() > 0) {
										showResultsInAdapter(placeSearchItemList);
									}
								}
							}
							// Released on every path, after the items have been copied out.
							buffer.release();
						});
					} else {
						showResultsInAdapter(result.getPlaceSearchItems());
					}
				}, Throwable::printStackTrace);
	}

	/**
	 * Refills the shared list from stored recents. Used at setup and whenever the field becomes
	 * empty.
	 */
	private void displayLocationHistory() {
    placesList.clear();
		subtitle.setText(getString(R.string.suggestions));
    placesList.addAll(locationHistoryManager.loadRecents());
		placeAdapter.notifyDataSetChanged();
	}

	/**
	 * Copies into the shared list rather than replacing it; null input leaves the current rows
	 * shown.
	 */
	void showResultsInAdapter(List<GooglePlaceSearchItem> tempList) {
		if (tempList != null) {

      placesList.clear();
      placesList.addAll(tempList);
			placeAdapter.notifyDataSetChanged();
		}
	}

	/**
	 * Resolves a prediction by its place id to a name and coordinates, then runs the showtime
	 * check. On failure it offers a retry dialog that calls this method again for the same item.
	 */
	private void getResultFromChosenLocation(GooglePlaceSearchItem item) {
		showLoading();
		PendingResult<PlaceBuffer> placeResult = Places.GeoDataApi.getPlaceById(googleApiClient, item.getPlaceId());
		placeResult.setResultCallback(buffer -> {
			if (buffer.getStatus().isSuccess() && buffer.getCount() > 0) {
				String cityName = buffer.get(0).getName().toString();
				LatLng latLng = new LatLng(buffer.get(0).getLatLng().latitude, buffer.get(0).getLatLng().longitude);
				// The place's locale may carry no country; in that case the country comes from
				// reverse geocoding instead.
				if (shouldTryGeocodingForNames(buffer)) {
					// The Geocoder call runs on the io scheduler and its first address is used. An
					// empty result ends in the error callback, and no check runs.
					Observable.defer(() -> Observable.just(returnAddressFromGeocoder(latLng)))
							.map(addresses -> addresses.get(0))
							.observeOn(AndroidSchedulers.mainThread())
							.subscribeOn(Schedulers.io())
							.subscribe(address -> updateDetailsIfValid(address.getCountryCode(), address.getCountryName(), cityName, latLng, false),
									e -> e.printStackTrace());
				} else {
					updateDetailsIfValid(buffer.get(0).getLocale().getCountry(),
							buffer.get(0).getLocale().getDisplayCountry(), cityName, latLng, false);
				}
			} else {
				hideLoading();
				new AlertDialog.Builder(this)
						.setMessage(R.string.error_please_try_again)
						.setCancelable(false)
						.setIcon(R.drawable.icon_launcher)
						.setTitle(getString(R.string.error))
						.setPositiveButton(getString(R.string.try_again), (dialogInterface, i) -> {
							dialogInterface.dismiss();
							getResultFromChosenLocation(item);
						})
						.setNegativeButton(getString(R.string.button_cancel), null)
						.show();
			}
			buffer.release();
		});
	}

	/**
	 * Asks for at most one address; an IOException yields an empty list.
	 */
	private List<Address> returnAddressFromGeocoder(LatLng latLng) {
		try {
			Geocoder geocoder = new Geocoder(this, Locale.getDefault());
			return geocoder.getFromLocation(latLng.latitude, latLng.longitude, 1);
		} catch (IOException e) {
			e.printStackTrace();
		}
		return Collections.emptyList();
	}

	/**
	 * True only when both the country code and the display country of the first place are empty.
	 */
	private boolean shouldTryGeocodingForNames(PlaceBuffer buffer) {
		return buffer.get(0).getLocale().getCountry().isEmpty() && buffer.get(0).getLocale().getDisplayCountry().isEmpty();
	}

	/**
	 * Commits a location only if the repository returns a response with a movie list for its
	 * coordinates; otherwise it shows the no-cinemas dialog. On success the activity finishes with
	 * RESULT_OK, and the shared UserLocation takes the name, coordinates, country and automatic
	 * flag. Text after the first comma is dropped from the city name, so "Berlin, Germany" becomes
	 * "Berlin".
	 */
	public void updateDetailsIfValid(String countryCode, String countryName, String cityName, LatLng latLng, boolean isAutomaticLocation) {
		AnalyticsImpl.getInstance().didManuallyChangeLocation();
		checkIfLocationContainsShowtimes(((float) latLng.latitude), ((float) latLng.longitude), countryName).subscribe(response -> {
			if (response != null && response.getMovieList() != null) {
				hideLoading();
				setResult(RESULT_OK);
				finish();
				if (cityName.contains(",")) {
					userLocation.setCityName(cityName.substring(0, cityName.indexOf(",")));
				} else {
					userLocation.setCityName(cityName);
				}
				if (PrefsUtils.showTutorial()) {
					UserProfileManager.INSTANCE.init();
				}

				userLocation.setUserLocation(latLng);
				userLocation.setAutomaticLocation(isAutomaticLocation);
				userLocation.setCountryName(countryName);
				userLocation.setHasUserChangedLocation(true);
				UserData.getInstance().getUserLocation().setHasUserChangedLocation(true);
				userLocation.setCountryCode(countryCode);

			} else {
				showNotSupportedDialog();
				hideLoading();
			}
		}, e -> {
			showNotSupportedDialog();
		});
		// Runs right after subscribing, before the response arrives.
		DialogHelper.dismissDialog(this, R.string.dialog_progress);
		AnalyticsImpl.getInstance().didManuallyChangeLocation();
	}

	public Observable<NowPlayingResponse> checkIfLocationContainsShowtimes(float latitude, float longitude, String countryName) {
		// The request runs on the io scheduler and its result is delivered on the main thread,
		// where the subscriber touches views.
		return repository.getNowPlayingListFromLatLng(latitude, longitude)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread());
	}

	void showNotSupportedDialog() {
		PrefsUtils.setAutomaticLocation(false);
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setMessage(getString(R.string.there_are_no_cinemas_near_you)).setCancelable(true)
				.setPositiveButton("OK", (dialog, id) -> dialog.cancel());
		AlertDialog alertDialog = builder.create();
		// Skips showing the dialog when the activity is already finishing.
		if (!isFinishing()) {
			alertDialog.show();
		}
	}

	/**
	 * Three gates in order: network provider enabled, a location permission granted, then a
	 * position fetch. Each failing gate hides loading and returns, handing over to the settings
	 * dialog or the permission request. Both of those call back into this method.
	 */
	public void startAutomaticLocationSearch() {
		showLoading();
		PrefsUtils.setAutomaticLocation(true);
		LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
		final boolean NetworkEnabled = locationManager
				.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
		if (!NetworkEnabled) {
			// Location is off, ask for enabling location
			// Create the location request
			LocationRequest mLocationRequest = LocationRequest.create()
					.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
					.setInterval(30 * 1000)
					.setFastestInterval(5 * 1000);
			// Create LocationSettingsRequest object using location request
			LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder()
					.addLocationRequest(mLocationRequest);

			// Check for location settings.
			builder.setAlwaysShow(true);
			PendingResult<LocationSettingsResult> result =
					LocationServices.SettingsApi.checkLocationSettings(googleApiClient, builder.build());
			// RESOLUTION_REQUIRED opens the system dialog, whose answer arrives in
			// onActivityResult. When settings cannot be changed, nothing more happens.
			result.setResultCallback(result1 -> {
				final Status status = result1.getStatus();

				switch (status.getStatusCode()) {
					case LocationSettingsStatusCodes.RESOLUTION_REQUIRED:
						try {
							// Show the dialog by calling startResolutionForResult(), and check the result
							// in onActivityResult().
							status.startResolutionForResult(LocationFinderActivity.this, LOCATION_SETTINGS_REQUEST_CODE);
						} catch (IntentSender.SendIntentException e) {
							Timber.e(e);
						}
						break;
					case LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE:
						break;
				}
			});
			// Runs right after the request is sent, not after the callback.
			hideLoading();
			return;
		}

		// Either fine or coarse permission is enough to continue.
		if ((ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
				ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED)) {
			hideLoading();
			askForPermission();
			return;
		}
		// manager is created once and reused on later calls.
		if (manager == null) {
			manager = new UserLocationManager(new ReactiveLocationProvider(this));
		}
		manager.updateLocation(repository, userLocation1 -> {
			// A found address is applied to the shared location through setLocationFromAddress,
			// which finishes the screen.
			setLocationFromAddress(UserData.getInstance().getUserLocation(), userLocation1);
		}, this::showLocationSearchError);
	}

	public void askForPermission() {
		// Request code 1 is the one onRequestPermissionsResult matches.
		ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION}, 1);
	}

	@Override
	public void setLocationFromAddress(UserLocation location, Address address) {
		hideLoading();
		setResult(RESULT_OK);
		super.setLocationFromAddress(location, address);
		finish();
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		switch (requestCode) {
			case 1:
				// Needs both results, since two permissions were requested; either one granted is
				// enough.
				if (grantResults.length > 1 && (grantResults[0] == PackageManager.PERMISSION_GRANTED || grantResults[1] == PackageManager.PERMISSION_GRANTED)) {
					startAutomaticLocationSearch();
				} else if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.ACCESS_FINE_LOCATION)) {
					Snackbar.make(rootLayout, getString(R.string.to_use_your_current_location_allow_location_permissions), Snackbar.LENGTH_LONG).setAction(R.string.button_ok, new View.OnClickListener() {
						@Override
						public void onClick(View v) {
						}
					}).show();
				} else {
					Snackbar.make(rootLayout, R.string.to_use_your_current_location_allow_location_permissions, Snackbar.LENGTH_LONG).setAction("Open Settings", new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							Intent intent = new Intent();
							intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
							intent.addCategory(Intent.CATEGORY_DEFAULT);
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

	/**
	 * Passing false only hides the clear button; the hint is not restored.
	 */
	public void setSearchVisibility(boolean visibility) {
		if (visibility) {
			clearBtn.setVisibility(View.VISIBLE);
			locationSearch.setHint("");
		} else {
			clearBtn.setVisibility(View.INVISIBLE);
		}
	}


	@Override
	public void onBackPressed() {
		finish();
	}

	@Override
	protected void onStop() {
		// Pairs with the connect call in onStart.
		if (googleApiClient != null && googleApiClient.isConnected()) {
			googleApiClient.disconnect();
		}
		super.onStop();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Dismisses the progress dialog in case the activity is destroyed while a check is
		// pending.
		DialogHelper.dismissDialog(this, R.string.dialog_progress);
	}

  @Override
  public void onItemSelected(GooglePlaceSearchItem item, int position) {
    if (item.getLatitude() > 0 && item.getLongitude() > 0) {
      LatLng latLng = new LatLng(item.getLatitude(), item.getLongitude());
      updateDetailsIfValid(null, null, item.getName(), latLng, false);
    } else {
      getResultFromChosenLocation(item);
    }
    locationHistoryManager.addToRecentLocations(item);
  }
}
