/*
 * Gives typed access to the activity_intro layout: a pager, a counter text, next and skip texts,
 * and two frames. Both inflate variants end in bind, which resolves six children by id in a fixed
 * order and uses the root itself as mainContent. Lookup stops at the first absent child, whose
 * resource name goes into the thrown exception, so ids later in the order are not checked at all.
 * A successful bind yields an object whose fields never change and are all non-null.
 */
package com.mt.kinode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mt.kinode.R;
import com.mt.kinode.views.NonSwipeableViewPager;

public final class ActivityIntroBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout buttonContainer;

  @NonNull
  public final TextView counter;

  /**
   * Same object as rootView; bind fills it with the cast root rather than a lookup, so it is
   * present whenever the root is a RelativeLayout.
   */
  @NonNull
  public final RelativeLayout mainContent;

  @NonNull
  public final NonSwipeableViewPager mainPager;

  @NonNull
  public final TextView nextButton;

  @NonNull
  public final TextView skipButton;

  @NonNull
  public final FrameLayout skipContainer;

  private ActivityIntroBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout buttonContainer, @NonNull TextView counter,
      @NonNull RelativeLayout mainContent, @NonNull NonSwipeableViewPager mainPager,
      @NonNull TextView nextButton, @NonNull TextView skipButton,
      @NonNull FrameLayout skipContainer) {
    this.rootView = rootView;
    this.buttonContainer = buttonContainer;
    this.counter = counter;
    this.mainContent = mainContent;
    this.mainPager = mainPager;
    this.nextButton = nextButton;
    this.skipButton = skipButton;
    this.skipContainer = skipContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIntroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself. When attachment is requested it is a separate
    // addView, so bind always receives the layout's own root rather than the parent that an
    // attaching inflate would return.
    View root = inflater.inflate(R.layout.activity_intro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIntroBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.button_container;
      FrameLayout buttonContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonContainer == null) {
        break missingId;
      }

      id = R.id.counter;
      TextView counter = ViewBindings.findChildViewById(rootView, id);
      if (counter == null) {
        break missingId;
      }

      // Example: if counter is missing, the break happens at the second lookup and the message
      // names counter even when main_pager is also absent; this cast is never reached.
      RelativeLayout mainContent = (RelativeLayout) rootView;

      id = R.id.main_pager;
      NonSwipeableViewPager mainPager = ViewBindings.findChildViewById(rootView, id);
      if (mainPager == null) {
        break missingId;
      }

      id = R.id.next_button;
      TextView nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.skip_button;
      TextView skipButton = ViewBindings.findChildViewById(rootView, id);
      if (skipButton == null) {
        break missingId;
      }

      id = R.id.skip_container;
      FrameLayout skipContainer = ViewBindings.findChildViewById(rootView, id);
      if (skipContainer == null) {
        break missingId;
      }

      return new ActivityIntroBinding((RelativeLayout) rootView, buttonContainer, counter,
          mainContent, mainPager, nextButton, skipButton, skipContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
