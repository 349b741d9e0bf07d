/*
 * Fills a LoginSignUpModel.LoginRegisterHolder from its row: the constructor requires login_btn as
 * an AppCompatButton and sign_up as a TextView and stores both, and unbind nulls them after
 * clearing target.
 */
package com.mt.kinode.home.profile.adapters.models;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mt.kinode.R;

public class LoginSignUpModel$LoginRegisterHolder_ViewBinding implements Unbinder {
  private LoginSignUpModel.LoginRegisterHolder target;

  public LoginSignUpModel$LoginRegisterHolder_ViewBinding(LoginSignUpModel.LoginRegisterHolder target,
      View source) {
    this.target = target;

    target.logIn = Utils.findRequiredViewAsType(source, R.id.login_btn, "field 'logIn'", AppCompatButton.class);
    // Each lookup throws if its id is missing or names another view class, so both views must
    // exist in the inflated row.
    target.signUp = Utils.findRequiredViewAsType(source, R.id.sign_up, "field 'signUp'", TextView.class);
  }

  @Override
  public void unbind() {
    LoginSignUpModel.LoginRegisterHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.logIn = null;
    target.signUp = null;
  }
}
