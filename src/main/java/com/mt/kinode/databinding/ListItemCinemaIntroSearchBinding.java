/*
 * Binds the cinema intro search card, a CardView root with one EditText. Both inflate overloads
 * end in bind. bind finds the search field by ID, and throws a NullPointerException naming the ID
 * when the field is absent.
 */
package com.mt.kinode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mt.kinode.R;

public final class ListItemCinemaIntroSearchBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final EditText search;

  private ListItemCinemaIntroSearchBinding(@NonNull CardView rootView, @NonNull EditText search) {
    this.rootView = rootView;
    this.search = search;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemCinemaIntroSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemCinemaIntroSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate from adding the card to the parent, while still giving it the parent's
    // layout params.
    View root = inflater.inflate(R.layout.list_item_cinema_intro_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemCinemaIntroSearchBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.search;
      // The value is assigned straight to EditText, so a view with this ID of another type throws
      // ClassCastException instead of being reported missing.
      EditText search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      // The CardView cast runs only after the search lookup succeeds.
      return new ListItemCinemaIntroSearchBinding((CardView) rootView, search);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
