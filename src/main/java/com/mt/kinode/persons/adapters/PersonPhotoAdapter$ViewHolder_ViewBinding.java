/*
 * Wires a photo view holder's image field to the view with id image inside the item view, and
 * clears that field again on unbind.
 */
package com.mt.kinode.persons.adapters;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mt.kinode.R;

public class PersonPhotoAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PersonPhotoAdapter.ViewHolder target;

  public PersonPhotoAdapter$ViewHolder_ViewBinding(PersonPhotoAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
  }

  @Override
  public void unbind() {
    PersonPhotoAdapter.ViewHolder target = this.target;
    // A second unbind call fails here, because the first call already dropped the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image = null;
  }
}
