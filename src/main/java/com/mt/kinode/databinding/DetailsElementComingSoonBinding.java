/*
 * Binds the coming-soon section: inflate builds the layout and bind collects three text views and
 * a FrameLayout holder for the notify control. The lookups run in a fixed order, and the first
 * missing one aborts with an exception naming its ID, so callers get either a complete binding or
 * none.
 */
package com.mt.kinode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mt.kinode.R;

public final class DetailsElementComingSoonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView comingSoonMovieOpensText;

  @NonNull
  public final TextView comingSoonText;

  @NonNull
  public final TextView notifyMeText;

  @NonNull
  public final FrameLayout notifyParent;

  private DetailsElementComingSoonBinding(@NonNull LinearLayout rootView,
      @NonNull TextView comingSoonMovieOpensText, @NonNull TextView comingSoonText,
      @NonNull TextView notifyMeText, @NonNull FrameLayout notifyParent) {
    this.rootView = rootView;
    this.comingSoonMovieOpensText = comingSoonMovieOpensText;
    this.comingSoonText = comingSoonText;
    this.notifyMeText = notifyMeText;
    this.notifyParent = notifyParent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DetailsElementComingSoonBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and not attaching. The caller must add the
    // returned root to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetailsElementComingSoonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here, and the layout's own root is returned. Attaching
    // happens on the next line, so attachToParent with a null parent throws there.
    View root = inflater.inflate(R.layout.details_element_coming_soon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DetailsElementComingSoonBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first sets id. For example, if the two coming-soon texts are found but
    // notify_me_text is not, the message names notify_me_text.
    missingId: {
      id = R.id.coming_soon_movie_opens_text;
      TextView comingSoonMovieOpensText = ViewBindings.findChildViewById(rootView, id);
      if (comingSoonMovieOpensText == null) {
        break missingId;
      }

      id = R.id.coming_soon_text;
      TextView comingSoonText = ViewBindings.findChildViewById(rootView, id);
      if (comingSoonText == null) {
        break missingId;
      }

      id = R.id.notify_me_text;
      TextView notifyMeText = ViewBindings.findChildViewById(rootView, id);
      if (notifyMeText == null) {
        break missingId;
      }

      id = R.id.notify_parent;
      FrameLayout notifyParent = ViewBindings.findChildViewById(rootView, id);
      if (notifyParent == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new DetailsElementComingSoonBinding((LinearLayout) rootView, comingSoonMovieOpensText,
          comingSoonText, notifyMeText, notifyParent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
