/*
 * Connects a UserRegistrationFragment to its inflated layout. The constructor finds the Facebook
 * button, name, email, password, error text, terms label and both picture views, stores them in
 * the fragment, and wires the terms label, picture overlay, back icon and register button to
 * termsAndPrivacy, chooseProfilePicture, onBackPressed and register. The four clickable views are
 * kept in fields here so that unbind can remove their listeners and null every bound field.
 * Calling unbind a second time throws IllegalStateException.
 */
package com.mt.kinode.home;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.login.widget.LoginButton;

import de.kino.app.R;

public class UserRegistrationFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind, and the null state is what blocks a second unbind.
     */
    private UserRegistrationFragment target;

    private View view7f0a03de;

    private View view7f0a030f;

    private View view7f0a01dd;

    private View view7f0a032a;

    public UserRegistrationFragment_ViewBinding(final UserRegistrationFragment target, View source) {
        this.target = target;

        View view;
        // Each lookup throws if the id is absent from the source layout or has another view type,
        // so a layout change fails at binding time.
        target.facebookLogin = Utils.findRequiredViewAsType(source, R.id.fb_login_btn, "field 'facebookLogin'", LoginButton.class);
        target.userName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'userName'", EditText.class);
        target.email = Utils.findRequiredViewAsType(source, R.id.email, "field 'email'", EditText.class);
        target.password = Utils.findRequiredViewAsType(source, R.id.password, "field 'password'", EditText.class);
        target.errorMessage = Utils.findRequiredViewAsType(source, R.id.error_msg_txt, "field 'errorMessage'", TextView.class);
        // The terms label is both a bound field and a click target, so it is looked up once as a
        // plain View, cast to TextView for the field, and given the listener.
        view = Utils.findRequiredView(source, R.id.terms_and_privacy, "field 'termsAndPrivacy' and method 'termsAndPrivacy'");
        target.termsAndPrivacy = Utils.castView(view, R.id.terms_and_privacy, "field 'termsAndPrivacy'", TextView.class);
        view7f0a03de = view;
        // The debouncing listener filters rapid repeated taps before calling the fragment method.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.termsAndPrivacy();
            }
        });
        view = Utils.findRequiredView(source, R.id.profile_picture_overlay, "field 'profilePicture' and method 'chooseProfilePicture'");
        // The picture overlay follows the same pattern, and the cast throws if this id belongs to
        // a view that is not an ImageView.
        target.profilePicture = Utils.castView(view, R.id.profile_picture_overlay, "field 'profilePicture'", ImageView.class);
        view7f0a030f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.chooseProfilePicture();
            }
        });
        // The round picture view has no click handler, so only the field is set and no view is
        // kept for unbind.
        target.userProfilePictureCircle = Utils.findRequiredViewAsType(source, R.id.user_profile_picture_circle, "field 'userProfilePictureCircle'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.ic_back, "method 'onBackPressed'");
        view7f0a01dd = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBackPressed();
            }
        });
        view = Utils.findRequiredView(source, R.id.register_btn, "method 'register'");
        view7f0a032a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.register();
            }
        });
    }

    @Override
    public void unbind() {
        UserRegistrationFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling the target first makes a repeated unbind fail the check above.
        this.target = null;

        target.facebookLogin = null;
        target.userName = null;
        target.email = null;
        target.password = null;
        target.errorMessage = null;
        target.termsAndPrivacy = null;
        target.profilePicture = null;
        target.userProfilePictureCircle = null;

        // Removing the listeners frees the anonymous click classes that capture the fragment, so
        // the views stop referencing it.
        view7f0a03de.setOnClickListener(null);
        view7f0a03de = null;
        view7f0a030f.setOnClickListener(null);
        view7f0a030f = null;
        view7f0a01dd.setOnClickListener(null);
        view7f0a01dd = null;
        view7f0a032a.setOnClickListener(null);
        view7f0a032a = null;
    }
}
