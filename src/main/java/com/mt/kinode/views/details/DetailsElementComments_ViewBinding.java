/*
 * Binds the comments element's list and see-all label, wires the label's clicks to
 * openAllComments, and undoes both on unbind.
 */
package com.mt.kinode.views.details;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mt.kinode.R;

public class DetailsElementComments_ViewBinding extends BasicDetailsElement_ViewBinding {
  private DetailsElementComments target;

  private View commentsRatingSeeAllView;

  public DetailsElementComments_ViewBinding(DetailsElementComments target) {
    this(target, target);
  }

  public DetailsElementComments_ViewBinding(final DetailsElementComments target, View source) {
    super(target, source);

    this.target = target;

    target.commentRV = Utils.findRequiredViewAsType(source, R.id.commentRV, "field 'commentRV'", RecyclerView.class);
    View view;
    // The label view is looked up once and used three ways: cast for the field, kept in
    // commentsRatingSeeAllView so unbind can remove its listener, and given the click listener.
    view = Utils.findRequiredView(source, R.id.commentsRatingSeeAll, "field 'commentsRatingSeeAll' and method 'openAllComments'");
    target.commentsRatingSeeAll = Utils.castView(view, R.id.commentsRatingSeeAll, "field 'commentsRatingSeeAll'", TextView.class);
    commentsRatingSeeAllView = view;
    // DebouncingOnClickListener ignores a click that arrives right after another one, so a double
    // tap starts the reviews screen only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openAllComments();
      }
    });
  }

  @Override
  public void unbind() {
    DetailsElementComments target = this.target;
    // Unbinding twice throws, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commentRV = null;
    target.commentsRatingSeeAll = null;

    // Removing the listener drops the anonymous listener, which holds a reference to target.
    commentsRatingSeeAllView.setOnClickListener(null);
    commentsRatingSeeAllView = null;

    super.unbind();
  }
}
