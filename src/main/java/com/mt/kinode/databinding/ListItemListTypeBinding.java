/*
 * Gives typed access to the list-type item: a selected and an unselected CardView, each with its
 * own tag text view, inside a RevealFrameLayout root. Inflate builds the layout and passes the
 * root to bind, which finds the four children by ID and stores them. The root also serves as
 * parentFrame, so getRoot and parentFrame return the same view.
 */
package com.mt.kinode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mt.kinode.R;

import io.codetail.widget.RevealFrameLayout;

public final class ListItemListTypeBinding implements ViewBinding {
  @NonNull
  private final RevealFrameLayout rootView;

  @NonNull
  public final CardView parentCardSelected;

  @NonNull
  public final CardView parentCardUnselected;

  @NonNull
  public final RevealFrameLayout parentFrame;

  @NonNull
  public final TextView tag;

  @NonNull
  public final TextView tagSelected;

  private ListItemListTypeBinding(@NonNull RevealFrameLayout rootView,
      @NonNull CardView parentCardSelected, @NonNull CardView parentCardUnselected,
      @NonNull RevealFrameLayout parentFrame, @NonNull TextView tag,
      @NonNull TextView tagSelected) {
    this.rootView = rootView;
    this.parentCardSelected = parentCardSelected;
    this.parentCardUnselected = parentCardUnselected;
    this.parentFrame = parentFrame;
    this.tag = tag;
    this.tagSelected = tagSelected;
  }

  @Override
  @NonNull
  public RevealFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemListTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemListTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the result is the layout root; attaching, when requested, follows as
    // a separate step.
    View root = inflater.inflate(R.layout.list_item_list_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemListTypeBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order of the fields; the first missing one breaks out with id naming it,
    // so later views are never searched.
    missingId: {
      id = R.id.parent_card_selected;
      CardView parentCardSelected = ViewBindings.findChildViewById(rootView, id);
      if (parentCardSelected == null) {
        break missingId;
      }

      id = R.id.parent_card_unselected;
      CardView parentCardUnselected = ViewBindings.findChildViewById(rootView, id);
      if (parentCardUnselected == null) {
        break missingId;
      }

      // parentFrame is the root itself rather than a child found by ID, so it cannot be missing; a
      // root of another type throws ClassCastException here.
      RevealFrameLayout parentFrame = (RevealFrameLayout) rootView;

      id = R.id.tag;
      TextView tag = ViewBindings.findChildViewById(rootView, id);
      if (tag == null) {
        break missingId;
      }

      id = R.id.tag_selected;
      TextView tagSelected = ViewBindings.findChildViewById(rootView, id);
      if (tagSelected == null) {
        break missingId;
      }

      return new ListItemListTypeBinding((RevealFrameLayout) rootView, parentCardSelected,
          parentCardUnselected, parentFrame, tag, tagSelected);
    }
    // Only reached via a break; the thrown message carries the resource name of the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
