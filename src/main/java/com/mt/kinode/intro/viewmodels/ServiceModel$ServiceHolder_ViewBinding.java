/*
 * Fills a ServiceModel.ServiceHolder with its service icon, on/off switch and clickable parent
 * layout from the row view. unbind nulls the three fields and throws if bindings were already
 * cleared. Each lookup throws, naming the field, if an id is missing or holds the wrong view type.
 */
package com.mt.kinode.intro.viewmodels;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mt.kinode.R;

public class ServiceModel$ServiceHolder_ViewBinding implements Unbinder {
  private ServiceModel.ServiceHolder target;

  @UiThread
  public ServiceModel$ServiceHolder_ViewBinding(ServiceModel.ServiceHolder target, View source) {
    this.target = target;

    target.serviceIcon = Utils.findRequiredViewAsType(source, R.id.service_icon, "field 'serviceIcon'", ImageView.class);
    // The is_selected view must be a SwitchCompat, since ServiceModel uses it both to show the
    // state and to take the user's toggles.
    target.isSelectedSwitch = Utils.findRequiredViewAsType(source, R.id.is_selected, "field 'isSelectedSwitch'", SwitchCompat.class);
    target.parent = Utils.findRequiredViewAsType(source, R.id.parent_layout, "field 'parent'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ServiceModel.ServiceHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.serviceIcon = null;
    target.isSelectedSwitch = null;
    target.parent = null;
  }
}
