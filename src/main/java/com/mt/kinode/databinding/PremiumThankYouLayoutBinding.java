/*
 * Binds the premium_thank_you_layout, keeping its root as a plain View. It holds a required
 * TextView, a required placeholder view and an optional bottom LinearLayout. Both inflate
 * overloads end in bind. bind checks the two required ids in order and throws for the first one
 * missing. It stores the optional container as found, null or not.
 */
package com.mt.kinode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mt.kinode.R;

public final class PremiumThankYouLayoutBinding implements ViewBinding {
  /**
   * Typed View, so any root class is accepted and no cast is made.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView nightModeInstructions;

  /**
   * May be null, since bind does no check on it; callers must test it first.
   */
  @Nullable
  public final LinearLayout thankYouBottomContainer;

  @NonNull
  public final View thankYouNavBarPlaceholder;

  /**
   * Called only from bind; the optional container may arrive here as null.
   */
  private PremiumThankYouLayoutBinding(@NonNull View rootView,
      @NonNull TextView nightModeInstructions, @Nullable LinearLayout thankYouBottomContainer,
      @NonNull View thankYouNavBarPlaceholder) {
    this.rootView = rootView;
    this.nightModeInstructions = nightModeInstructions;
    this.thankYouBottomContainer = thankYouBottomContainer;
    this.thankYouNavBarPlaceholder = thankYouNavBarPlaceholder;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PremiumThankYouLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means parent-dependent layout_ attributes on the root are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PremiumThankYouLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the layout's own root, not the parent. Attaching is done by
    // addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.premium_thank_you_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PremiumThankYouLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // Checked before the placeholder, so if both are missing the message names
      // night_mode_instructions.
      TextView nightModeInstructions = ViewBindings.findChildViewById(rootView, R.id.night_mode_instructions);
      if (nightModeInstructions == null) {
        id = R.id.night_mode_instructions;
        break missingId;
      }

      // Present only in some layout variants
      LinearLayout thankYouBottomContainer = ViewBindings.findChildViewById(rootView, R.id.thank_you_bottom_container);

      // A view under this id of any class fits, since the field is typed View, so this check only
      // fails when the id is absent.
      View thankYouNavBarPlaceholder = ViewBindings.findChildViewById(rootView, R.id.thank_you_nav_bar_placeholder);
      if (thankYouNavBarPlaceholder == null) {
        id = R.id.thank_you_nav_bar_placeholder;
        break missingId;
      }

      return new PremiumThankYouLayoutBinding(rootView, nightModeInstructions, thankYouBottomContainer,
          thankYouNavBarPlaceholder);
    }
    // id is the required view that was not found; getResourceName turns it into its full resource
    // name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
