/*
 * Connects ChoosePictureDialog to its layout. It finds the two required TextViews in the window's
 * view tree, stores them in the dialog's fields and wires their clicks to openCamera and
 * openGallery. unbind undoes all of this, once.
 */
package com.mt.kinode.dialogs;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mt.kinode.R;

public class ChoosePictureDialog_ViewBinding implements Unbinder {
  private ChoosePictureDialog target;

  private View view7f0a03e7;

  private View view7f0a02c5;

  public ChoosePictureDialog_ViewBinding(ChoosePictureDialog target) {
    // Searches from the dialog window's decor view, so the dialog's content must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public ChoosePictureDialog_ViewBinding(final ChoosePictureDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the given description if the id is not in the inflated layout.
    view = Utils.findRequiredView(source, R.id.take_picture, "field 'takePicture' and method 'openCamera'");
    target.takePicture = Utils.castView(view, R.id.take_picture, "field 'takePicture'", TextView.class);
    view7f0a03e7 = view;
    // DebouncingOnClickListener filters closely repeated clicks before calling doClick, which then
    // forwards to the dialog's handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.openCamera();
      }
    });
    view = Utils.findRequiredView(source, R.id.open_gallery, "field 'openGallery' and method 'openGallery'");
    target.openGallery = Utils.castView(view, R.id.open_gallery, "field 'openGallery'", TextView.class);
    view7f0a02c5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.openGallery();
      }
    });
  }

  @Override
  public void unbind() {
    ChoosePictureDialog target = this.target;
    // target is nulled on the first call, so a second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.takePicture = null;
    target.openGallery = null;

    // Removing the listeners stops the views from holding the anonymous classes that reference the
    // dialog.
    view7f0a03e7.setOnClickListener(null);
    view7f0a03e7 = null;
    view7f0a02c5.setOnClickListener(null);
    view7f0a02c5 = null;
  }
}
