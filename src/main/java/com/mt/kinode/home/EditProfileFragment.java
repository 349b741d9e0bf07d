/*
 * Lets a signed-in user change name, email and profile picture, then sends the edits through the
 * injected presenter. onCreateView injects dependencies, binds views, fills both fields from the
 * cached account in UserData and starts watching them. The text watcher and checkFields together
 * decide whether the save button is enabled. A new picture passes through TakePhotoUtility across
 * up to three activity results before save sends its file along with the text fields. The
 * presenter answers through showLogIn or showError, and both close the progress dialog that save
 * opened.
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
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.browser.customtabs.CustomTabsIntent;
import androidx.core.content.ContextCompat;

import javax.inject.Inject;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.textfield.TextInputLayout;
import com.mt.kinode.KinoDeApplication;
import com.mt.kinode.analytics.AnalyticsImpl;
import com.mt.kinode.dialogs.AlertDialog;
import com.mt.kinode.fragments.BaseNavigationFragment;
import com.mt.kinode.home.components.DaggerUserDataComponent;
import com.mt.kinode.home.modules.UserDataModule;
import com.mt.kinode.models.UserRegisterData;
import com.mt.kinode.models.WatchlistResponse;
import com.mt.kinode.mvp.presenters.UserProfilePresenter;
import com.mt.kinode.mvp.views.LoginRegisterView;
import com.mt.kinode.objects.UserData;
import com.mt.kinode.objects.UserProfileData;
import com.mt.kinode.utility.PrefsUtils;
import com.mt.kinode.utility.ProjectUtility;
import com.mt.kinode.utility.StringUtility;
import com.mt.kinode.utility.TakePhotoUtility;

import de.kino.app.R;

public class EditProfileFragment extends BaseNavigationFragment implements LoginRegisterView {

    /**
     * Filled by the component built in onCreateView, and every presenter call in this class
     * happens after that.
     */
    @Inject
    UserProfilePresenter userProfilePresenter;
    /**
     * ButterKnife.bind assigns these views and unbind in onDestroyView sets them back to null, so
     * they are only usable between those two calls.
     */
    @BindView(R.id.ic_back) ImageView back;
    @BindView(R.id.name) EditText name;
    @BindView(R.id.email) EditText mail;
    @BindView(R.id.email_input) TextInputLayout emailInput;
    @BindView(R.id.name_input) TextInputLayout nameInput;
    @BindView(R.id.profile_picture) ImageView profilePicture;
    @BindView(R.id.premium_badge) ImageView premiumBadge;
    @BindView(R.id.btn_save) TextView saveBtn;
    @BindView(R.id.toolbar) RelativeLayout toolbar;
    @BindView(R.id.profile_picture_overlay) ImageView profilePictureOverlay;

    private Unbinder unbinder;

    /**
     * Each showLoading call replaces this with a new dialog, and hideLoading closes only the most
     * recent one.
     */
    ProgressDialog progressDialog;
    /**
     * Created once per view, and showError overwrites its message, title and button on every use.
     */
    AlertDialog.Builder builder;

    /**
     * Holds the temp file of the chosen picture and, after setUserPhotoFile, the userPhotoFile
     * that save passes to the presenter whether or not a picture was chosen.
     */
    TakePhotoUtility takePhotoUtility;
    /**
     * A 0 or 1 flag reported to analytics on save; it becomes 1 once a cropped image is shown and
     * this class never resets it.
     */
    int imageUploaded = 0;

    @Override
    public void fragmentVisible() {

    }

    @Override
    public void fragmentAway() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.edit_profile_activity, container, false);

        // Builds a per-screen component on top of the application's network component and injects
        // userProfilePresenter into this fragment.
        DaggerUserDataComponent.builder()
                .networkComponent(KinoDeApplication.getInstance().getNetworkComponent())
                .userDataModule(new UserDataModule(this))
                .build()
                .inject(this);
        // Binding must come before the lines below, which all touch bound views; the returned
        // Unbinder is kept for onDestroyView.
        unbinder = ButterKnife.bind(this, view);

        takePhotoUtility = new TakePhotoUtility(this);
        builder = new AlertDialog.Builder(getActivity());

        // Texts are set before the watcher is attached, so this initial fill does not run
        // afterTextChanged.
        mail.setText(UserData.getInstance().getUserAccount().getEmail());
        name.setText(UserData.getInstance().getUserAccount().getName());
        mail.addTextChangedListener(nameEmailObserver);
        name.addTextChangedListener(nameEmailObserver);

        // Glide loads through the application context and shows the placeholder until the stored
        // photo URL arrives, cropped to a circle.
        Glide.with(KinoDeApplication.getInstance().getApplicationContext())
                .load(UserData.getInstance().getUserAccount().getPhotoUrl())
                .apply(new RequestOptions().placeholder(R.drawable.profile_placeholder).circleCrop())
                .into(profilePicture);

        premiumBadge.setVisibility(PrefsUtils.getPremiumPurchased() ? View.VISIBLE : View.GONE);

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Each onCreateView must be matched by exactly one unbind, because a second unbind on the
        // same binder throws IllegalStateException.
        unbinder.unbind();
    }

    @OnClick(R.id.ic_back)
    public void back() {
        getActivity().onBackPressed();
    }

    @OnClick(R.id.profile_picture_overlay)
    public void chooseProfilePicture() {
        takePhotoUtility.startChoosePictureDialog();
    }

    @OnClick(R.id.btn_save)
    public void save() {
        // checkFields also sets or clears the inline errors, so a failed save marks the wrong
        // field without sending anything.
        if (checkFields()) {
            showLoading(getString(R.string.loading_threedots));
            // Hides the keyboard using the email field's window token; the flag 0 asks for no
            // special hide options.
            InputMethodManager imm = (InputMethodManager) KinoDeApplication.getInstance().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(mail.getWindowToken(), 0);
            // The last two UserRegisterData arguments are null here, while UserLoginFragment
            // passes a password third and a migrate flag fourth to the same constructor.
            userProfilePresenter.editUserData(
                    new UserRegisterData(mail.getText().toString(), name.getText().toString(), null, null),
                    takePhotoUtility.userPhotoFile);

            // Analytics fires right after the request starts, before its outcome is known, with
            // imageUploaded as 0 or 1.
            AnalyticsImpl.getInstance().didEditProfile(imageUploaded);
        }
    }

    @OnClick(R.id.change_password)
    public void changePassword() {
        // Opens the host's account password page in a Custom Tab styled with the app's primary
        // color, the same way UserLoginFragment.forgotPassword does.
        CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
        builder.setToolbarColor(ContextCompat.getColor(getContext(), R.color.primaryColor));
        builder.setSecondaryToolbarColor(ContextCompat.getColor(getContext(), R.color.white_alpha_100));
        builder.setShowTitle(true);
        builder.addDefaultShareMenuItem();

        CustomTabsIntent customTabsIntent = builder.build();
        String htmlPath = getString(R.string.app_host_kntk) + "/accounts/password";
        customTabsIntent.launchUrl(getContext(), Uri.parse(htmlPath));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Cancelled or failed results are dropped, which leaves the picture flow at whatever step
        // it had reached.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        // 1: photo picked, 2: photo taken and ready to crop, 3: cropped image ready
        if (requestCode == 1) {
            takePhotoUtility.photoResult(data);
        } else if (requestCode == 2) {
            takePhotoUtility.startCropImage();
        } else if (requestCode == 3) {
            // Only a crop result that carries an image-path extra goes on; the path itself is
            // never read, because the bitmap comes from takePhotoUtility.tempFile.
            if (data.getStringExtra("image-path") == null) {
                return;
            }

            Bitmap bitmap = BitmapFactory.decodeFile(takePhotoUtility.tempFile.getPath());

            Glide.with(KinoDeApplication.getInstance().getApplicationContext())
                    .load(ProjectUtility.bitmapToByteArray(bitmap))
                    .apply(new RequestOptions().circleCrop())
                    .into(profilePicture);

            // Marks the cropped file as the user photo that save later hands to the presenter.
            takePhotoUtility.setUserPhotoFile();

            // A new picture alone enables saving even when name and email are unchanged, but a
            // later text edit can disable it again through the watcher.
            saveBtn.setEnabled(true);

            imageUploaded = 1;
        }
    }

    TextWatcher nameEmailObserver = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {}

        @Override
        public void afterTextChanged(Editable s) {
            if (checkFields() && (!mail.getText().toString().equals(UserData.getInstance().getUserAccount().getEmail()) ||
                    !name.getText().toString().equals(UserData.getInstance().getUserAccount().getName()))) {
                saveBtn.setEnabled(true);
            } else {
                saveBtn.setEnabled(false);
            }
        }
    };

    /**
     * Checks both fields instead of stopping at the first failure, so each layout gets its own
     * error or has it cleared. An empty email gets the mandatory message, and a non-empty one that
     * fails StringUtility.validateEmail gets the invalid-email message.
     */
    private boolean checkFields() {
        boolean isOK = true;
        String nameText = name.getText().toString();
        String emailText = mail.getText().toString();

        if (TextUtils.isEmpty(nameText)) {
            nameInput.setError(getString(R.string.all_fields_are_mandatory));
            isOK = false;
        } else {
            nameInput.setError(null);
        }

        if (TextUtils.isEmpty(emailText)) {
            emailInput.setError(getString(R.string.all_fields_are_mandatory));
            isOK = false;
        } else if (!StringUtility.validateEmail(emailText)) {
            emailInput.setError(getString(R.string.please_enter_valid_email));
            isOK = false;
        } else {
            emailInput.setError(null);
        }

        return isOK;
    }

    @Override
    public void showLogIn(UserProfileData loginResponse) {
        hideLoading();
        // The server's user info, watchlists and ratings replace the cached UserData before the
        // screen closes, so the watcher's next comparison uses the new values.
        UserData.getInstance().setUserInfo(loginResponse.getUserInfos(), loginResponse.getWatchlists(), loginResponse.getRatings());
        getActivity().onBackPressed();
    }

    @Override
    public void showError(String errorMessage) {
        // The alert appears before the progress dialog closes; its OK button only dismisses it and
        // leaves the typed fields as they are.
        builder.setMessage(errorMessage);
        builder.setTitle(getString(R.string.error));
        builder.setPositiveButton(getString(R.string.button_ok), (dialog, which) -> dialog.dismiss());
        builder.show();
        hideLoading();
    }

    @Override
    public void showWatchlist(WatchlistResponse response) {}

    public void showLoading(String loadingMessage) {
        // Each call creates a new ProgressDialog and drops the reference to any earlier one.
        progressDialog = new ProgressDialog(getActivity(), R.style.CustomDialog_Progress);
        progressDialog.setMessage(loadingMessage);
        progressDialog.show();
    }

    public void hideLoading() {
        // Does nothing if showLoading has not run yet.
        if (progressDialog != null) {
            progressDialog.cancel();
            progressDialog.dismiss();
        }
    }
}
