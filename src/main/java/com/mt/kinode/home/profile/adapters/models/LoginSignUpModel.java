/*
 * Epoxy row offering log-in and sign-up actions. The caller passes two click listeners. Epoxy
 * creates a LoginRegisterHolder whose bindView attaches both views from login_signup_item, and
 * bind wires each listener to its view.
 */
package com.mt.kinode.home.profile.adapters.models;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.mt.kinode.KinoDeApplication;
import com.mt.kinode.R;

public class LoginSignUpModel extends EpoxyModelWithHolder<LoginSignUpModel.LoginRegisterHolder>{

    private View.OnClickListener loginListener;

    private View.OnClickListener registerListener;

    /**
     * The register listener comes first in the parameter list, the reverse of the field order, so
     * callers must pass them in that order.
     */
    public LoginSignUpModel(View.OnClickListener registerListener, View.OnClickListener loginListener) {
        this.registerListener = registerListener;
        this.loginListener = loginListener;
    }

    @Override
    protected LoginRegisterHolder createNewHolder() {
        return new LoginRegisterHolder();
    }

    @Override
    public void bind(LoginRegisterHolder holder) {
        holder.signUp.setOnClickListener(registerListener);
        // The sign-up label is read through the application instance and upper-cased with the
        // default locale on every bind.
        holder.signUp.setText(KinoDeApplication.getInstance().getString(R.string.SIGN_UP).toUpperCase());
        holder.logIn.setOnClickListener(loginListener);
    }

    @Override
    protected int getDefaultLayout() {
        return R.layout.login_signup_item;
    }

    static class LoginRegisterHolder extends EpoxyHolder {

        @BindView(R.id.sign_up) TextView signUp;
        @BindView(R.id.login_btn) AppCompatButton logIn;

        @Override
        protected void bindView(View itemView) {
            ButterKnife.bind(this, itemView);
        }
    }
}
