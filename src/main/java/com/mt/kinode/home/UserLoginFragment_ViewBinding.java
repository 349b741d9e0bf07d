/*
 * Connects a UserLoginFragment to its inflated layout. The constructor looks up the email,
 * password, error text and Facebook button views and stores them in the fragment, then wires four
 * clickable views to login, forgotPassword, onBackPressed and register. Each clickable view is
 * also kept in a field here so that unbind can detach its listener later. The constructor runs
 * once the layout exists, and unbind may run only once, since a second call throws.
 */
package com.mt.kinode.home;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.login.widget.LoginButton;

import de.kino.app.R;

public class UserLoginFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, and a null value is how a repeated unbind is detected.
     */
    private UserLoginFragment target;

    private View view7f0a032a;

    private View view7f0a023f;

    private View view7f0a01ba;

    private View view7f0a01dd;

    public UserLoginFragment_ViewBinding(final UserLoginFragment target, View source) {
        this.target = target;

        View view;
        // Each lookup throws if the id is missing from the source layout or the view has another
        // type, so a layout change fails here rather than as a later null field.
        target.email = Utils.findRequiredViewAsType(source, R.id.email, "field 'email'", EditText.class);
        target.password = Utils.findRequiredViewAsType(source, R.id.password, "field 'password'", EditText.class);
        target.errorMessage = Utils.findRequiredViewAsType(source, R.id.error_msg_txt, "field 'errorMessage'", TextView.class);
        target.facebookLogin = Utils.findRequiredViewAsType(source, R.id.fb_login_btn, "field 'facebookLogin'", LoginButton.class);
        view = Utils.findRequiredView(source, R.id.login_btn, "method 'login'");
        view7f0a023f = view;
        // The debouncing listener filters rapid repeated taps before calling into the fragment, so
        // one double tap does not start two logins.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.login();
            }
        });
        view = Utils.findRequiredView(source, R.id.forgot_password_label, "method 'forgotPassword'");
        view7f0a01ba = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.forgotPassword();
            }
        });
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
        UserLoginFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling the target before clearing anything makes any further unbind call fail the check
        // above.
        this.target = null;

        target.email = null;
        target.password = null;
        target.errorMessage = null;
        target.facebookLogin = null;

        // Removing the listeners drops the anonymous click classes that capture the fragment, so
        // the views no longer keep it reachable.
        view7f0a023f.setOnClickListener(null);
        view7f0a023f = null;
        view7f0a01ba.setOnClickListener(null);
        view7f0a01ba = null;
        view7f0a01dd.setOnClickListener(null);
        view7f0a01dd = null;
        view7f0a032a.setOnClickListener(null);
        view7f0a032a = null;
    }
}
