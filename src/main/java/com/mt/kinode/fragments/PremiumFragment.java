/*
 * Shows the premium screen: either a buy layout or a thank-you layout, depending on the premium
 * flag stored by PrefsUtils. Buying goes through BillingManager.performPurchase, and restoring
 * checks BillingManager's purchase state. Arguments from PremiumActivity decide whether nav-bar
 * placeholders are hidden, whether leaving closes the host activity, and whether onStart restores
 * automatically. A successful purchase or restore runs transactionComplete, which switches
 * layouts, stores the flag and reports the user as a supporter to the API. onResume re-reads the
 * flag so the right layout shows on each return.
 */
package com.mt.kinode.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.billingclient.api.SkuDetails;
import com.mt.kinode.activities.PosterActivity;
import com.mt.kinode.activities.SettingsActivity;
import com.mt.kinode.listeners.OnPurchaseCompleteListener;
import com.mt.kinode.models.UserSupportData;
import com.mt.kinode.objects.VersionData;
import com.mt.kinode.spotlight.SpotlightItemFragment;
import com.mt.kinode.utility.BillingManager;
import com.mt.kinode.utility.DeviceUuidFactory;
import com.mt.kinode.utility.PrefsUtils;
import com.mt.kinode.utility.ProjectUtility;

import de.kino.app.R;

import java.util.ArrayList;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import timber.log.Timber;

public class PremiumFragment extends SpotlightItemFragment
{
	@BindView(R.id.premium_root)
	ViewGroup premiumRoot;
	@BindView(R.id.buy_layout)
	ViewGroup buyLayout;
	@BindView(R.id.thank_you_layout)
	ViewGroup thankYouLayout;
	@BindView(R.id.preview_image)
	ImageView previewImage;
	@BindView(R.id.preview_label)
	TextView previewLabel;
	@BindView(R.id.buy_bottom_container)
	LinearLayout buyBottomContainer;
	@BindView(R.id.buy_button)
	TextView buyButton;
	@BindView(R.id.restore_button)
	TextView restoreButton;
	@BindView(R.id.buy_nav_bar_placeholder)
	View buyNavBarPlaceholder;
	@BindView(R.id.thank_you_nav_bar_placeholder)
	View thankYouNavBarPlaceholder;
	@BindView(R.id.night_mode_instructions)
	TextView nightModeInstructions;

	/**
	 * When true, the nav-bar placeholders are hidden, and both the settings link and a tap on the
	 * thank-you layout finish the host activity.
	 */
	private boolean startedFromSettings;
	/**
	 * When true, every onStart tries a restore as long as the stored premium flag is still false.
	 */
	private boolean restoringPremium;


	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
	{
		View view = inflater.inflate(R.layout.premium_fragment, container, false);
		// Must run before any bound field is used below.
		ButterKnife.bind(this, view);

		Bundle arguments = getArguments();
		if (arguments != null)
		{
			startedFromSettings = arguments.getBoolean("started-from-settings", false);
			restoringPremium = arguments.getBoolean("restoring-premium", false);
		}

		if (startedFromSettings)
		{
			buyNavBarPlaceholder.setVisibility(View.GONE);
			thankYouNavBarPlaceholder.setVisibility(View.GONE);
		}

		// The price is shown only if BillingManager already has the SKU details; otherwise the
		// button keeps its layout text.
		SkuDetails premiumItemSkuDetails = BillingManager.INSTANCE.getPremiumItemSkuDetails();
		if (premiumItemSkuDetails != null)
		{
			// The price string from SkuDetails fills the placeholder in the premium_buy_button
			// resource.
			buyButton.setText(String.format(Locale.getDefault(), getString(R.string.premium_buy_button), premiumItemSkuDetails.getPrice()));
		}

		// Makes the support email address clickable, then turns the click_here phrase into a link
		// that opens SettingsActivity.
		SpannableStringBuilder stringBuilder = ProjectUtility.createClickableEmailSpannable(getActivity(),
				getString(R.string.premium_thank_you_instructions), getString(R.string.support_mail));
		ProjectUtility.createClickableIntentSpannable(stringBuilder, getString(R.string.click_here), () -> {
			// The lambda runs later, on a tap, so the activity may be gone or finishing by then.
			if (getActivity() != null && !getActivity().isFinishing())
			{
				getActivity().startActivity(new Intent(getActivity(), SettingsActivity.class));
				// The premium activity is closed after opening settings only when it was launched
				// from settings; otherwise it stays beneath the new screen.
				if (startedFromSettings)
				{
					getActivity().finish();
				}
			}
		});
		nightModeInstructions.setText(stringBuilder);
		// Without LinkMovementMethod the clickable spans would not receive taps.
		nightModeInstructions.setMovementMethod(LinkMovementMethod.getInstance());

		previewImage.setOnClickListener(v -> {
			// Four night-mode screenshots are passed as a resource-id list, and PosterActivity
			// opens at position 0, the first one.
			ArrayList<Integer> picturesResources = new ArrayList<>();
			picturesResources.add(R.drawable.night_mode_screen_1);
			picturesResources.add(R.drawable.night_mode_screen_2);
			picturesResources.add(R.drawable.night_mode_screen_3);
			picturesResources.add(R.drawable.night_mode_screen_4);
			Intent intent = new Intent(getActivity(), PosterActivity.class);
			intent.putExtra("extra_picture_resource_list", picturesResources);
			intent.putExtra("extra_title", getString(R.string.night_mode));
			intent.putExtra("extra_position", 0);
			startActivity(intent);
		});

		// On phones, hide the preview when it overlaps the buy buttons and center the buttons instead
		buyLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener()
		{
			@Override
			public void onGlobalLayout()
			{
				// Overlap means the label's bottom (y plus height) lies past the container's top.
				// For example, a label at y=500 with height 60 ends at 560, so a container at
				// y=540 triggers the fallback.
				if (!ProjectUtility.isTablet && previewLabel.getY() + previewLabel.getHeight() > buyBottomContainer.getY()){
					previewImage.setVisibility(View.INVISIBLE);
					previewLabel.setVisibility(View.INVISIBLE);
					// MATCH_PARENT with CENTER gravity centers the buttons in the freed space, and
					// the restore button's bottom margin is zeroed so the centering is not
					// shifted.
					buyBottomContainer.getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT;
					buyBottomContainer.setGravity(Gravity.CENTER);
					if (restoreButton.getLayoutParams() instanceof LinearLayout.LayoutParams){
						((LinearLayout.LayoutParams) restoreButton.getLayoutParams()).bottomMargin = 0;
					}
					buyNavBarPlaceholder.setVisibility(View.GONE);
				}
				// Removed after the first pass whether or not anything changed, so the check runs
				// once per view creation and is not re-run by its own layout changes.
				buyLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
			}
		});

		return view;
	}

	@Override
	public void onStart()
	{
		super.onStart();
		// Skipped once premium is stored, so transactionComplete and its API call are not repeated
		// on every start.
		if (restoringPremium && !PrefsUtils.getPremiumPurchased()){
			restorePremiumClick();
		}
	}

	@Override
	public void onResume()
	{
		super.onResume();
		// Runs after onStart, so a restore made there is already reflected in the layouts shown.
		if (PrefsUtils.getPremiumPurchased()){
			thankYouLayout.setVisibility(View.VISIBLE);
			buyLayout.setVisibility(View.GONE);
		}
		else {
			buyLayout.setVisibility(View.VISIBLE);
			thankYouLayout.setVisibility(View.GONE);
		}
	}

	@Override
	public void fragmentVisible()
	{

	}

	@Override
	public void fragmentAway()
	{

	}

	@OnClick(R.id.buy_button)
	public void buyPremiumClick()
	{
		// The same SKU id is checked in purchaseSuccessful, so success for any other SKU is
		// ignored. A cancel does nothing and leaves the buy layout showing.
		BillingManager.INSTANCE.performPurchase(getActivity(), "kino_de_premium_account", new OnPurchaseCompleteListener()
		{
			@Override
			public void purchaseSuccessful(String sku)
			{
				if (TextUtils.equals("kino_de_premium_account", sku))
				{
					transactionComplete();
				}
			}

			@Override
			public void purchaseFailed()
			{
				showError(R.string.premium_error_buy);
			}

			@Override
			public void purchaseCanceled()
			{

			}

		});
	}

	@OnClick(R.id.restore_button)
	public void restorePremiumClick()
	{
		// Succeeds only if BillingManager reports the premium item as purchased; otherwise the
		// restore error is shown.
		if (BillingManager.INSTANCE.isPremiumItemPurchased())
		{
			transactionComplete();
		}
		else
		{
			showError(R.string.premium_error_restore);
		}
	}

	@OnClick(R.id.thank_you_layout)
	public void thanksClick()
	{
		// Outside the settings launch, a tap on the thank-you layout does nothing.
		if (startedFromSettings && getActivity() != null && !getActivity().isFinishing())
		{
			getActivity().finish();
		}
	}

	/**
	 * Shared by purchase success and restore success.
	 */
	private void transactionComplete()
	{
		thankYouLayout.setVisibility(View.VISIBLE);
		buyLayout.setVisibility(View.GONE);
		// onStart and onResume later read this stored flag.
		PrefsUtils.setPremiumPurchased(true);
		// Both callbacks only log, so a failed supporter report leaves the local flag set and is
		// not retried.
		getApiService().setSupporter(DeviceUuidFactory.getTokenFromUuid(), VersionData.getInstance().getAcceptLanguage(), VersionData.getInstance().getUserAgent(), VersionData.getInstance().getApplicationName(), new UserSupportData(true)).enqueue(new Callback<Void>()
		{
			@Override
			public void onResponse(Call<Void> call, Response<Void> response)
			{
				Timber.d("ApiService.setSupporter() call was successful");
			}

			@Override
			public void onFailure(Call<Void> call, Throwable t)
			{
				Timber.e(t, "ApiService.setSupporter() call failed");
			}
		});
	}
}
