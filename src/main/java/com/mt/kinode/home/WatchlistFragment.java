/*
 * Shows the watchlist screen as a RecyclerView whose adapter holds a profile or login/sign-up row,
 * a setting row, and the watchlist categories. onCreateView builds a Dagger component, which
 * injects the presenter and navigator, and passes that component to HomeActivity. It also
 * subscribes to two change streams. On each emission it clears the cached watchlist in
 * UserProfileManager and asks the presenter to fetch again. The presenter answers through
 * showWatchlist, which fills the adapter and hides the progress bar shown before every fetch. Taps
 * on the profile, login or registration rows open screens through WatchlistNavigator.
 */
package com.mt.kinode.home;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.android.material.button.MaterialButton;
import com.mt.kinode.KinoDeApplication;
import com.mt.kinode.R;
import com.mt.kinode.activities.ImportWatchlistActivity;
import com.mt.kinode.analytics.AnalyticsImpl;
import com.mt.kinode.content.UserProfileManager;
import com.mt.kinode.fragments.BaseNavigationFragment;
import com.mt.kinode.home.abstractions.NavigationBarOwner;
import com.mt.kinode.home.components.DaggerUserDataComponent;
import com.mt.kinode.home.components.UserDataComponent;
import com.mt.kinode.home.modules.UserDataModule;
import com.mt.kinode.home.profile.adapters.WatchlistAdapter;
import com.mt.kinode.models.WatchlistResponse;
import com.mt.kinode.mvp.presenters.UserProfilePresenter;
import com.mt.kinode.mvp.views.LoginRegisterView;
import com.mt.kinode.objects.UserData;
import com.mt.kinode.objects.UserProfileData;
import com.mt.kinode.utility.PrefsUtils;
import com.mt.kinode.utility.WindowSize;
import com.mt.kinode.watchlistTransfer.views.StartImportScreen;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

public class WatchlistFragment extends BaseNavigationFragment implements LoginRegisterView, StartImportScreen {

    private Unbinder unbinder;

    @Inject
    UserProfilePresenter userProfilePresenter;

    @Inject
    WatchlistNavigator watchlistNavigator;

    @BindView(R.id.watchlist_movies_list)
    RecyclerView watchlistMoviesList;

    @BindView(R.id.progress_bar)
    ProgressBar progressBar;

    WatchlistAdapter watchlistAdapter;

    @BindView(R.id.watchlist_fragment)
    CoordinatorLayout watchlistFragment;

    private Dialog showLoading;

    private Subscription userDataSubscription;

    private Subscription profileChangeSubscription;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.watchlist_fragment, container, false);
        unbinder = ButterKnife.bind(this, view);
        // A new component is built on each view creation, with this fragment passed to the module.
        // The same component is then handed to HomeActivity.
        UserDataComponent watchlistComponent = DaggerUserDataComponent.builder()
                .networkComponent(KinoDeApplication.getInstance().getNetworkComponent())
                .userDataModule(new UserDataModule(this))
                .build();
        watchlistComponent.inject(this);
        ((HomeActivity) getActivity()).setComponent(watchlistComponent);

        watchlistAdapter = new WatchlistAdapter();
        // The setting row's first callback does nothing. The second starts the import activity
        // with request code 100, and its outcome arrives in onActivityResult.
        watchlistAdapter.addSettingModel(unparsedSettingModel -> {

            }, () -> startActivityForResult(new Intent(getContext(), ImportWatchlistActivity.class), 100));

        // Adds the profile or login/sign-up row before the adapter is attached to the list.
        setUserDataViews();

        watchlistMoviesList.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        watchlistMoviesList.setAdapter(watchlistAdapter);
        // Any call that sets a view type's cap is forced to 10, whatever max it asks for. Types
        // whose cap is never set this way keep the pool's default.
        watchlistMoviesList.setRecycledViewPool(new RecyclerView.RecycledViewPool() {
            @Override
            public void setMaxRecycledViews(int viewType, int max) {
                super.setMaxRecycledViews(viewType, 10);
            }
        });
        // The emitted value is ignored. The header row is rebuilt because the account may have
        // changed, then the cached watchlist is cleared before refetching.
        userDataSubscription = UserData.getInstance().getSubject().observeOn(AndroidSchedulers.mainThread()).subscribe(integer -> {
            setUserDataViews();
            showProgressBar();
            UserProfileManager.INSTANCE.setWatchlistResponse(null);
            userProfilePresenter.getUserWatchlist();
        }, Throwable::printStackTrace);
        // Debouncing collapses a burst of profile changes into one fetch. For example, changes at
        // 0 ms, 400 ms and 800 ms lead to a single fetch about 1000 ms after the last one.
        profileChangeSubscription = UserProfileManager.INSTANCE.getChangeSubject().debounce(1000, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(aBoolean -> {
            showProgressBar();
            UserProfileManager.INSTANCE.setWatchlistResponse(null);
            userProfilePresenter.getUserWatchlist();
        }, Throwable::printStackTrace);
        // Must run before any row click reaches openRegistrationFragment, which uses the fragment
        // manager without a null check. The cast requires the host activity to implement
        // NavigationBarOwner.
        watchlistNavigator.setFragmentManager(getChildFragmentManager(), (NavigationBarOwner) getActivity());
        // Only cutouts over 30 get extra padding. For example, a cutout of 40 gives a top padding
        // of 20 dp and a bottom padding of 56 dp, both converted to pixels. Left and right padding
        // are set to 0.
        if (PrefsUtils.getPrefsCutoutSize() > 30f) {
            watchlistMoviesList.setPadding(0, WindowSize.convertDpToPixel(PrefsUtils.getPrefsCutoutSize() / 2f), 0, WindowSize.convertDpToPixel(56));
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The subscriptions are cancelled before unbinding, so a late emission cannot reach views
        // whose fields unbind has set to null.
        if (userDataSubscription != null) {
            userDataSubscription.unsubscribe();
        }
        if (profileChangeSubscription != null) {
            profileChangeSubscription.unsubscribe();
        }
        unbinder.unbind();
    }

    /**
     * A header row is added only when an account exists and its name is non-empty. Otherwise the
     * row offers registration and login. Each choice is opened as an overlay fragment through the
     * navigator.
     */
    private void setUserDataViews() {
        if (UserData.getInstance().getUserAccount() != null && !UserData.getInstance().getUserAccount().getName().isEmpty()) {
            watchlistAdapter.addProfileModel(unparsedProfileModel -> watchlistNavigator.openRegistrationFragment(new EditProfileFragment()));
        } else {
            watchlistAdapter.addLoginSignUpModel(view -> watchlistNavigator.openRegistrationFragment(new UserRegistrationFragment()),
                    view -> watchlistNavigator.openRegistrationFragment(new UserLoginFragment()));
        }
    }

    /**
     * Fetches on every resume, so returning from the edit, login or import screens reloads the
     * list.
     */
    @Override
    public void onResume() {
        super.onResume();
        showProgressBar();
        userProfilePresenter.getUserWatchlist();
        watchlistAdapter.refreshPremiumRelatedModels();
    }

    @Override
    public void fragmentVisible() {
        // The adapter exists only after onCreateView, so visibility callbacks that come earlier
        // skip the refresh. The analytics events still fire every time.
        if (watchlistAdapter != null) {
            if (PrefsUtils.getPremiumPurchased()) {
                watchlistAdapter.refreshPremiumRelatedModels();
            } else {
                watchlistAdapter.loadAds();
            }
        }
        AnalyticsImpl.getInstance().didOpenUserScreen();
        AnalyticsImpl.getInstance().watchlistScreenViewed();

    }

    @Override
    public void fragmentAway() {

    }

    @Override
    public void showWatchlist(WatchlistResponse response) {
        // Expects a non-null response. The categories are handed to the adapter before the spinner
        // is hidden.
        watchlistAdapter.addCategoryList(response.getCategories());
        hideProgressBar();
    }

    @Override
    public void showLogIn(UserProfileData userData) {

    }

    @Override
    public void showError(String error) {

    }

    /**
     * Rotation is locked while loading and unlocked again by hideProgressBar. Both methods cast
     * the activity to HomeActivity, so the fragment must be attached to one.
     */
    public void showProgressBar() {
        ((HomeActivity) getActivity()).disableOrientation();
        progressBar.setVisibility(View.VISIBLE);
    }

    public void hideProgressBar() {
        ((HomeActivity) getActivity()).enableOrientation();
        progressBar.setVisibility(View.GONE);
    }


    @Override
    public void startActivity() {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the result code is checked. Any RESULT_OK shows a success dialog that can't be
        // cancelled and is closed with its done button.
        if (resultCode == Activity.RESULT_OK) {
            final Dialog dialog = new Dialog(getContext());
            dialog.setContentView(R.layout.dialog_successful_watchlist_import);
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

            dialog.getWindow().setBackgroundDrawable(ResourcesCompat.getDrawable(this.requireActivity().getResources(), R.drawable.dialog_watchlist_transport_succes_bg, null));
            dialog.setCancelable(false);
            dialog.show();
            MaterialButton doneButton = dialog.findViewById(R.id.btn_done);
            doneButton.setOnClickListener(unparsedDoneButton -> dialog.dismiss());

        }
    }
}
