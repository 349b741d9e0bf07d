/*
 * Gives typed access to the three TextViews of the choose_photo_dialog layout and to its
 * RelativeLayout root. inflate builds the view tree and hands it to bind, which looks up
 * choose_avatar, open_gallery and take_picture in that order. bind throws NullPointerException
 * naming the first absent ID, so a returned binding never holds a null view.
 */
package com.mt.kinode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mt.kinode.R;

public final class ChoosePhotoDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView chooseAvatar;

  @NonNull
  public final TextView openGallery;

  @NonNull
  public final TextView takePicture;

  private ChoosePhotoDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView chooseAvatar, @NonNull TextView openGallery,
      @NonNull TextView takePicture) {
    this.rootView = rootView;
    this.chooseAvatar = chooseAvatar;
    this.openGallery = openGallery;
    this.takePicture = takePicture;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChoosePhotoDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no container supplies layout params for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChoosePhotoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.choose_photo_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChoosePhotoDialogBinding bind(@NonNull View rootView) {
    // Holds the ID currently being searched for, so a break leaves it pointing at the view that
    // was missing.
    int id;
    missingId: {
      id = R.id.choose_avatar;
      TextView chooseAvatar = ViewBindings.findChildViewById(rootView, id);
      if (chooseAvatar == null) {
        break missingId;
      }

      id = R.id.open_gallery;
      TextView openGallery = ViewBindings.findChildViewById(rootView, id);
      if (openGallery == null) {
        break missingId;
      }

      id = R.id.take_picture;
      TextView takePicture = ViewBindings.findChildViewById(rootView, id);
      if (takePicture == null) {
        break missingId;
      }

      // The root is cast only after all three lookups succeed, so a root of another type that
      // still has all three IDs fails here with ClassCastException.
      return new ChoosePhotoDialogBinding((RelativeLayout) rootView, chooseAvatar, openGallery,
          takePicture);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
