/*
 * Gives typed access to the viewmodel_single_tag layout: a LinearLayout root with two CardViews,
 * one for the selected state and one for the unselected state. It also holds a RevealFrameLayout
 * and three text views: tag, tagSelected and title. inflate builds R.layout.viewmodel_single_tag
 * and passes it to bind. bind resolves all six child ids in a fixed order and constructs the
 * object only when every lookup returns a view.
 */
package com.mt.kinode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mt.kinode.R;

import io.codetail.widget.RevealFrameLayout;

public final class ViewmodelSingleTagBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up under its own id, separate from parentCardUnselected; bind requires both to exist
   * and does not change either card's visibility.
   */
  @NonNull
  public final CardView parentCardSelected;

  @NonNull
  public final CardView parentCardUnselected;

  /**
   * Typed as RevealFrameLayout, so a view of another class under parent_frame makes the assignment
   * throw ClassCastException.
   */
  @NonNull
  public final RevealFrameLayout parentFrame;

  @NonNull
  public final TextView tag;

  @NonNull
  public final TextView tagSelected;

  @NonNull
  public final TextView title;

  private ViewmodelSingleTagBinding(@NonNull LinearLayout rootView,
      @NonNull CardView parentCardSelected, @NonNull CardView parentCardUnselected,
      @NonNull RevealFrameLayout parentFrame, @NonNull TextView tag,
      @NonNull TextView tagSelected, @NonNull TextView title) {
    this.rootView = rootView;
    this.parentCardSelected = parentCardSelected;
    this.parentCardUnselected = parentCardUnselected;
    this.parentFrame = parentFrame;
    this.tag = tag;
    this.tagSelected = tagSelected;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, leaving the root unattached and without parent-derived layout
   * params.
   */
  @NonNull
  public static ViewmodelSingleTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaching is done by hand after an unattached inflate; attachToParent true with a null parent
   * fails in addView.
   */
  @NonNull
  public static ViewmodelSingleTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.viewmodel_single_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewmodelSingleTagBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the missing id set.
    int id;
    // Checks run parent_card_selected, parent_card_unselected, parent_frame, tag, tag_selected,
    // title, and the first null breaks out with id pointing at it.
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

      id = R.id.parent_frame;
      RevealFrameLayout parentFrame = ViewBindings.findChildViewById(rootView, id);
      if (parentFrame == null) {
        break missingId;
      }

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

      // title is an app-wide id also used in other layouts, but the lookup is limited to this
      // root's hierarchy.
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast to LinearLayout happens after all six lookups, so a wrong root type gives
      // ClassCastException here.
      return new ViewmodelSingleTagBinding((LinearLayout) rootView, parentCardSelected,
          parentCardUnselected, parentFrame, tag, tagSelected, title);
    }
    // id holds the child whose lookup failed, converted to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
