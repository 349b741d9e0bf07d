/*
 * Wires EditProfileFragment's views and click handlers from an inflated layout and undoes that
 * wiring on unbind. The constructor looks up each required id in source, casts it to the field's
 * type and stores it on the target. The four views with click handlers are also kept here so that
 * unbind can remove their listeners. unbind nulls the target's view fields, detaches the listeners
 * and clears its own target reference, so it can succeed only once.
 */
package com.mt.kinode.home;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;

import de.kino.app.R;

public class EditProfileFragment_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind, and a null value is how a second unbind is detected.
   */
  private EditProfileFragment target;

  private View backClickView;

  private View saveClickView;

  private View profilePictureOverlayClickView;

  /**
   * change_password has no field on the fragment, so this is the only reference to it and exists
   * only to detach its listener.
   */
  private View changePasswordClickView;

  public EditProfileFragment_ViewBinding(final EditProfileFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the quoted description if the id is missing from the layout, and
    // castView fails if the view has another type.
    view = Utils.findRequiredView(source, R.id.ic_back, "field 'back' and method 'back'");
    target.back = Utils.castView(view, R.id.ic_back, "field 'back'", ImageView.class);
    backClickView = view;
    // DebouncingOnClickListener forwards the click to the fragment method and drops clicks that
    // arrive before the previous one has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", EditText.class);
    target.mail = Utils.findRequiredViewAsType(source, R.id.email, "field 'mail'", EditText.class);
    target.emailInput = Utils.findRequiredViewAsType(source, R.id.email_input, "field 'emailInput'", TextInputLayout.class);
    target.nameInput = Utils.findRequiredViewAsType(source, R.id.name_input, "field 'nameInput'", TextInputLayout.class);
    target.profilePicture = Utils.findRequiredViewAsType(source, R.id.profile_picture, "field 'profilePicture'", ImageView.class);
    target.premiumBadge = Utils.findRequiredViewAsType(source, R.id.premium_badge, "field 'premiumBadge'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btn_save, "field 'saveBtn' and method 'save'");
    target.saveBtn = Utils.castView(view, R.id.btn_save, "field 'saveBtn'", TextView.class);
    saveClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.save();
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.profile_picture_overlay, "field 'profilePictureOverlay' and method 'chooseProfilePicture'");
    target.profilePictureOverlay = Utils.castView(view, R.id.profile_picture_overlay, "field 'profilePictureOverlay'", ImageView.class);
    profilePictureOverlayClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chooseProfilePicture();
      }
    });
    view = Utils.findRequiredView(source, R.id.change_password, "method 'changePassword'");
    changePasswordClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changePassword();
      }
    });
  }

  @Override
  public void unbind() {
    EditProfileFragment target = this.target;
    // A second unbind throws here instead of touching views that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these lets the destroyed view hierarchy be released while the fragment instance
    // lives on.
    target.back = null;
    target.name = null;
    target.mail = null;
    target.emailInput = null;
    target.nameInput = null;
    target.profilePicture = null;
    target.premiumBadge = null;
    target.saveBtn = null;
    target.toolbar = null;
    target.profilePictureOverlay = null;

    // Removing the listeners stops a late click on the old views from reaching the fragment after
    // unbind.
    backClickView.setOnClickListener(null);
    backClickView = null;
    saveClickView.setOnClickListener(null);
    saveClickView = null;
    profilePictureOverlayClickView.setOnClickListener(null);
    profilePictureOverlayClickView = null;
    changePasswordClickView.setOnClickListener(null);
    changePasswordClickView = null;
  }
}
