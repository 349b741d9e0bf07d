/*
 * Binds the views of the new_update_available_dialog layout, a button, two guidelines and title
 * and body text, to typed final fields on a ConstraintLayout root. inflate creates the root and
 * passes it to bind, which requires every one of those children in a fixed order and throws naming
 * the first one absent. The only way to construct the binding is through bind, so a returned
 * instance never has a null field.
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

public final class NewUpdateAvailableDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * An AppCompatButton, so the layout must declare a view of that type under btn_update_dialog for
   * the cast in the lookup to hold.
   */
  @NonNull
  public final AppCompatButton btnUpdateDialog;

  /**
   * Guidelines are ConstraintLayout helpers that position other views; they are still required
   * here, so removing one from the layout makes bind throw.
   */
  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final TextView tvBodyText;

  @NonNull
  public final TextView tvTitleText;

  private NewUpdateAvailableDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnUpdateDialog, @NonNull Guideline guidelineEnd,
      @NonNull Guideline guidelineStart, @NonNull TextView tvBodyText,
      @NonNull TextView tvTitleText) {
    this.rootView = rootView;
    this.btnUpdateDialog = btnUpdateDialog;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.tvBodyText = tvBodyText;
    this.tvTitleText = tvTitleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewUpdateAvailableDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewUpdateAvailableDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent for layout params without attaching; attachToParent then decides
    // the addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.new_update_available_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewUpdateAvailableDialogBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Lookups run button, end guideline, start guideline, body text, title text; a missing one
    // breaks out with id pointing at it so the throw below can name it.
    missingId: {
      id = R.id.btn_update_dialog;
      AppCompatButton btnUpdateDialog = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdateDialog == null) {
        break missingId;
      }

      id = R.id.guideline_end;
      Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineEnd == null) {
        break missingId;
      }

      // Checked after guideline_end, so if both guidelines were missing only guideline_end would
      // appear in the error.
      id = R.id.guideline_start;
      Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineStart == null) {
        break missingId;
      }

      id = R.id.tv_body_text;
      TextView tvBodyText = ViewBindings.findChildViewById(rootView, id);
      if (tvBodyText == null) {
        break missingId;
      }

      id = R.id.tv_title_text;
      TextView tvTitleText = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleText == null) {
        break missingId;
      }

      // Casting throws ClassCastException if the root is not a ConstraintLayout, even though every
      // child was found.
      return new NewUpdateAvailableDialogBinding((ConstraintLayout) rootView, btnUpdateDialog,
          guidelineEnd, guidelineStart, tvBodyText, tvTitleText);
    }
    // Resolves the int id to its package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
