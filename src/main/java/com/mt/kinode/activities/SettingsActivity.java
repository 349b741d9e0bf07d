/*
 * Shows the settings screen: switches for night mode and push subscription, a version line, and
 * actions that open store rating, privacy pages, open-source notices, the imprint, a support mail,
 * the consent manager and movie info. onCreate injects the ApiService, binds the views with
 * ButterKnife and restores both switches from PrefsUtils. It then attaches listeners that write
 * each change back to PrefsUtils and apply it at once. Each @OnClick method launches one intent or
 * dialog on its own.
 */
package com.mt.kinode.activities;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cleverpush.CleverPush;
import com.mt.kinode.KinoDeApplication;
import com.mt.kinode.R;
import com.mt.kinode.analytics.AnalyticsImpl;
import com.mt.kinode.network.ApiService;
import com.mt.kinode.objects.UserData;
import com.mt.kinode.objects.VersionData;
import com.mt.kinode.utility.PrefsUtils;
import com.mt.kinode.utility.WindowSize;
import com.sourcepoint.cmplibrary.model.ConsentAction;
import com.sourcepoint.cmplibrary.model.MessageLanguage;
import com.sourcepoint.cmplibrary.model.exposed.SPConsents;
import com.yieldlove.adIntegration.YieldloveConsent;
import com.yieldlove.adIntegration.YieldloveConsentListener;

import de.infonline.lib.IOLSession;
import de.infonline.lib.IOLSessionType;
import de.infonline.lib.IOLViewEvent;

import java.util.Locale;

import javax.inject.Inject;

import timber.log.Timber;

public class SettingsActivity extends BaseActivity {
	@BindView(R.id.toolbar)
	Toolbar toolbar;
	@BindView(R.id.night_mode_switch)
	SwitchCompat nightModeSwitch;
	@BindView(R.id.my_subscriptions)
	SwitchCompat mySubscriptions;
	@BindView(R.id.data_protection)
	TextView terms;
	@BindView(R.id.open_source)
	TextView openSource;
	@BindView(R.id.impressum)
	TextView impressum;
	@BindView(R.id.version)
	TextView version;
	@BindView(R.id.feedback)
	TextView feedback;
	@Inject
	ApiService service;
	@BindView(R.id.settings_activity)
	FrameLayout settingsActivity;
	@BindView(R.id.rate_us)
	TextView rateUs;
	@BindView(R.id.toolbarFrame)
	FrameLayout toolbarFrame;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		KinoDeApplication.getInstance().getNetworkComponent().inject(this);
		setContentView(R.layout.settings_activity);
		// Binding must follow setContentView, because every @BindView field stays null until the
		// views exist.
		ButterKnife.bind(this);

		openSource.setVisibility(View.VISIBLE);

		version.setText(generateVersionText());


		nightModeSwitch.setChecked(PrefsUtils.getNightModeEnabled());
		// On the first change this marks the theme switch as used. It applies the night mode right
		// away and then saves the choice.
		nightModeSwitch.setOnCheckedChangeListener((compoundButton, isChecked) -> {
			if (!PrefsUtils.getThemeSwitchEnabled()) {
				PrefsUtils.setThemeSwitchEnabled(true);
			}
			AppCompatDelegate.setDefaultNightMode(isChecked ? AppCompatDelegate.MODE_NIGHT_YES : AppCompatDelegate.MODE_NIGHT_NO);
			PrefsUtils.setNightModeEnabled(isChecked);
		});

		mySubscriptions.setChecked(PrefsUtils.getNotificationSwitchMode());
		// Saves the choice and adds or removes the CleverPush subscription tag to match it.
		mySubscriptions.setOnCheckedChangeListener((buttonView, isChecked) -> {
			PrefsUtils.setNotificationSwitchMode(isChecked);
			if (isChecked) {
				CleverPush.getInstance(this).addSubscriptionTag("A8dceE6558mzDve9x");
			} else {
				CleverPush.getInstance(this).removeSubscriptionTag("A8dceE6558mzDve9x");
			}
		});


		// Uses the same cutout rule as the rating screen: the toolbar frame is padded only above
		// 30 dp.
		if (PrefsUtils.getPrefsCutoutSize() > 30f) {
			toolbarFrame.setPadding(0, WindowSize.convertDpToPixel(PrefsUtils.getPrefsCutoutSize()), 0, 0);
		}
	}

	@Override
	protected void onStart() {
		super.onStart();
		AnalyticsImpl.getInstance().settingsScreenViewed();
	}

	@Override
	protected void onResume() {
		super.onResume();

	}

	@Override
	protected void onPause() {
		super.onPause();
	}

	@Override
	protected void onStop() {
		super.onStop();
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
	}


	private String generateVersionText() {
		String appName = KinoDeApplication.getInstance().getString(R.string.app_name);
		String accountToken = prepareUserToken();
		return String.format(Locale.getDefault(), "© %d %s (%s) %s", 2021, appName, "6.2.0", accountToken);
	}

	/**
	 * Shortens tokens longer than 11 characters to the first 4, "..." and the last 4; for example,
	 * a 20-character token becomes 4+3+4 = 11 characters. Tokens of 1 to 11 characters are shown
	 * whole, and a null or empty token becomes "".
	 */
	private String prepareUserToken() {
		String token = UserData.getInstance().getUserAccount().getAccountToken();
		if (!TextUtils.isEmpty(token)) {
			if (token.length() > 11) {
				String startStr = token.substring(0, 4);
				String endString = token.substring(token.length() - 4, token.length());
				token = String.format(Locale.getDefault(), "%s...%s", startStr, endString);
			}
		} else {
			token = "";
		}
		return token;
	}

	@OnClick(R.id.rate_us)
	void openRating() {
		final Uri uri = Uri.parse("market://details?id=de.kino.app");
		final Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
		// NO_HISTORY keeps the store screen out of the back stack, and MULTIPLE_TASK is set along
		// with it.
		goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
		try {
			startActivity(goToMarket);
		} catch (ActivityNotFoundException e) {
			// Falls back to the store's web page when no app handles the market URI.
			startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=de.kino.app")));
		}
	}

	@OnClick(R.id.ic_back)
	public void onBack() {
		onBackPressed();
	}

	@OnClick(R.id.data_protection)
	public void openDataProtection() {
		// Only when IVW tracking is enabled is the "kino_comp" view logged, to both the IOLSession
		// and the IOMB session.
		if (PrefsUtils.isIVWTrackingEnabled()) {
			Timber.d("IOLSession kino_comp");
			IOLSession.getSessionForType(IOLSessionType.SZM).logEvent(new IOLViewEvent(IOLViewEvent.IOLViewEventType.Appeared, "kino_comp", null));

			de.infonline.lib.iomb.IOLViewEvent privacyEvent =
				new de.infonline.lib.iomb.IOLViewEvent(de.infonline.lib.iomb.IOLViewEvent.IOLViewEventType.Appeared,
					"kino_comp",
					null);
			KinoDeApplication.getIOMBSession().logEvent(privacyEvent);
		}


		// The privacy page opens whether or not tracking was logged.
		Intent privacyIntent = PrivacyWebViewActivity.createIntent(getString(R.string.data_protection_url), R.string.Data_Protection, this);
		startActivity(privacyIntent);
	}

	@OnClick(R.id.open_source)
	public void openOpenSource() {
		startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://opensource.example/os_android")));
	}

	@OnClick(R.id.impressum)
	public void openImpressum() {
		startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.impressum_url))));
	}

	@OnClick(R.id.feedback)
	public void openFeedback() {
		// Builds the mailto address from the support-mail extras and the domain resource;
		// Uri.encode escapes characters such as "+" in the local part.
		Intent i = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + Uri.encode("appsupport+" + VersionData.getSupportMailExtras() + "@" + getString(R.string.support_mail_domain))));
		// Puts the device API level, OS release, model and app version into the subject.
		i.putExtra(Intent.EXTRA_SUBJECT,
			"INFO: \n Android API level: " + Build.VERSION.SDK_INT + " Version - " + Build.VERSION.RELEASE + " Model: " + Build.MODEL + " App Version: 123 C: 6.2.0");
		try {
			startActivity(i);
		} catch (ActivityNotFoundException e) {
			// No mail app handles the intent.
		}
	}

	@OnClick(R.id.privacy_manager)
	public void openPrivacyManager() {
		// Adds the consent UI to the content view when it is ready and removes it when it
		// finishes. The parent checks keep the view from being added twice or removed while it is
		// detached.
		YieldloveConsent yieldloveConsent = new YieldloveConsent(this, new YieldloveConsentListener() {
			@Override
			public void OnConsentUIReady(View rootView) {
				if (rootView.getParent() == null) {
					ViewGroup decorView = findViewById(android.R.id.content);
					decorView.addView(rootView);
				}
			}

			@Override
			public void OnConsentUIFinished(View rootView) {
				if (rootView.getParent() != null) {
					ViewGroup decorView = findViewById(android.R.id.content);
					decorView.removeView(rootView);
				}
			}

			@Override
			public void OnConsentReady(SPConsents consent) {
			}

			@Override
			public void OnError(Throwable error) {
			}

			@Override
			public ConsentAction onAction(View view, ConsentAction consentAction) {
				// Passes each consent action through unchanged.
				return consentAction;
			}
		});

		// Shows the privacy manager with German as the message language.
		yieldloveConsent.showPrivacyManager(MessageLanguage.GERMAN);
	}

	@OnClick(R.id.movie_info)
	public void openMovieInfo() {
		startActivity(new Intent(this, MovieInfoActivity.class));
	}
}
