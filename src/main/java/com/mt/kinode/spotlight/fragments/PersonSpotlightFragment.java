/*
 * Shows a spotlight card for a person. onCreateView inflates and binds the layout. onResume fills
 * in the texts and background, sends taps to the person screen and requests the person's data. The
 * request runs on a new thread and answers on the main thread, where the person's known-for items
 * fill a horizontal list and the progress bar is hidden. The binding sets the view fields on
 * create and nulls them in onDestroyView, so the callbacks check progressBar for null to tell that
 * the view is already gone.
 */
package com.mt.kinode.spotlight.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.mt.kinode.R;
import com.mt.kinode.content.BasicItemManager;
import com.mt.kinode.details.adapters.BasicItemLayoutAdapter;
import com.mt.kinode.listeners.OnItemSelectedListener;
import com.mt.kinode.models.BasicItem;
import com.mt.kinode.objects.UserData;
import com.mt.kinode.objects.VersionData;
import com.mt.kinode.persons.PersonRouter;
import com.mt.kinode.persons.models.Person;
import com.mt.kinode.spotlight.SpotlightItemFragment;
import com.mt.kinode.spotlight.models.Spotlight;
import com.mt.kinode.utility.Breadcrumb;
import com.mt.kinode.utility.Breadcrumbs;
import com.mt.kinode.utility.DeviceUuidFactory;
import com.mt.kinode.utility.PrefsUtils;
import com.mt.kinode.utility.ProjectUtility;
import com.mt.kinode.utility.WindowSize;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import timber.log.Timber;

public class PersonSpotlightFragment extends SpotlightItemFragment {


	@BindView(R.id.background)
	ImageView imageView;
	@BindView(R.id.spotlight_title)
	TextView spotlightTitle;
	@BindView(R.id.white_underline)
	View whiteUnderline;
	@BindView(R.id.spotlight_text)
	TextView spotlightText;
	@BindView(R.id.movie_roll)
	RecyclerView movieRoll;
	@BindView(R.id.progress_bar)
	ProgressBar progressBar;
	@BindView(R.id.cutoutMargin)
	View cutoutMargin;
	private Unbinder unbinder;

	/**
	 * Passes the spotlight through the fragment arguments under the key "spotlight-data", so the
	 * system can re-create the fragment with the same data.
	 */
	public static PersonSpotlightFragment newInstance(Spotlight spotlight) {
		Bundle args = new Bundle();
		args.putParcelable("spotlight-data", spotlight);
		PersonSpotlightFragment fragment = new PersonSpotlightFragment();
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
			Bundle savedInstanceState) {
		setSpotlight();
		View view = inflater.inflate(R.layout.spotlight_fragment_movie_roll, container, false);
		unbinder = ButterKnife.bind(this, view);
		Timber.e("image loaded");
		// The extra top margin appears only for a stored cutout size above 30 dp, and its height
		// is half that size: a size of 48 gives 24 dp, which is then converted to pixels.
		if(PrefsUtils.getPrefsCutoutSize()>30f) {
			cutoutMargin.setVisibility(View.VISIBLE);
			RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) cutoutMargin.getLayoutParams();
			params.height = WindowSize.convertDpToPixel(PrefsUtils.getPrefsCutoutSize() / 2);
			cutoutMargin.setLayoutParams(params);
		}
		return view;
	}

	@Override
	public void onResume() {
		super.onResume();
		loadGraphicBackground(imageView);
		// The spotlight subtitle goes into the title view and the spotlight title into the text
		// view.
		spotlightTitle.setText(spotlight.subtitle);
		spotlightText.setText(spotlight.title);

		// A tap on either the text or the background drops a breadcrumb and opens the person
		// screen for the target id, cast to int.
		View.OnClickListener onClickListener = new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				Breadcrumbs.INSTANCE.drop(new Breadcrumb(PersonSpotlightFragment.this.getClass(),
						spotlight.title, "Entered actor from spotlight"));

				PersonRouter.startPersonActivity(getActivity(),
						(int) spotlight.target,
						spotlight.background56PortraitLink,
						spotlight.background56PortraitLink);
			}
		};
		spotlightText.setOnClickListener(onClickListener);
		imageView.setOnClickListener(onClickListener);

		getApiService().getActorInfo(DeviceUuidFactory.getTokenFromUuid(),
				UserData.getInstance().getUserAccount().getAccountToken(),
				VersionData.getInstance().getAcceptLanguage(),
				VersionData.getInstance().getUserAgent(),
				VersionData.getInstance().getApplicationName(),
				spotlight.target,
				UserData.getInstance().getUserLocationData().getCountryCode())
		.observeOn(AndroidSchedulers.mainThread())
				.subscribeOn(Schedulers.newThread())
				.subscribe(
						new Subscriber<Person>() {
							@Override public void onCompleted() {

							}

							// Errors are only printed, and the progress bar is hidden.
							@Override public void onError(Throwable e) {
								e.printStackTrace();
								// Null here means onDestroyView has already unbound the views, so
								// nothing is hidden.
								if (progressBar != null) {
									progressBar.setVisibility(View.GONE);
								}
							}

							@Override public void onNext(Person person) {
								List<BasicItem> list = person.getKnownFor();
								BasicItemLayoutAdapter basicItemLayoutAdapter = new BasicItemLayoutAdapter<>(list,
										new OnItemSelectedListener<BasicItem>() {
											@Override
											public void onItemSelected(BasicItem basicItem, int position) {
												// Selecting a known-for item drops a breadcrumb
												// before openWithItem opens that item.
												Breadcrumbs.INSTANCE.drop(new Breadcrumb(PersonSpotlightFragment.this.getClass(),
														spotlight.title, "Opened basicItem from spotlight"));

												ProjectUtility.copyListToList(new ArrayList<>(), BasicItemManager.INSTANCE.getItemList());
												PersonSpotlightFragment.this.openWithItem(basicItem);
											}

										}, true);
								// The adapter is built before this check, but no view is touched
								// once unbinding has nulled the fields.
								if (progressBar == null) {
									return;
								}
								progressBar.setVisibility(View.GONE);
								// Even with bound views, the list is attached only while the host
								// is not finishing.
								if (!isFinishing()) {
									movieRoll.setLayoutManager(
											new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL,
													false) {
												// A fixed 5 pixels of extra layout space makes the
												// manager lay out a little beyond the visible edge.
												@Override
												protected int getExtraLayoutSpace(RecyclerView.State state) {
													return 5;
												}
											});
									movieRoll.setAdapter(basicItemLayoutAdapter);
								}

							}
						}
				);
	}

	/**
	 * Unbinding nulls every bound view, and the request callbacks rely on that to stop touching
	 * them.
	 */
	@Override public void onDestroyView() {
		super.onDestroyView();
		unbinder.unbind();
	}

	/**
	 * Visibility hooks required by SpotlightItemFragment; this card does nothing in either of
	 * them.
	 */
	@Override
	public void fragmentAway() {

	}

	@Override
	public void fragmentVisible() {

	}
}
