/*
 * Binds the search_row_item_header layout: a divider, a title text and the LinearLayout root,
 * which is exposed both through getRoot and as searchRowBoxHeader. bind finds the two children in
 * order, throwing a NullPointerException naming the first missing ID, then casts the root and
 * builds the instance.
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

public final class SearchRowItemHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View categoryDivider;

  @NonNull
  public final TextView headerTitle;

  /**
   * Same object as rootView; bind assigns the one cast root to both.
   */
  @NonNull
  public final LinearLayout searchRowBoxHeader;

  private SearchRowItemHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull View categoryDivider, @NonNull TextView headerTitle,
      @NonNull LinearLayout searchRowBoxHeader) {
    this.rootView = rootView;
    this.categoryDivider = categoryDivider;
    this.headerTitle = headerTitle;
    this.searchRowBoxHeader = searchRowBoxHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchRowItemHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchRowItemHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to true the inflater would return the parent instead of the new root, so
    // bind would not receive the layout's own root; attaching is left to addView instead.
    View root = inflater.inflate(R.layout.search_row_item_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchRowItemHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.category_divider;
      View categoryDivider = ViewBindings.findChildViewById(rootView, id);
      if (categoryDivider == null) {
        break missingId;
      }

      id = R.id.header_title;
      TextView headerTitle = ViewBindings.findChildViewById(rootView, id);
      if (headerTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout.
      LinearLayout searchRowBoxHeader = (LinearLayout) rootView;

      return new SearchRowItemHeaderBinding((LinearLayout) rootView, categoryDivider, headerTitle,
          searchRowBoxHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
