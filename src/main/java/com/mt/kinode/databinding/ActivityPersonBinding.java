/*
 * Wraps the views of the activity_person layout in one object, so callers reach each child through
 * a typed field instead of looking it up again. Both inflate overloads end in bind, and a caller
 * can also pass an already inflated tree to bind directly. bind resolves fourteen child views by
 * id in a fixed order and builds the binding only once every lookup succeeds, so a returned
 * instance never holds a null field. The fields are final and set once in the private constructor,
 * whose only caller is bind.
 */
package com.mt.kinode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mt.kinode.R;
import com.mt.kinode.details.views.TitleRecyclerView;
import com.mt.kinode.views.details.DetailsElementAd;

public final class ActivityPersonBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and exposed through getRoot; bind casts it to
   * FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final DetailsElementAd actorAd;

  @NonNull
  public final TextView biographyText;

  @NonNull
  public final LinearLayout biographyWrapper;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final TextView dateOfBirth;

  @NonNull
  public final ImageView icBack;

  @NonNull
  public final TitleRecyclerView knownForView;

  @NonNull
  public final TextView location;

  @NonNull
  public final TextView personName;

  @NonNull
  public final ImageView personProfile;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView readMoreButton;

  @NonNull
  public final RecyclerView rolesList;

  @NonNull
  public final ImageView topImage;

  /**
   * Only stores references; bind has already checked every argument for null before calling it.
   */
  private ActivityPersonBinding(@NonNull FrameLayout rootView, @NonNull DetailsElementAd actorAd,
      @NonNull TextView biographyText, @NonNull LinearLayout biographyWrapper,
      @NonNull FrameLayout container, @NonNull TextView dateOfBirth, @NonNull ImageView icBack,
      @NonNull TitleRecyclerView knownForView, @NonNull TextView location,
      @NonNull TextView personName, @NonNull ImageView personProfile,
      @NonNull ProgressBar progressBar, @NonNull TextView readMoreButton,
      @NonNull RecyclerView rolesList, @NonNull ImageView topImage) {
    this.rootView = rootView;
    this.actorAd = actorAd;
    this.biographyText = biographyText;
    this.biographyWrapper = biographyWrapper;
    this.container = container;
    this.dateOfBirth = dateOfBirth;
    this.icBack = icBack;
    this.knownForView = knownForView;
    this.location = location;
    this.personName = personName;
    this.personProfile = personProfile;
    this.progressBar = progressBar;
    this.readMoreButton = readMoreButton;
    this.rolesList = rolesList;
    this.topImage = topImage;
  }

  /**
   * Returns the same FrameLayout instance that bind passed in, as the ViewBinding contract
   * requires.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, LayoutInflater does not turn the root's layout_ attributes into
   * LayoutParams, and the returned root is attached to nothing.
   */
  @NonNull
  public static ActivityPersonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated with attachToRoot false, so LayoutInflater returns the layout
   * root rather than the parent, which bind needs. parent then only supplies layout params. When
   * attachToParent is true the root is added by hand, so parent must be non-null in that case.
   */
  @NonNull
  public static ActivityPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_person, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPersonBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id of the
    // lookup that failed, which the error message reports.
    int id;
    // Each step assigns id and then breaks out on null. Lookups run in the order written, so if
    // several views are absent, only the first one is named.
    missingId: {
      id = R.id.actor_ad;
      // findChildViewById searches the children of rootView and their subtrees. Its generic result
      // is checked at this assignment, so a view found under this id but of another class throws
      // ClassCastException instead of yielding null.
      DetailsElementAd actorAd = ViewBindings.findChildViewById(rootView, id);
      if (actorAd == null) {
        break missingId;
      }

      id = R.id.biography_text;
      TextView biographyText = ViewBindings.findChildViewById(rootView, id);
      if (biographyText == null) {
        break missingId;
      }

      id = R.id.biography_wrapper;
      LinearLayout biographyWrapper = ViewBindings.findChildViewById(rootView, id);
      if (biographyWrapper == null) {
        break missingId;
      }

      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.date_of_birth;
      TextView dateOfBirth = ViewBindings.findChildViewById(rootView, id);
      if (dateOfBirth == null) {
        break missingId;
      }

      id = R.id.ic_back;
      ImageView icBack = ViewBindings.findChildViewById(rootView, id);
      if (icBack == null) {
        break missingId;
      }

      id = R.id.known_for_view;
      TitleRecyclerView knownForView = ViewBindings.findChildViewById(rootView, id);
      if (knownForView == null) {
        break missingId;
      }

      id = R.id.location;
      TextView location = ViewBindings.findChildViewById(rootView, id);
      if (location == null) {
        break missingId;
      }

      id = R.id.person_name;
      TextView personName = ViewBindings.findChildViewById(rootView, id);
      if (personName == null) {
        break missingId;
      }

      id = R.id.person_profile;
      ImageView personProfile = ViewBindings.findChildViewById(rootView, id);
      if (personProfile == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.read_more_button;
      TextView readMoreButton = ViewBindings.findChildViewById(rootView, id);
      if (readMoreButton == null) {
        break missingId;
      }

      id = R.id.roles_list;
      RecyclerView rolesList = ViewBindings.findChildViewById(rootView, id);
      if (rolesList == null) {
        break missingId;
      }

      id = R.id.top_image;
      ImageView topImage = ViewBindings.findChildViewById(rootView, id);
      if (topImage == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned a view; the cast throws ClassCastException
      // if the layout root is not a FrameLayout.
      return new ActivityPersonBinding((FrameLayout) rootView, actorAd, biographyText,
          biographyWrapper, container, dateOfBirth, icBack, knownForView, location, personName,
          personProfile, progressBar, readMoreButton, rolesList, topImage);
    }
    // getResourceName turns the numeric id into its package:type/entry name. For example, a
    // missing top_image gives a name ending in id/top_image, so the message points at the XML id
    // instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports a layout that lacks a required view; bind does not catch it, so it reaches the
    // caller of bind or inflate.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
