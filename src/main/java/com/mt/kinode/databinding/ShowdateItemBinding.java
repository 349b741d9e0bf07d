/*
 * Binds the showdate_item layout: a day number text, a day text, a divider and the LinearLayout
 * root, which is also kept as showdateItem. inflate routes through bind, which checks the three
 * children in order, reports the first missing ID through a NullPointerException, and then casts
 * the root.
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

public final class ShowdateItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dayNum;

  @NonNull
  public final TextView dayText;

  /**
   * Typed as plain View, so any view class with this ID satisfies the lookup.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout showdateItem;

  private ShowdateItemBinding(@NonNull LinearLayout rootView, @NonNull TextView dayNum,
      @NonNull TextView dayText, @NonNull View divider, @NonNull LinearLayout showdateItem) {
    this.rootView = rootView;
    this.dayNum = dayNum;
    this.dayText = dayText;
    this.divider = divider;
    this.showdateItem = showdateItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShowdateItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShowdateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.showdate_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShowdateItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each id assignment precedes its lookup; if day_text is absent, id holds R.id.day_text when
      // the break reaches the error path, and its name goes into the message.
      id = R.id.day_num;
      TextView dayNum = ViewBindings.findChildViewById(rootView, id);
      if (dayNum == null) {
        break missingId;
      }

      id = R.id.day_text;
      TextView dayText = ViewBindings.findChildViewById(rootView, id);
      if (dayText == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // showdateItem and rootView come from the same cast and refer to the same view.
      LinearLayout showdateItem = (LinearLayout) rootView;

      return new ShowdateItemBinding((LinearLayout) rootView, dayNum, dayText, divider,
          showdateItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
