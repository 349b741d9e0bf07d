/*
 * Gives typed access to the views of the choose_location_activity layout under a ConstraintLayout
 * root, including a search field, a current-location switch, a radius SeekBar and a RecyclerView
 * of locations. Callers either inflate through one of the two overloads or call bind on a view
 * tree inflated elsewhere, and both paths run the same twelve ID lookups in a fixed order. Once
 * built, the binding only keeps final references and never looks views up again, so every field
 * stays tied to the view tree it was built from.
 */
package com.mt.kinode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mt.kinode.R;

public final class ChooseLocationActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final CardView cardRadiusContainer;

  @NonNull
  public final ImageView clearBtn;

  @NonNull
  public final SwitchCompat currentLocationSwitch;

  @NonNull
  public final RecyclerView locationList;

  @NonNull
  public final SeekBar radiusPicker;

  @NonNull
  public final TextView radiusTitle;

  @NonNull
  public final RelativeLayout relativeLayout;

  /**
   * The root ConstraintLayout again under a second name; this field and getRoot return the same
   * object.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final EditText searchField;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final TextView topText;

  @NonNull
  public final TextView tvRadius;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null
   * before calling it.
   */
  private ChooseLocationActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backIcon, @NonNull CardView cardRadiusContainer,
      @NonNull ImageView clearBtn, @NonNull SwitchCompat currentLocationSwitch,
      @NonNull RecyclerView locationList, @NonNull SeekBar radiusPicker,
      @NonNull TextView radiusTitle, @NonNull RelativeLayout relativeLayout,
      @NonNull ConstraintLayout rootLayout, @NonNull EditText searchField,
      @NonNull ConstraintLayout toolbar, @NonNull TextView topText, @NonNull TextView tvRadius) {
    this.rootView = rootView;
    this.backIcon = backIcon;
    this.cardRadiusContainer = cardRadiusContainer;
    this.clearBtn = clearBtn;
    this.currentLocationSwitch = currentLocationSwitch;
    this.locationList = locationList;
    this.radiusPicker = radiusPicker;
    this.radiusTitle = radiusTitle;
    this.relativeLayout = relativeLayout;
    this.rootLayout = rootLayout;
    this.searchField = searchField;
    this.toolbar = toolbar;
    this.topText = topText;
    this.tvRadius = tvRadius;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChooseLocationActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build the root's layout params from, so
    // they depend on whatever later adds the view to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChooseLocationActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching by hand after inflating keeps the returned view as the layout root, and a parent
    // is required whenever attachToParent is true because addView is called on it.
    View root = inflater.inflate(R.layout.choose_location_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChooseLocationActivityBinding bind(@NonNull View rootView) {
    // id outlives the labeled block: each step stores the ID it is about to search for, so after a
    // break it still names the view that was not found.
    int id;
    missingId: {
      // Lookups run in a fixed order and stop at the first miss; for example, if both clear_btn
      // and tv_radius are absent, only clear_btn appears in the exception.
      id = R.id.back_icon;
      ImageView backIcon = ViewBindings.findChildViewById(rootView, id);
      if (backIcon == null) {
        break missingId;
      }

      id = R.id.card_radius_container;
      CardView cardRadiusContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardRadiusContainer == null) {
        break missingId;
      }

      id = R.id.clear_btn;
      ImageView clearBtn = ViewBindings.findChildViewById(rootView, id);
      if (clearBtn == null) {
        break missingId;
      }

      id = R.id.current_location_switch;
      SwitchCompat currentLocationSwitch = ViewBindings.findChildViewById(rootView, id);
      if (currentLocationSwitch == null) {
        break missingId;
      }

      id = R.id.location_list;
      RecyclerView locationList = ViewBindings.findChildViewById(rootView, id);
      if (locationList == null) {
        break missingId;
      }

      id = R.id.radius_picker;
      SeekBar radiusPicker = ViewBindings.findChildViewById(rootView, id);
      if (radiusPicker == null) {
        break missingId;
      }

      id = R.id.radius_title;
      TextView radiusTitle = ViewBindings.findChildViewById(rootView, id);
      if (radiusTitle == null) {
        break missingId;
      }

      id = R.id.relativeLayout;
      RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      // Uses the root itself with no lookup, so this step can never take the missing-ID path and
      // leaves id unchanged; a root of another type fails here with ClassCastException.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.search_field;
      EditText searchField = ViewBindings.findChildViewById(rootView, id);
      if (searchField == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.top_text;
      TextView topText = ViewBindings.findChildViewById(rootView, id);
      if (topText == null) {
        break missingId;
      }

      id = R.id.tv_radius;
      TextView tvRadius = ViewBindings.findChildViewById(rootView, id);
      if (tvRadius == null) {
        break missingId;
      }

      // The root was already cast to ConstraintLayout above, so this cast cannot fail once
      // execution gets this far.
      return new ChooseLocationActivityBinding((ConstraintLayout) rootView, backIcon,
          cardRadiusContainer, clearBtn, currentLocationSwitch, locationList, radiusPicker,
          radiusTitle, relativeLayout, rootLayout, searchField, toolbar, topText, tvRadius);
    }
    // getResourceName turns the numeric ID into its full resource name for the message, and it
    // throws Resources.NotFoundException if these resources do not know the ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
