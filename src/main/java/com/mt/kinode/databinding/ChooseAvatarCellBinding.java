/*
 * Wraps the choose_avatar_cell layout so callers reach its avatar image, its selection overlay and
 * its RelativeLayout root through typed fields instead of repeated view lookups. Both inflate
 * overloads end in bind, which resolves every required child once and stops at the first one it
 * cannot find, so a binding that is returned holds non-null views.
 */
package com.mt.kinode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mt.kinode.R;

public final class ChooseAvatarCellBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView, because bind casts the root itself instead of searching for a child
   * with this name.
   */
  @NonNull
  public final RelativeLayout avatarBox;

  @NonNull
  public final ImageView avatarImg;

  @NonNull
  public final ImageView avatarSelection;

  private ChooseAvatarCellBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout avatarBox, @NonNull ImageView avatarImg,
      @NonNull ImageView avatarSelection) {
    this.rootView = rootView;
    this.avatarBox = avatarBox;
    this.avatarImg = avatarImg;
    this.avatarSelection = avatarSelection;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChooseAvatarCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChooseAvatarCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attaching later lets the inflater build the root's layout params from
    // the parent, yet still return the cell root rather than the parent; parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.choose_avatar_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChooseAvatarCellBinding bind(@NonNull View rootView) {
    // This cast runs before any ID lookup, so a root that is not a RelativeLayout fails with
    // ClassCastException instead of the missing-ID message.
    final RelativeLayout avatarBox = (RelativeLayout) rootView;
    int id;
    missingId: {
      id = R.id.avatar_img;
      ImageView avatarImg = ViewBindings.findChildViewById(rootView, id);
      if (avatarImg == null) {
        break missingId;
      }

      id = R.id.avatar_selection;
      ImageView avatarSelection = ViewBindings.findChildViewById(rootView, id);
      if (avatarSelection == null) {
        break missingId;
      }

      return new ChooseAvatarCellBinding((RelativeLayout) rootView, avatarBox, avatarImg,
          avatarSelection);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
