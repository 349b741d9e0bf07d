/*
 * Binds the activity_push_topics layout, exposing a LinearLayout root, a back ImageView, a Toolbar
 * and a LinearLayout container as final typed fields. Both inflate overloads funnel into bind,
 * which looks up the three children in order and throws on the first one missing, so no
 * half-filled binding is ever returned.
 */
package com.mt.kinode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mt.kinode.R;

public final class ActivityPushTopicsBinding implements ViewBinding {
  /**
   * Always the view that bind received, cast to LinearLayout; getRoot returns this exact instance.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView icBack;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final LinearLayout topicContainer;

  private ActivityPushTopicsBinding(@NonNull LinearLayout rootView, @NonNull ImageView icBack,
      @NonNull Toolbar toolbar, @NonNull LinearLayout topicContainer) {
    this.rootView = rootView;
    this.icBack = icBack;
    this.toolbar = toolbar;
    this.topicContainer = topicContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPushTopicsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPushTopicsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the layout root comes back. A true attachToParent then needs a non-null
    // parent for the addView call.
    View root = inflater.inflate(R.layout.activity_push_topics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPushTopicsBinding bind(@NonNull View rootView) {
    int id;
    // On any null lookup, control leaves this block with id still naming the failed view and skips
    // the constructor.
    missingId: {
      id = R.id.ic_back;
      ImageView icBack = ViewBindings.findChildViewById(rootView, id);
      if (icBack == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // In this layout R.id.toolbar must resolve to a Toolbar. The showtime list binding reads the
      // same id as a TextView, so the type comes from each layout alone.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.topic_container;
      LinearLayout topicContainer = ViewBindings.findChildViewById(rootView, id);
      if (topicContainer == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout.
      return new ActivityPushTopicsBinding((LinearLayout) rootView, icBack, toolbar,
          topicContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
