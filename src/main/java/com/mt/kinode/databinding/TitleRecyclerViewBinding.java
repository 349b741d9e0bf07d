/*
 * Binds a title_recycler_view layout whose contents are inflated straight into a caller-supplied
 * parent, so that parent becomes the binding's root. inflate adds the layout's contents to the
 * parent and then calls bind on the parent, which searches its descendants for the recycler and
 * title views.
 */
package com.mt.kinode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mt.kinode.R;

public final class TitleRecyclerViewBinding implements ViewBinding {
  /**
   * Typed as plain View because the root is whichever parent the caller passed, not an element
   * inflated from this layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView title;

  private TitleRecyclerViewBinding(@NonNull View rootView, @NonNull RecyclerView recyclerView,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static TitleRecyclerViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Although the parameter is annotated non-null, a null parent is rejected here with a
    // NullPointerException naming parent, before any inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the contents to parent, and bind then runs on parent
    // rather than on a new root, so getRoot returns the caller's own parent.
    inflater.inflate(R.layout.title_recycler_view, parent);
    return bind(parent);
  }

  @NonNull
  public static TitleRecyclerViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // No cast is needed, since the root is kept as a plain View.
      return new TitleRecyclerViewBinding(rootView, recyclerView, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
