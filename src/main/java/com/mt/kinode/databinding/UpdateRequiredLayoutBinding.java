/*
 * Gives typed access to the update_required_layout screen: a ConstraintLayout root holding an
 * update button, two guidelines and two text views for a title and a body. inflate creates the
 * hierarchy from R.layout.update_required_layout and passes it to bind. bind looks up each of the
 * five child ids in turn and constructs the object only when every one exists. A missing child
 * ends the lookups and produces a NullPointerException naming its resource id.
 */
package com.mt.kinode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mt.kinode.R;

public final class UpdateRequiredLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnUpdate;

  /**
   * Guideline is a ConstraintLayout positioning helper; it is bound like any other child, so if
   * the layout drops it, bind throws even though nothing visible is lost.
   */
  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final TextView tvUpdateBody;

  @NonNull
  public final TextView tvUpdateTitle;

  private UpdateRequiredLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnUpdate, @NonNull Guideline guidelineEnd,
      @NonNull Guideline guidelineStart, @NonNull TextView tvUpdateBody,
      @NonNull TextView tvUpdateTitle) {
    this.rootView = rootView;
    this.btnUpdate = btnUpdate;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.tvUpdateBody = tvUpdateBody;
    this.tvUpdateTitle = tvUpdateTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root has no layout params from a container and is not attached.
   */
  @NonNull
  public static UpdateRequiredLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is always inflated unattached and then added with addView if requested; a null parent
   * with attachToParent true throws NullPointerException there.
   */
  @NonNull
  public static UpdateRequiredLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.update_required_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpdateRequiredLayoutBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the missing id set.
    int id;
    // Lookups go btn_update, guideline_end, guideline_start, tv_update_body, tv_update_title; the
    // first null ends the block with id set to that child.
    missingId: {
      id = R.id.btn_update;
      AppCompatButton btnUpdate = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdate == null) {
        break missingId;
      }

      id = R.id.guideline_end;
      Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = R.id.guideline_start;
      Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineStart == null) {
        break missingId;
      }

      id = R.id.tv_update_body;
      TextView tvUpdateBody = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateBody == null) {
        break missingId;
      }

      id = R.id.tv_update_title;
      TextView tvUpdateTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateTitle == null) {
        break missingId;
      }

      // The root is cast only after all five children are found, so a wrong root type surfaces as
      // ClassCastException, not as a missing-id error.
      return new UpdateRequiredLayoutBinding((ConstraintLayout) rootView, btnUpdate, guidelineEnd,
          guidelineStart, tvUpdateBody, tvUpdateTitle);
    }
    // getResourceName turns the numeric id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
