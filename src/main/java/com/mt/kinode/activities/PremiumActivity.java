/*
 * Hosts the premium purchase screen. onCreate inflates the activity layout and adds a
 * PremiumFragment to the activity_root container, passing the two boolean launch flags from the
 * intent on as fragment arguments; back press just ends the activity.
 */
package com.mt.kinode.activities;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.mt.kinode.fragments.PremiumFragment;

import de.kino.app.R;

public class PremiumActivity extends BaseActivity
{
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		setContentView(R.layout.premium_activity);

		Fragment fragment = new PremiumFragment();
		// Without extras the fragment gets no arguments and keeps both flags false; a single
		// missing extra also defaults to false.
		if (getIntent() != null && getIntent().getExtras() != null){
			Bundle bundle = new Bundle();
			bundle.putBoolean("started-from-settings",
					getIntent().getExtras().getBoolean("started-from-settings", false));
			bundle.putBoolean("restoring-premium",
					getIntent().getExtras().getBoolean("restoring-premium", false));
			fragment.setArguments(bundle);
		}
		FragmentManager fragmentManager = getSupportFragmentManager();
		FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
		// The fragment is tagged with its canonical class name.
		fragmentTransaction.add(R.id.activity_root, fragment, PremiumFragment.class.getCanonicalName());
		fragmentTransaction.commit();
	}

	@Override
	public void onBackPressed()
	{
		// Finishing directly ends the activity without popping any fragment back stack first.
		finish();
	}
}
