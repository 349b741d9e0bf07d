/*
 * Gives typed access to the viewmodel_filter_year_range layout: a RelativeLayout root with a
 * title, start and end text views, and a MultiSlider. inflate builds the layout and hands it to
 * bind, which resolves each child id in a fixed order. It returns a binding only when all four are
 * present and otherwise throws, naming the first missing id.
 */
package com.mt.kinode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mt.kinode.R;

import io.apptik.widget.MultiSlider;

public final class ViewmodelFilterYearRangeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView rangeEnd;

  /**
   * The binding only stores this slider reference and sets no range, thumbs or listeners on it.
   */
  @NonNull
  public final MultiSlider rangeSlider;

  @NonNull
  public final TextView rangeStart;

  @NonNull
  public final TextView title;

  private ViewmodelFilterYearRangeBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView rangeEnd, @NonNull MultiSlider rangeSlider, @NonNull TextView rangeStart,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.rangeEnd = rangeEnd;
    this.rangeSlider = rangeSlider;
    this.rangeStart = rangeStart;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument inflate with a null parent and attachToParent false.
   */
  @NonNull
  public static ViewmodelFilterYearRangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null whenever attachToParent is true, because addView is called on it after
   * an unattached inflate.
   */
  @NonNull
  public static ViewmodelFilterYearRangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.viewmodel_filter_year_range, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewmodelFilterYearRangeBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the missing id set.
    int id;
    // Order is range_end, range_slider, range_start, title, so with both range ids absent the
    // error names range_end.
    missingId: {
      id = R.id.range_end;
      TextView rangeEnd = ViewBindings.findChildViewById(rootView, id);
      if (rangeEnd == null) {
        break missingId;
      }

      id = R.id.range_slider;
      MultiSlider rangeSlider = ViewBindings.findChildViewById(rootView, id);
      if (rangeSlider == null) {
        break missingId;
      }

      id = R.id.range_start;
      TextView rangeStart = ViewBindings.findChildViewById(rootView, id);
      if (rangeStart == null) {
        break missingId;
      }

      // Lookups search only the given root's hierarchy, so the same title id used in other layouts
      // does not interfere here.
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after all four lookups succeed.
      return new ViewmodelFilterYearRangeBinding((RelativeLayout) rootView, rangeEnd, rangeSlider,
          rangeStart, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
