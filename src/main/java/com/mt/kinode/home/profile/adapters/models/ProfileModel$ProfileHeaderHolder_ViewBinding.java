/*
 * Attaches a ProfileModel.ProfileHeaderHolder to its row: the constructor looks up five required
 * views by id (a ConstraintLayout, two ImageViews and two TextViews) and stores them in the
 * holder, and unbind nulls the same five after clearing target.
 */
package com.mt.kinode.home.profile.adapters.models;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mt.kinode.R;

public class ProfileModel$ProfileHeaderHolder_ViewBinding implements Unbinder {
  private ProfileModel.ProfileHeaderHolder target;

  public ProfileModel$ProfileHeaderHolder_ViewBinding(ProfileModel.ProfileHeaderHolder target,
      View source) {
    this.target = target;

    // Any id that is missing or holds a different view class makes the constructor throw, so the
    // inflated row must contain all five.
    target.layout = Utils.findRequiredViewAsType(source, R.id.profile_item, "field 'layout'", ConstraintLayout.class);
    target.profileImage = Utils.findRequiredViewAsType(source, R.id.profile_image, "field 'profileImage'", ImageView.class);
    target.premiumBadge = Utils.findRequiredViewAsType(source, R.id.premium_badge, "field 'premiumBadge'", ImageView.class);
    target.userName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'userName'", TextView.class);
    target.userEmail = Utils.findRequiredViewAsType(source, R.id.user_email, "field 'userEmail'", TextView.class);
  }

  @Override
  public void unbind() {
    ProfileModel.ProfileHeaderHolder target = this.target;
    // Because target is nulled next, unbind works once and a repeat throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layout = null;
    target.profileImage = null;
    target.premiumBadge = null;
    target.userName = null;
    target.userEmail = null;
  }
}
