/*
 * Gives direct, typed access to the views of the watchlist export screen: two cards, a QR image
 * with its progress bar, a toolbar, four ConstraintLayout guidelines and a set of text views.
 * inflate builds the layout under a ScrollView root and passes that root to bind. bind checks each
 * of nineteen ids in turn and constructs the binding only when all of them are present; a missing
 * id aborts with an exception that names it. The private constructor only stores the references,
 * so a binding is fixed once created.
 */
package com.mt.kinode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mt.kinode.R;

public final class ActivityExportWatchlistBinding implements ViewBinding {
  /**
   * The private root is the ScrollView itself. exportActivityBackground is a separate
   * ConstraintLayout found by id below the root, so it is not the view that getRoot returns.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final CardView cvBarcode;

  /**
   * Guidelines are required views here like any other. A layout that drops any of the four
   * guideline ids fails bind just as a missing text view would.
   */
  @NonNull
  public final Guideline cvGuidelineEnd;

  @NonNull
  public final Guideline cvGuidelineStart;

  @NonNull
  public final CardView cvTextExplanation;

  @NonNull
  public final ConstraintLayout exportActivityBackground;

  /**
   * This is the AndroidX appcompat Toolbar, so the layout element under export_toolbar must be
   * that class or a subclass for bind to succeed.
   */
  @NonNull
  public final Toolbar exportToolbar;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  /**
   * ivQrCode and pbQrCode are both required, so the QR image and its progress bar must exist
   * together in the layout.
   */
  @NonNull
  public final ImageView ivQrCode;

  @NonNull
  public final ProgressBar pbQrCode;

  @NonNull
  public final TextView tvExplanationFirst;

  @NonNull
  public final TextView tvExplanationSecond;

  @NonNull
  public final TextView tvExplanationThird;

  @NonNull
  public final TextView tvFirst;

  @NonNull
  public final TextView tvSecond;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvThird;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleExplanation;

  /**
   * Reached only from bind after all nineteen lookups have succeeded, so every field is non-null
   * for the life of the binding.
   */
  private ActivityExportWatchlistBinding(@NonNull ScrollView rootView, @NonNull CardView cvBarcode,
      @NonNull Guideline cvGuidelineEnd, @NonNull Guideline cvGuidelineStart,
      @NonNull CardView cvTextExplanation, @NonNull ConstraintLayout exportActivityBackground,
      @NonNull Toolbar exportToolbar, @NonNull Guideline guidelineEnd,
      @NonNull Guideline guidelineStart, @NonNull ImageView ivQrCode, @NonNull ProgressBar pbQrCode,
      @NonNull TextView tvExplanationFirst, @NonNull TextView tvExplanationSecond,
      @NonNull TextView tvExplanationThird, @NonNull TextView tvFirst, @NonNull TextView tvSecond,
      @NonNull TextView tvSubtitle, @NonNull TextView tvThird, @NonNull TextView tvTitle,
      @NonNull TextView tvTitleExplanation) {
    this.rootView = rootView;
    this.cvBarcode = cvBarcode;
    this.cvGuidelineEnd = cvGuidelineEnd;
    this.cvGuidelineStart = cvGuidelineStart;
    this.cvTextExplanation = cvTextExplanation;
    this.exportActivityBackground = exportActivityBackground;
    this.exportToolbar = exportToolbar;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.ivQrCode = ivQrCode;
    this.pbQrCode = pbQrCode;
    this.tvExplanationFirst = tvExplanationFirst;
    this.tvExplanationSecond = tvExplanationSecond;
    this.tvExplanationThird = tvExplanationThird;
    this.tvFirst = tvFirst;
    this.tvSecond = tvSecond;
    this.tvSubtitle = tvSubtitle;
    this.tvThird = tvThird;
    this.tvTitle = tvTitle;
    this.tvTitleExplanation = tvTitleExplanation;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflating with no parent, so the ScrollView root carries no container-derived
   * layout params until it is added somewhere.
   */
  @NonNull
  public static ActivityExportWatchlistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent, because the root is added to it below.
   */
  @NonNull
  public static ActivityExportWatchlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the call returns the ScrollView root rather than the
    // parent. The parent, when given, still supplies the layout params.
    View root = inflater.inflate(R.layout.activity_export_watchlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Ids are checked in the order of the fields, and only the first miss is reported. With both
   * iv_qr_code and tv_title absent, the message names iv_qr_code.
   */
  @NonNull
  public static ActivityExportWatchlistBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.cv_barcode;
      // The generic result of findChildViewById is cast to the declared type at this assignment. A
      // view that has the right id but a different class therefore throws ClassCastException
      // instead of breaking out as missing.
      CardView cvBarcode = ViewBindings.findChildViewById(rootView, id);
      if (cvBarcode == null) {
        break missingId;
      }

      id = R.id.cv_guideline_end;
      Guideline cvGuidelineEnd = ViewBindings.findChildViewById(rootView, id);
      if (cvGuidelineEnd == null) {
        break missingId;
      }

      id = R.id.cv_guideline_start;
      Guideline cvGuidelineStart = ViewBindings.findChildViewById(rootView, id);
      if (cvGuidelineStart == null) {
        break missingId;
      }

      id = R.id.cv_text_explanation;
      CardView cvTextExplanation = ViewBindings.findChildViewById(rootView, id);
      if (cvTextExplanation == null) {
        break missingId;
      }

      id = R.id.exportActivityBackground;
      ConstraintLayout exportActivityBackground = ViewBindings.findChildViewById(rootView, id);
      if (exportActivityBackground == null) {
        break missingId;
      }

      id = R.id.export_toolbar;
      Toolbar exportToolbar = ViewBindings.findChildViewById(rootView, id);
      if (exportToolbar == null) {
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

      id = R.id.iv_qr_code;
      ImageView ivQrCode = ViewBindings.findChildViewById(rootView, id);
      if (ivQrCode == null) {
        break missingId;
      }

      id = R.id.pb_qr_code;
      ProgressBar pbQrCode = ViewBindings.findChildViewById(rootView, id);
      if (pbQrCode == null) {
        break missingId;
      }

      id = R.id.tv_explanation_first;
      TextView tvExplanationFirst = ViewBindings.findChildViewById(rootView, id);
      if (tvExplanationFirst == null) {
        break missingId;
      }

      id = R.id.tv_explanation_second;
      TextView tvExplanationSecond = ViewBindings.findChildViewById(rootView, id);
      if (tvExplanationSecond == null) {
        break missingId;
      }

      id = R.id.tv_explanation_third;
      TextView tvExplanationThird = ViewBindings.findChildViewById(rootView, id);
      if (tvExplanationThird == null) {
        break missingId;
      }

      id = R.id.tv_first;
      TextView tvFirst = ViewBindings.findChildViewById(rootView, id);
      if (tvFirst == null) {
        break missingId;
      }

      id = R.id.tv_second;
      TextView tvSecond = ViewBindings.findChildViewById(rootView, id);
      if (tvSecond == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_third;
      TextView tvThird = ViewBindings.findChildViewById(rootView, id);
      if (tvThird == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_explanation;
      TextView tvTitleExplanation = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleExplanation == null) {
        break missingId;
      }

      // The root cast to ScrollView runs last, so a root of the wrong type is reported only when
      // no child id is missing.
      return new ActivityExportWatchlistBinding((ScrollView) rootView, cvBarcode, cvGuidelineEnd,
          cvGuidelineStart, cvTextExplanation, exportActivityBackground, exportToolbar,
          guidelineEnd, guidelineStart, ivQrCode, pbQrCode, tvExplanationFirst, tvExplanationSecond,
          tvExplanationThird, tvFirst, tvSecond, tvSubtitle, tvThird, tvTitle, tvTitleExplanation);
    }
    // Runs only after a break, with id holding the lookup that returned null. The resource name
    // makes the failing view identifiable in the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
