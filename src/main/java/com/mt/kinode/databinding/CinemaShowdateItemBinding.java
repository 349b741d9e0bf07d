/*
 * Gives typed access to the cinema_showdate_item layout: TextViews for the day number and the day
 * text, a divider kept as a plain View, and the LinearLayout root, which also appears as
 * showdateItem. bind looks up day_num, day_text and divider in that order and then casts the root.
 * It throws NullPointerException with the resource name of the first view that is missing.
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

public final class CinemaShowdateItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dayNum;

  @NonNull
  public final TextView dayText;

  /**
   * Typed as View, so any view class under this ID is accepted, and callers get only View methods
   * unless they cast.
   */
  @NonNull
  public final View divider;

  /**
   * Same object as rootView, because bind assigns the cast root here.
   */
  @NonNull
  public final LinearLayout showdateItem;

  private CinemaShowdateItemBinding(@NonNull LinearLayout rootView, @NonNull TextView dayNum,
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
  public static CinemaShowdateItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CinemaShowdateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses parent only for layout params during inflation; when attachToParent is true, parent
    // must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.cinema_showdate_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CinemaShowdateItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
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

      // The root cast comes after the three lookups, so missing IDs are reported before a wrong
      // root type, which would throw ClassCastException.
      LinearLayout showdateItem = (LinearLayout) rootView;

      return new CinemaShowdateItemBinding((LinearLayout) rootView, dayNum, dayText, divider,
          showdateItem);
    }
    // Builds the message from the ID left by the last lookup that ran.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
