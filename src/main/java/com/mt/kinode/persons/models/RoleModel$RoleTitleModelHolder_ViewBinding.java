/*
 * Binds the view fields of a RoleModel holder from an inflated row and clears them again. The
 * constructor looks up each required view by id in the source view and assigns it to the holder; a
 * missing view or one of the wrong type makes the lookup throw. unbind nulls the same fields and
 * the stored target, so a second unbind throws IllegalStateException.
 */
package com.mt.kinode.persons.models;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mt.kinode.R;
import com.mt.kinode.views.BasicItemPoster;

public class RoleModel$RoleTitleModelHolder_ViewBinding implements Unbinder {
  private RoleModel.RoleTitleModelHolder target;

  public RoleModel$RoleTitleModelHolder_ViewBinding(RoleModel.RoleTitleModelHolder target,
      View source) {
    this.target = target;

    target.parent = Utils.findRequiredViewAsType(source, R.id.linear_layout, "field 'parent'", LinearLayout.class);
    target.itemView = Utils.findRequiredViewAsType(source, R.id.item_view, "field 'itemView'", BasicItemPoster.class);
    target.itemTitle = Utils.findRequiredViewAsType(source, R.id.item_title, "field 'itemTitle'", TextView.class);
    target.role = Utils.findRequiredViewAsType(source, R.id.actor_role, "field 'role'", TextView.class);
    target.itemRating = Utils.findRequiredViewAsType(source, R.id.item_rating, "field 'itemRating'", TextView.class);
    target.itemType = Utils.findRequiredViewAsType(source, R.id.item_type, "field 'itemType'", TextView.class);
    // The divider is only toggled between visible and gone, so it is fetched as a plain View
    // without a cast.
    target.footerDivider = Utils.findRequiredView(source, R.id.footer_divider, "field 'footerDivider'");
  }

  @Override
  public void unbind() {
    RoleModel.RoleTitleModelHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first is what makes a repeated unbind fail instead of silently passing.
    this.target = null;

    target.parent = null;
    target.itemView = null;
    target.itemTitle = null;
    target.role = null;
    target.itemRating = null;
    target.itemType = null;
    target.footerDivider = null;
  }
}
