/*
 * Signs a user in with email and password or with Facebook, and can open registration. Both routes
 * check UserProfileManager for local watchlist entries or ratings and send a migrate flag to the
 * injected presenter: "1" if any exist and "0" otherwise. A progress dialog is then shown.
 * Facebook results arrive through onActivityResult, the CallbackManager and FacebookGraphRequest,
 * which calls back facebookLoginResult. The presenter answers through showLogIn, which stores the
 * profile and closes the screen through WatchlistNavigator, or through showError, which shows the
 * message inline.
 */
package com.mt.kinode.home;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.browser.customtabs.CustomTabsIntent;
import androidx.core.content.ContextCompat;

import javax.inject.Inject;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.internal.CallbackManagerImpl;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.facebook.login.widget.LoginButton;
import com.mt.kinode.KinoDeApplication;
import com.mt.kinode.analytics.AnalyticsImpl;
import com.mt.kinode.content.UserProfileManager;
import com.mt.kinode.listeners.FacebookLoginListener;
import com.mt.kinode.models.UserRegisterData;
import com.mt.kinode.models.WatchlistResponse;
import com.mt.kinode.mvp.presenters.UserProfilePresenter;
import com.mt.kinode.mvp.views.LoginRegisterView;
import com.mt.kinode.objects.FacebookGraphRequest;
import com.mt.kinode.objects.FacebookLoginData;
import com.mt.kinode.objects.UserData;
import com.mt.kinode.objects.UserProfileData;
import com.mt.kinode.utility.StringUtility;

import de.kino.app.R;

import timber.log.Timber;

public class UserLoginFragment extends UserRegistrationLoginFragment implements LoginRegisterView, FacebookLoginListener {

    /**
     * Both are injected from the HomeActivity component in onCreateView; because getActivity is
     * cast to HomeActivity there, hosting this fragment in any other activity throws
     * ClassCastException.
     */
    @Inject UserProfilePresenter userProfilePresenter;
    @Inject WatchlistNavigator watchlistNavigator;

    @BindView(R.id.error_msg_txt) TextView errorMessage;
    @BindView(R.id.email) EditText email;
    @BindView(R.id.password) EditText password;
    @BindView(R.id.fb_login_btn) LoginButton facebookLogin;

    /**
     * Created for each view in onCreateView, and onActivityResult forwards Facebook login results
     * to it.
     */
    CallbackManager callbackManager;
    private Unbinder unbinder;

    ProgressDialog progressDialog;
    String loginType;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.login_activity, container, false);

        // Binding comes before the Facebook setup below, which needs facebookLogin to be bound.
        unbinder = ButterKnife.bind(this, view);
        ((HomeActivity) getActivity()).getComponent().inject(this);

        callbackManager = CallbackManager.Factory.create();
        // Only the email permission is requested, and setFragment makes the button start login
        // from this fragment so the result arrives in this fragment's onActivityResult.
        facebookLogin.setReadPermissions("email");
        facebookLogin.setFragment(this);
        // Registered on the shared LoginManager with this view's callbackManager. On success,
        // FacebookGraphRequest turns the access token into FacebookLoginData and reports it to
        // facebookLoginResult. Cancel does nothing and errors are only logged.
        LoginManager.getInstance().registerCallback(callbackManager,
                new FacebookCallback<LoginResult>() {
                    @Override
                    public void onSuccess(LoginResult result) {
                        FacebookGraphRequest.getFacebookData(result.getAccessToken(), UserLoginFragment.this);
                    }

                    @Override
                    public void onCancel() {
                    }

                    @Override
                    public void onError(FacebookException error) {
                        Timber.d(error);
                    }
                }
        );

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
    @Override
    public void onResume() {
        // The presenter is bound to this view on every resume, before the superclass call.
        userProfilePresenter.bind(this);
        super.onResume();
    }
    @OnClick(R.id.login_btn)
    public void login() {
        // With valid fields, the migrate flag is "1" when any watchlist entry or rating exists
        // locally and "0" otherwise. Example: 2 watchlist items and 0 ratings send "1" through
        // showMergeDialog(null).
        if (checkRegistrationFields()) {
            UserProfileManager upm = UserProfileManager.INSTANCE;
            if (upm.watchlistSize() > 0 || upm.getRatingsCount() > 0) {
                showMergeDialog(null);
            } else {
                finishRegistration("0");
            }
        }
    }

    @OnClick(R.id.forgot_password_label)
    public void forgotPassword() {
        // Setup custom tabs with ContextCompat
        CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
        builder.setToolbarColor(ContextCompat.getColor(getContext(), R.color.primaryColor));
        builder.setSecondaryToolbarColor(ContextCompat.getColor(getContext(), R.color.white_alpha_100));
        builder.setShowTitle(true);
        builder.addDefaultShareMenuItem();

        CustomTabsIntent customTabsIntent = builder.build();
        String htmlPath = getString(R.string.app_host_kntk) + "/accounts/password";
        customTabsIntent.launchUrl(getContext(), Uri.parse(htmlPath));
    }

    @OnClick(R.id.ic_back)
    public void onBackPressed() {
        // Back goes through the navigator instead of the activity's back stack.
        watchlistNavigator.closeCurrentFragment();
    }

    @OnClick(R.id.register_btn)
    public void register() {
        watchlistNavigator.openRegistrationFragment(new UserRegistrationFragment());

        // Records that signup was opened from the login screen.
        AnalyticsImpl.getInstance().didOpenSignupScreen("Login");
    }

    /**
     * Reports only the first problem, checking for an empty email or password before an invalid
     * email. Errors go to the single errorMessage text, not to per-field errors as in
     * EditProfileFragment.
     */
    private boolean checkRegistrationFields() {
        String userEmail = email.getText().toString();
        String userPassword = password.getText().toString();
        if (TextUtils.isEmpty(userEmail) || TextUtils.isEmpty(userPassword)) {
            showError(getString(R.string.all_fields_are_mandatory));
            return false;
        } else if (!StringUtility.validateEmail(userEmail)) {
            showError(getString(R.string.please_enter_valid_email));
            return false;
        }
        return true;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode != Activity.RESULT_OK) {
            return;
        }

        // Only results carrying the Facebook SDK's login request code are forwarded; all other
        // results are ignored here.
        if (requestCode == CallbackManagerImpl.RequestCodeOffset.Login.toRequestCode()) {
            callbackManager.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void showLogIn(UserProfileData loginResponse) {
        // The returned profile, watchlists and ratings are cached before the screen closes, so
        // screens shown afterwards read the signed-in state.
        UserData.getInstance().setUserInfo(loginResponse.getUserInfos(), loginResponse.getWatchlists(), loginResponse.getRatings());
        watchlistNavigator.closeCurrentFragment();
        AnalyticsImpl.getInstance().didLogIn(0, loginType);
        hideLoading();
    }

    @Override
    public void showError(String errorMessage) {
        hideLoading();
        // The error text stays visible until another error replaces it, since nothing in this
        // class hides it again.
        this.errorMessage.setVisibility(View.VISIBLE);
        this.errorMessage.setText(errorMessage);
    }

    @Override
    public void showWatchlist(WatchlistResponse response) {}

    @Override
    public void facebookLoginResult(FacebookLoginData data) {
        UserProfileManager upm = UserProfileManager.INSTANCE;

        // Uses the same merge rule as login(), but sets the flag on the Facebook data itself.
        if (upm.watchlistSize() > 0 || upm.getRatingsCount() > 0) {
            showMergeDialog(data);
        } else {
            data.setMigrate("0");
            finishRegistrationFacebook(data);
        }
    }

    public void showLoading(String loadingMessage) {
        progressDialog = new ProgressDialog(getActivity(), R.style.CustomDialog_Progress);
        progressDialog.setMessage(loadingMessage);
        progressDialog.show();
    }

    public void hideLoading() {
        if (progressDialog != null) {
            progressDialog.cancel();
            progressDialog.dismiss();
        }
    }

    /**
     * No dialog is shown: this always sends migrate "1", taking the email path when data is null
     * and the Facebook path otherwise.
     */
    public void showMergeDialog(FacebookLoginData data) {
        if (data == null) {
            finishRegistration("1");
        } else {
            data.setMigrate("1");
            finishRegistrationFacebook(data);
        }
    }

    public void finishRegistrationFacebook(FacebookLoginData facebookLoginData) {
        // The migrate flag must already be set on facebookLoginData, as both callers do.
        userProfilePresenter.loginRegisterUser(facebookLoginData);
        showLoading(getString(R.string.loading_threedots));
    }

    public void finishRegistration(String migrate) {
        // Sends the email, the password and the migrate flag, with a null name and no photo file.
        userProfilePresenter.loginRegisterUser(new UserRegisterData(email.getText().toString(), null, password.getText().toString(), migrate), null);
        InputMethodManager imm = (InputMethodManager) KinoDeApplication.getInstance().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(email.getWindowToken(), 0);
        showLoading(getString(R.string.loading_threedots));
    }

    @Override
    public void fragmentVisible() {

    }
}
