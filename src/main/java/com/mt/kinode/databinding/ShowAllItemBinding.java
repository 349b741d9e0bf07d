/*
 * Binds the show_all_item layout: one text view and the LinearLayout root, which is also exposed
 * as showAllRootView. With only one required child, bind checks it directly and throws a
 * NullPointerException naming show_all if it is absent, with no labeled block or id tracking.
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

public final class ShowAllItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView showAll;

  /**
   * Same object as rootView; bind passes the one cast root for both.
   */
  @NonNull
  public final LinearLayout showAllRootView;

  private ShowAllItemBinding(@NonNull LinearLayout rootView, @NonNull TextView showAll,
      @NonNull LinearLayout showAllRootView) {
    this.rootView = rootView;
    this.showAll = showAll;
    this.showAllRootView = showAllRootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShowAllItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShowAllItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.show_all_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShowAllItemBinding bind(@NonNull View rootView) {
    TextView showAll = ViewBindings.findChildViewById(rootView, R.id.show_all);
    if (showAll == null) {
      // The ID is written out again here because no id variable is kept; with a single lookup only
      // this one can fail.
      String missingId = rootView.getResources().getResourceName(R.id.show_all);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    LinearLayout showAllRootView = (LinearLayout) rootView;

    return new ShowAllItemBinding((LinearLayout) rootView, showAll, showAllRootView);
  }
}
