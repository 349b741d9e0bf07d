/*
 * Binds the filter picker layout, whose LinearLayout root holds cancel and save text views, a
 * toolbar frame and the picker list. inflate creates the layout and calls bind, which looks up the
 * four child ids in order, throws naming the first one that is absent, and otherwise returns a
 * binding that never changes. The parent field holds the root itself, not a child found by id.
 */
package com.mt.kinode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mt.kinode.R;

public final class ActivityFilterPickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final LinearLayout parent;

  @NonNull
  public final RecyclerView pickerList;

  @NonNull
  public final TextView save;

  @NonNull
  public final FrameLayout toolbarFrame;

  /**
   * Private, so only bind can create a binding, and only once every lookup has returned a view.
   */
  private ActivityFilterPickerBinding(@NonNull LinearLayout rootView, @NonNull TextView cancel,
      @NonNull LinearLayout parent, @NonNull RecyclerView pickerList, @NonNull TextView save,
      @NonNull FrameLayout toolbarFrame) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.parent = parent;
    this.pickerList = pickerList;
    this.save = save;
    this.toolbarFrame = toolbarFrame;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFilterPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFilterPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflater returns the LinearLayout root itself, which bind
    // expects. Attaching, when asked for, happens by addView on the non-null parent.
    View root = inflater.inflate(R.layout.activity_filter_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFilterPickerBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      // parent is the root cast directly, not found by id, so it has no null check and can never
      // take the missing-id path. This cast runs before picker_list, save and toolbarFrame are
      // checked, so a root that is not a LinearLayout throws ClassCastException even if those ids
      // are also missing.
      LinearLayout parent = (LinearLayout) rootView;

      id = R.id.picker_list;
      RecyclerView pickerList = ViewBindings.findChildViewById(rootView, id);
      if (pickerList == null) {
        break missingId;
      }

      id = R.id.save;
      TextView save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      id = R.id.toolbarFrame;
      FrameLayout toolbarFrame = ViewBindings.findChildViewById(rootView, id);
      if (toolbarFrame == null) {
        break missingId;
      }

      return new ActivityFilterPickerBinding((LinearLayout) rootView, cancel, parent, pickerList,
          save, toolbarFrame);
    }
    // Reached only through a break; id still holds the lookup that failed, and it is turned into a
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
