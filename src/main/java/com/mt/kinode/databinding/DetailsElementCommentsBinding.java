/*
 * Binds the comments section: inflate creates the layout and bind finds its RecyclerView plus
 * title and see-all texts before building the holder. A binding is only created once all three are
 * found; otherwise an exception names the first ID that was not found. getRoot returns the
 * LinearLayout root.
 */
package com.mt.kinode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mt.kinode.R;

public final class DetailsElementCommentsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView commentRV;

  @NonNull
  public final TextView commentsRatingSeeAll;

  @NonNull
  public final TextView commentsRatingTitle;

  private DetailsElementCommentsBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView commentRV, @NonNull TextView commentsRatingSeeAll,
      @NonNull TextView commentsRatingTitle) {
    this.rootView = rootView;
    this.commentRV = commentRV;
    this.commentsRatingSeeAll = commentsRatingSeeAll;
    this.commentsRatingTitle = commentsRatingTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DetailsElementCommentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetailsElementCommentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while not attaching lets its layout params apply, yet returns the layout's
    // root. Attaching later requires a non-null parent.
    View root = inflater.inflate(R.layout.details_element_comments, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DetailsElementCommentsBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order is commentRV, then the see-all text, then the title. This order only
    // decides which missing ID the error reports when several are absent.
    missingId: {
      id = R.id.commentRV;
      RecyclerView commentRV = ViewBindings.findChildViewById(rootView, id);
      if (commentRV == null) {
        break missingId;
      }

      id = R.id.commentsRatingSeeAll;
      TextView commentsRatingSeeAll = ViewBindings.findChildViewById(rootView, id);
      if (commentsRatingSeeAll == null) {
        break missingId;
      }

      id = R.id.commentsRatingTitle;
      TextView commentsRatingTitle = ViewBindings.findChildViewById(rootView, id);
      if (commentsRatingTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type makes the cast throw.
      return new DetailsElementCommentsBinding((LinearLayout) rootView, commentRV,
          commentsRatingSeeAll, commentsRatingTitle);
    }
    // getResourceName converts the stored ID to its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
