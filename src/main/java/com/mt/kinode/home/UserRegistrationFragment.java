/*
 * Lets a new user sign up either with a name, email, password and a profile photo handled by
 * TakePhotoUtility, or through Facebook. onCreateView binds the views, injects the presenter and
 * navigator through the hosting HomeActivity, and registers a Facebook callback whose success path
 * leads to facebookLoginResult. Both the register button and the Facebook path check whether the
 * local watchlist or ratings hold anything and set migrate "1" if so, "0" otherwise, then hand the
 * data to UserProfilePresenter.loginRegisterUser and open a progress dialog. showLogIn stores the
 * returned profile and clears the back stack, while showError closes the dialog and shows the
 * message.
 */
package com.mt.kinode.home;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.internal.CallbackManagerImpl;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.facebook.login.widget.LoginButton;
import com.mt.kinode.KinoDeApplication;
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
import com.mt.kinode.utility.ProjectUtility;
import com.mt.kinode.utility.StringUtility;
import com.mt.kinode.utility.TakePhotoUtility;

import de.kino.app.R;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * User Registration and Facebook login fragment.
 *
 * This fragment performs registration of new users and facebook login.
 */
public class UserRegistrationFragment extends UserRegistrationLoginFragment
        implements LoginRegisterView, FacebookLoginListener {

    @Inject
    UserProfilePresenter userProfilePresenter;
    @Inject
    WatchlistNavigator watchlistNavigator;
    @BindView(R.id.fb_login_btn)
    LoginButton facebookLogin;
    @BindView(R.id.user_name)
    EditText userName;
    @BindView(R.id.email)
    EditText email;
    @BindView(R.id.password)
    EditText password;
    @BindView(R.id.terms_and_privacy)
    TextView termsAndPrivacy;
    @BindView(R.id.error_msg_txt)
    TextView errorMessage;
    @BindView(R.id.profile_picture_overlay)
    ImageView profilePicture;
    @BindView(R.id.user_profile_picture_circle)
    ImageView userProfilePictureCircle;
    /**
     * Replaced on each showLoading call, so hideLoading only closes the dialog this field points
     * to at that moment.
     */
    ProgressDialog progressDialog;
    /**
     * Created in onCreateView with this fragment; finishRegistration sends its userPhotoFile, and
     * its tempFile is read back when a crop result arrives.
     */
    TakePhotoUtility takePhotoUtility;
    private Unbinder unbinder;
    /**
     * Receives the Facebook results forwarded by onActivityResult and dispatches them to the
     * callback registered in onCreateView.
     */
    CallbackManager callbackManager;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.registration_activity, container, false);
        unbinder = ButterKnife.bind(this, v);
        ((HomeActivity) getActivity()).getComponent().inject(this);
        userProfilePresenter.bind(this);
        takePhotoUtility = new TakePhotoUtility(this);
        // setup facebook logic
        callbackManager = CallbackManager.Factory.create();
        // Only the email permission is requested; setFragment makes the button start its flow from
        // this fragment, so the result returns to onActivityResult here.
        facebookLogin.setReadPermissions("email");
        facebookLogin.setFragment(this);
        LoginManager.getInstance().registerCallback(callbackManager,
                new FacebookCallback<LoginResult>() {
                    @Override
                    public void onSuccess(LoginResult loginResult) {
                        // The access token goes to FacebookGraphRequest with this fragment as the
                        // FacebookLoginListener, whose facebookLoginResult continues the sign-up.
                        FacebookGraphRequest.getFacebookData(loginResult.getAccessToken(),
                                UserRegistrationFragment.this);
                    }

                    @Override
                    public void onCancel() {
                    }

                    @Override
                    public void onError(FacebookException exception) {
                        // Facebook errors are only logged, so the user sees no message, and no
                        // progress dialog is open yet on this path.
                        Timber.d(exception);
                    }
                });
        return v;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound views and click listeners, so every view field is null after this
        // point.
        unbinder.unbind();
    }

    @OnClick(R.id.ic_back)
    public void onBackPressed() {
        watchlistNavigator.closeCurrentFragment();
    }

    @OnClick(R.id.register_btn)
    public void register() {
        // Nothing is sent unless the fields pass; on failure checkRegistrationFields has already
        // shown the error.
        if(checkRegistrationFields()) {
            // check if we have watchlist or ratings
            if(UserProfileManager.INSTANCE.watchlistSize() > 0 ||
                    UserProfileManager.INSTANCE.getRatingsCount() > 0) {
                showMergeDialog(null);
            } else {
                finishRegistration("0");
            }
        }
    }

    /**
     * Check Registration fields
     *
     * return TRUE if everything is good
     */
    private boolean checkRegistrationFields() {
        String username = userName.getText().toString();
        String userEmail = email.getText().toString();
        String userPassword = password.getText().toString();
        boolean everythingOk = false;
        // TextUtils.isEmpty only tests for zero length, so a name of one space passes; the email
        // format is checked only when all three fields are filled, so an empty form shows the
        // mandatory-fields message, not the email one.
        if (TextUtils.isEmpty(username) ||
                TextUtils.isEmpty(userEmail) ||
                TextUtils.isEmpty(userPassword)) {
            showError(getString(R.string.all_fields_are_mandatory));
        } else {
            if (!StringUtility.validateEmail(userEmail)) {
                showError(getString(R.string.please_enter_valid_email));
            } else {
                everythingOk = true;
            }
        }
        return everythingOk;
    }

    private void finishRegistration(String migrate) {
        // The argument order is email, user name, password, migrate flag, and the photo file held
        // by takePhotoUtility is sent alongside.
        UserRegisterData userRegisterData = new UserRegisterData(
                email.getText().toString(),
                userName.getText().toString(),
                password.getText().toString(),
                migrate);
        userProfilePresenter.loginRegisterUser(userRegisterData, takePhotoUtility.userPhotoFile);
        // The keyboard is hidden through the application's input service using the email field's
        // window token.
        InputMethodManager imm = (InputMethodManager) KinoDeApplication.getInstance().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(email.getWindowToken(), 0);
        // The dialog opens after the request has been handed to the presenter, and showLogIn or
        // showError closes it.
        showLoading(getString(R.string.loading_threedots));
    }

    @OnClick(R.id.terms_and_privacy)
    public void termsAndPrivacy() {
        // Any earlier validation message is hidden before the terms page opens.
        errorMessage.setVisibility(View.GONE);
        CustomTabsIntent.Builder intentBuilder = new CustomTabsIntent.Builder();
        intentBuilder.setToolbarColor(
                ContextCompat.getColor(
                        UserRegistrationFragment.this.getContext(),
                        R.color.primaryColor));
        intentBuilder.setSecondaryToolbarColor(
                ContextCompat.getColor(
                        UserRegistrationFragment.this.getContext(),
                        R.color.white_alpha_100));
        intentBuilder.setShowTitle(true);
        intentBuilder.addDefaultShareMenuItem();
        CustomTabsIntent customTabsIntent = intentBuilder.build();
        // The address comes from the app_tos string resource and opens in a Custom Tab with the
        // app's primary toolbar colour, the page title and a share item.
        String tosUrl = getString(R.string.app_tos);
        customTabsIntent.launchUrl(UserRegistrationFragment.this.getContext(), Uri.parse(tosUrl));
    }

    @SuppressWarnings("unused")
    @OnClick(R.id.profile_picture_overlay)
    public void chooseProfilePicture() {
        errorMessage.setVisibility(View.GONE);
        takePhotoUtility.startChoosePictureDialog();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK stop here, so a cancelled Facebook login or photo pick
        // reaches neither the callback manager nor TakePhotoUtility.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }

        // The Facebook code comes from CallbackManagerImpl's Login offset; codes 1, 2 and 3 each
        // call a different TakePhotoUtility step.
        if (requestCode == CallbackManagerImpl.RequestCodeOffset.Login.toRequestCode()) {
            // facebook results
            callbackManager.onActivityResult(requestCode, resultCode, data);
        } else if (requestCode == 1) {
            takePhotoUtility.photoResult(data);
        } else if (requestCode == 2) {
            takePhotoUtility.startCropImage();
        } else if (requestCode == 3) {
            // A crop result without an image-path extra is ignored; otherwise the picture is
            // decoded from takePhotoUtility.tempFile, not from that path.
            String photoPath = data.getStringExtra("image-path");
            if (photoPath == null) {
                return;
            }
            Bitmap resultBitmap = BitmapFactory.decodeFile(takePhotoUtility.tempFile.getPath());
            profilePicture.setVisibility(View.VISIBLE);
            // The bitmap is turned into bytes and loaded by Glide with a circle crop into the
            // round image view.
            Glide.with(userProfilePictureCircle.getContext())
                    .load(ProjectUtility.bitmapToByteArray(resultBitmap))
                    .apply(new RequestOptions().circleCrop())
                    .into(userProfilePictureCircle);
            userProfilePictureCircle.setVisibility(View.VISIBLE);
            // Called only after a crop result that carries a path, so a picture that was picked
            // but not cropped never reaches this call.
            takePhotoUtility.setUserPhotoFile();
        }
    }

    @Override
    public void fragmentVisible() {

    }

    @Override
    public void showLogIn(UserProfileData userProfileData) {
        // The profile, watchlists and ratings are stored in the UserData singleton before the back
        // stack is cleared and the dialog closed.
        UserData.getInstance().setUserInfo(
                userProfileData.getUserInfos(),
                userProfileData.getWatchlists(),
                userProfileData.getRatings()
        );
        watchlistNavigator.clearBackStack();
        hideLoading();
    }

    @Override
    public void showWatchlist(WatchlistResponse watchlistResponse) {

    }

    @Override
    public void showError(String errorMessage) {
        // The parameter shadows the field, hence this.errorMessage; hideLoading runs first so an
        // error that ends a request also closes its dialog.
        hideLoading();
        this.errorMessage.setVisibility(View.VISIBLE);
        this.errorMessage.setText(errorMessage);
    }

    /**
     * Facebook Login finished
     *
     * @param facebookLoginData facebook login data
     */
    @Override
    public void facebookLoginResult(FacebookLoginData facebookLoginData) {
        // Uses the same migrate rule as register: a local watchlist or ratings give "1" through
        // showMergeDialog, otherwise "0" is set and the Facebook data is sent directly.
        if(UserProfileManager.INSTANCE.watchlistSize() > 0 ||
                UserProfileManager.INSTANCE.getRatingsCount() > 0) {
            showMergeDialog(facebookLoginData);
        } else {
            facebookLoginData.setMigrate("0");
            finishRegistrationFacebook(facebookLoginData);
        }
    }

    /**
     * Show loading indication to the user
     *
     * @param message - loading message
     */
    public void showLoading(String message) {
        // Each call builds a new dialog from the activity with the CustomDialog_Progress style.
        progressDialog = new ProgressDialog(getActivity(), R.style.CustomDialog_Progress);
        progressDialog.setMessage(message);
        progressDialog.show();
    }

    /**
     * Hide loading message
     */
    public void hideLoading() {
        // The null check covers errors reported before any dialog was opened, such as an empty
        // field on the first tap.
        if (progressDialog != null) {
            progressDialog.cancel();
            progressDialog.dismiss();
        }
    }

    /**
     * Finish registration with the existing watchlist and ratings migrated
     *
     * @param facebookLoginData facebook login data, null in case of normal registration
     */
    public void showMergeDialog(@Nullable FacebookLoginData facebookLoginData) {
        // No dialog is shown here; the method only chooses which path gets migrate "1": email
        // registration when the argument is null, Facebook registration otherwise.
        if(facebookLoginData == null) {
            // normal registration
            finishRegistration("1");
        } else {
            // facebook registration
            facebookLoginData.setMigrate("1");
            finishRegistrationFacebook(facebookLoginData);
        }
    }

    public void finishRegistrationFacebook(FacebookLoginData facebookLoginData) {
        // Unlike finishRegistration, no photo file is passed and the keyboard is left as it is;
        // the dialog opens once the request is handed over.
        userProfilePresenter.loginRegisterUser(facebookLoginData);
        showLoading(getString(R.string.loading_threedots));
    }
}
