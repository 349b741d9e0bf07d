/*
 * Binds the fragment_intro_location layout, a RelativeLayout root, to two TextViews and a nested
 * binding for the included location_header. bind looks up button_location, location_header and
 * manual_location in that order. The header view is itself handed to
 * ListItemWelcomeTitleBinding.bind, so the header's own required children must also be present.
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

public final class FragmentIntroLocationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView buttonLocation;

  /**
   * Typed access to the included header, built from the view found under location_header.
   */
  @NonNull
  public final ListItemWelcomeTitleBinding locationHeader;

  @NonNull
  public final TextView manualLocation;

  private FragmentIntroLocationBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView buttonLocation, @NonNull ListItemWelcomeTitleBinding locationHeader,
      @NonNull TextView manualLocation) {
    this.rootView = rootView;
    this.buttonLocation = buttonLocation;
    this.locationHeader = locationHeader;
    this.manualLocation = manualLocation;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIntroLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIntroLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_intro_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIntroLocationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.button_location;
      TextView buttonLocation = ViewBindings.findChildViewById(rootView, id);
      if (buttonLocation == null) {
        break missingId;
      }

      id = R.id.location_header;
      // Looked up as a plain View, since only ListItemWelcomeTitleBinding.bind needs it.
      View locationHeader = ViewBindings.findChildViewById(rootView, id);
      if (locationHeader == null) {
        break missingId;
      }
      // Any exception thrown by the nested bind propagates out of this method before
      // manual_location is searched.
      ListItemWelcomeTitleBinding binding_locationHeader = ListItemWelcomeTitleBinding.bind(locationHeader);

      id = R.id.manual_location;
      TextView manualLocation = ViewBindings.findChildViewById(rootView, id);
      if (manualLocation == null) {
        break missingId;
      }

      return new FragmentIntroLocationBinding((RelativeLayout) rootView, buttonLocation,
          binding_locationHeader, manualLocation);
    }
    // Example: if button_location is present but location_header is not, id holds
    // R.id.location_header here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
