/*
 * Lets the user give a star rating and a review to one movie item, and returns the result to the
 * caller once the server accepts it. onCreate sets up the toolbar, reads the caller and any preset
 * rating from the intent, and pushes that rating into the RateItemFragment declared in the layout.
 * onResume then loads the item, either from BasicItemManager's stored rating item or, when that is
 * absent and the intent carries a movie id, by fetching movie details through ApiService.
 * initializeWithBasicItem hands the item to the fragment and fills in the stored stars and review.
 * The send menu action calls rateItem, whose success callback sets RESULT_OK with the id, stars
 * and review and then finishes.
 */
package com.mt.kinode.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.google.android.material.snackbar.Snackbar;
import com.mt.kinode.KinoDeApplication;
import com.mt.kinode.R;
import com.mt.kinode.analytics.AnalyticsImpl;
import com.mt.kinode.analytics.KinodeServerEvent;
import com.mt.kinode.content.BasicItemManager;
import com.mt.kinode.content.UserProfileManager;
import com.mt.kinode.fragments.RateItemFragment;
import com.mt.kinode.listeners.GenericStringBaseListener;
import com.mt.kinode.models.BasicItem;
import com.mt.kinode.network.ApiService;
import com.mt.kinode.objects.Movie;
import com.mt.kinode.objects.Notification;
import com.mt.kinode.objects.UserData;
import com.mt.kinode.objects.VersionData;
import com.mt.kinode.utility.DeviceUuidFactory;
import com.mt.kinode.utility.ItemUtilities;
import com.mt.kinode.utility.PrefsUtils;
import com.mt.kinode.utility.WindowSize;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import retrofit2.Response;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import timber.log.Timber;

public class RateItemActivity extends BaseActivity {

	public static final String RATING_BAR_VALUE = "rating_bar_value";
	/**
	 * Filled by the inject call in onCreate, which runs before onResume, so it is set by the time
	 * initItemData may use it.
	 */
	@Inject
	ApiService service;
	LinearLayout rootLayout;
	Toolbar toolbar;
	private int titleLength;
	private RateItemFragment rateItemFragment;
	/**
	 * Preset rating from the "RATING" extra, 0 when absent; a value above 0 overrides the stored
	 * stars in initializeWithBasicItem.
	 */
	private float ratingBarValue;
	/**
	 * Stays null until initItemData resolves an item, so onResume only loads data while it is
	 * still null.
	 */
	private BasicItem basicItem;
	private UserData userData;
	/**
	 * Read in onResume from the "movie_id" extra, defaulting to 0; only a positive value triggers
	 * the network fetch.
	 */
	private long movieIdFromNotification;
	/**
	 * Replaced by the "caller" extra in onCreate, which makes it null when that extra is missing.
	 */
	private String enteredFrom = "";
	/**
	 * Null until onCreateOptionsMenu runs, so setSendButtonEnabled ignores calls made before the
	 * menu exists.
	 */
	private MenuItem sendToolbarItem;
	private FrameLayout toolbarFrame;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Logs the opening with a null caller because the caller extra has not been read yet;
		// onStart logs it again with enteredFrom.
		AnalyticsImpl.getInstance().didOpenRateScreen(null);

		userData = UserData.getInstance();
		setContentView(R.layout.activity_rate_item);
		KinoDeApplication.getInstance().getNetworkComponent().inject(this);
		rootLayout = findViewById(R.id.rootLayout);

		toolbar = (Toolbar) findViewById(R.id.toolbarActionbar);
		toolbarFrame = findViewById(R.id.toolbarFrame);
		setSupportActionBar(toolbar);
		toolbar.setTitleTextColor(ContextCompat.getColor(this, R.color.white_alpha_100));
		toolbar.setNavigationIcon(R.drawable.ic_back_light);
		toolbar.setNavigationOnClickListener(view -> finish());

		enteredFrom = getIntent().getStringExtra("caller");
		// A default of 0f means no preset rating, so the stored stars are used later.
		ratingBarValue = getIntent().getFloatExtra("RATING", 0f);


		//Local Notification analytics action
		if ("FromBookingNotification".equals(enteredFrom)) {
			new KinodeServerEvent.Builder()
				.key("LocalNotification")
				.value("rateReminder")
				.eventName("did_enter_application")
				.build().log();
		}

		// The fragment is declared in the layout, so it can only be found after setContentView;
		// the result may still be null.
		rateItemFragment = (RateItemFragment) getSupportFragmentManager().findFragmentById(R.id.itemRateFragment);

		if (rateItemFragment != null && rateItemFragment.isAdded()) {
			// The review starts empty here and is replaced with the stored review once the item is
			// loaded.
			rateItemFragment.setMyItemRatingAndReview(ratingBarValue, "");
		}

		// Pads the toolbar frame only when the saved cutout size exceeds 30 dp, converting that
		// size to pixels. For example, 32 dp adds top padding, while 30 dp adds none.
		if (PrefsUtils.getPrefsCutoutSize() > 30f) {
			toolbarFrame.setPadding(0, WindowSize.convertDpToPixel(PrefsUtils.getPrefsCutoutSize()), 0, 0);
		}
	}

	/**
	 * Sends the rating for the current basicItem through UserProfileManager, so basicItem must
	 * already be loaded.
	 */
	public void rateItem(final float rate, final String review) {
		Timber.i("Rate item: %f", rate);

		UserProfileManager.INSTANCE.rateItem(basicItem, rate, review, new GenericStringBaseListener<Response>() {
			@Override
			public void onSuccess(Response response) {
				// The result carries the item id, the star value and the review text for the
				// activity that started this screen.
				Intent returnIntent = new Intent();
				returnIntent.putExtra("movie_id", basicItem.getId());
				returnIntent.putExtra("stars", rate);
				returnIntent.putExtra("review", review);
				setResult(RESULT_OK, returnIntent);
				finish();
			}

			@Override
			public void onFail(String errorMessage) {
				// The indefinite snackbar stays on screen and the activity stays open, so the user
				// can send again.
				Snackbar.make(rootLayout, getString(R.string.error_please_try_again), Snackbar.LENGTH_INDEFINITE).show();
			}
		});
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.user_review_menu, menu);
		sendToolbarItem = menu.findItem(R.id.action_send_review);
		if (rateItemFragment != null && rateItemFragment.isAdded()) {
			// Send starts enabled only if the fragment already holds a rating above 0. For
			// example, 0 stars leaves it disabled.
			sendToolbarItem.setEnabled(rateItemFragment.getRating() > 0);
		}
		return true;
	}


	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		if (item.getItemId() == R.id.action_send_review) {
			// A tap while the rating is 0 does nothing, so no empty rating is sent.
			if (rateItemFragment.getRating() > 0) {
				AnalyticsImpl.getInstance().reviewAddedAction();
				rateItem(rateItemFragment.getRating(), rateItemFragment.getReview());
			}
		}
		// Returning true marks every menu item as handled, not only the send action.
		return true;
	}

	@Override
	protected void onStart() {
		super.onStart();
		AnalyticsImpl.getInstance().didOpenRateScreen(enteredFrom);
	}

	@Override
	protected void onResume() {
		super.onResume();

		Notification.getInstance().setCurrentActivity(this);

		final Bundle extras = getIntent().getExtras();
		if (extras != null) {
			// A missing movie id becomes 0, which initItemData treats as having no id to fetch.
			movieIdFromNotification = extras.getLong("movie_id", 0l);
		} else {
			finish();
		}
		
		if (basicItem == null) {
			initItemData();
		}
	}

	@Override
	public void onBackPressed() {

		// Close action of the rating screen
		final float userRating = rateItemFragment.getRatingBar().getRating();
		final String reviewText = rateItemFragment.getReviewInput().getText().toString();
		Map<String, String> eventAttributes = new HashMap<>();
		String action = "";
		if (userRating > 0 || reviewText.length() > 0) {
			action = "CancelledRating";
		} else {
			action = "ClosedRating";
		}
		eventAttributes.put("CloseAction", action);

		super.onBackPressed();
	}

	public void initItemData() {
		// An item already stored in BasicItemManager takes precedence over the movie id from the
		// intent.
		basicItem = BasicItemManager.INSTANCE.getRatingItem();

		// Fetches only when there is no stored item and the id is positive; otherwise
		// initializeWithBasicItem runs directly and finishes if the item is still null.
		if (basicItem == null && movieIdFromNotification > 0) {
			VersionData versionData = VersionData.getInstance();
			// Passes the device UUID token header, the account token, the version headers, the
			// movie id, the country code, longitude and latitude, 0 and the range. The network
			// work runs on a new thread and its results arrive on the main thread.
			service.getMovieDetails("Token token=" + DeviceUuidFactory.getDeviceUuid().toString(), userData.getUserAccount().getAccountToken(), versionData.getAcceptLanguage(), versionData.getUserAgent(), versionData.getApplicationName(), movieIdFromNotification, UserData.getInstance().getUserLocationData().getCountryCode(), userData.getUserLocationData().getUserLocation().longitude, userData.getUserLocationData().getUserLocation().latitude, 0, UserData.getInstance().getUserLocationData().getRange())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribeOn(Schedulers.newThread())
				.subscribe(new Subscriber<Movie>() {

					@Override
					public void onCompleted() {

					}

					@Override
					public void onError(Throwable e) {
						// On a failed fetch the screen shows an error toast and closes.
						e.printStackTrace();
						Toast.makeText(RateItemActivity.this, getString(R.string.error_please_try_again), Toast.LENGTH_LONG).show();
						finish();
					}

					@Override
					public void onNext(Movie basicItem) {
						// Only movies with a non-null original title are accepted; any other
						// emission is ignored.
						if (basicItem != null && basicItem.getOriginalTitle() != null) {
							RateItemActivity.this.basicItem = basicItem;
							// Stores the fetched movie back in BasicItemManager, so a later
							// initItemData call finds it without a network fetch.
							BasicItemManager.INSTANCE.setRatingItem(RateItemActivity.this.basicItem);
							initializeWithBasicItem();
						}
					}
				});
		} else {
			initializeWithBasicItem();
		}
	}

	private void initializeWithBasicItem() {
		// Finishes when no item could be resolved, so the fragment never receives a null item.
		if (basicItem == null) {
			finish();
		} else {
			rateItemFragment.setBasicItem(basicItem);
			toolbar.setTitle(basicItem.getOriginalTitle());
			titleLength = toolbar.getTitle().length();

			rateItemFragment.initFilter();

			// Starts from the stars the user already gave this item id and type.
			float userRatingStars = ItemUtilities.getUserStars(basicItem.getId(), basicItem.getType());

			// A positive preset rating wins. For example, stored 3 with a preset of 4.5 gives 4.5,
			// while a preset of 0 keeps 3.
			if (ratingBarValue > 0) {
				userRatingStars = ratingBarValue;
			}
			// A negative star value skips filling in the rating and the stored review.
			if (userRatingStars >= 0 && rateItemFragment != null && rateItemFragment.isAdded()) {
				rateItemFragment.setMyItemRatingAndReview(userRatingStars, ItemUtilities.getUserReview(basicItem.getId(), basicItem.getType()));
			}
		}
	}

	/**
	 * Lets other code toggle the send action; it has no effect before the options menu is created.
	 */
	public void setSendButtonEnabled(boolean sendButtonEnabled) {
		if (sendToolbarItem != null) {
			sendToolbarItem.setEnabled(sendButtonEnabled);
		}
	}
}
