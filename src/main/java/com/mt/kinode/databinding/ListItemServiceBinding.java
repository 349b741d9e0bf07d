/*
 * Gives typed access to a service item's icon, two labels and price under a LinearLayout root,
 * which is exposed again as clickableArea. Inflate builds the layout and passes the root to bind,
 * which finds the four children by ID in field order and hands them to the private constructor. A
 * missing child ends binding with an exception naming its ID.
 */
package com.mt.kinode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mt.kinode.R;

public final class ListItemServiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout clickableArea;

  @NonNull
  public final ImageView serviceIcon;

  @NonNull
  public final TextView serviceItemLabel;

  @NonNull
  public final TextView serviceLabel;

  @NonNull
  public final TextView servicePrice;

  private ListItemServiceBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout clickableArea, @NonNull ImageView serviceIcon,
      @NonNull TextView serviceItemLabel, @NonNull TextView serviceLabel,
      @NonNull TextView servicePrice) {
    this.rootView = rootView;
    this.clickableArea = clickableArea;
    this.serviceIcon = serviceIcon;
    this.serviceItemLabel = serviceItemLabel;
    this.serviceLabel = serviceLabel;
    this.servicePrice = servicePrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind gets the layout root rather than the parent; attaching follows
    // only on request.
    View root = inflater.inflate(R.layout.list_item_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemServiceBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so a break leaves id on the first absent view; for
    // example, a missing service_label after the icon and item label are found reports
    // service_label.
    missingId: {
      // clickableArea is the root itself, so getRoot and clickableArea return the same
      // LinearLayout; this cast precedes all lookups.
      LinearLayout clickableArea = (LinearLayout) rootView;

      id = R.id.service_icon;
      ImageView serviceIcon = ViewBindings.findChildViewById(rootView, id);
      if (serviceIcon == null) {
        break missingId;
      }

      id = R.id.service_item_label;
      TextView serviceItemLabel = ViewBindings.findChildViewById(rootView, id);
      if (serviceItemLabel == null) {
        break missingId;
      }

      id = R.id.service_label;
      TextView serviceLabel = ViewBindings.findChildViewById(rootView, id);
      if (serviceLabel == null) {
        break missingId;
      }

      id = R.id.service_price;
      TextView servicePrice = ViewBindings.findChildViewById(rootView, id);
      if (servicePrice == null) {
        break missingId;
      }

      return new ListItemServiceBinding((LinearLayout) rootView, clickableArea, serviceIcon,
          serviceItemLabel, serviceLabel, servicePrice);
    }
    // Reached only via a break; the message carries the resource name of that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
