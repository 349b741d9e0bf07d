/*
 * Binds the crew section, which holds creator, director and writer label/text pairs, two
 * LinearLayout wrappers and a divider. inflate builds the layout and passes its root to bind. bind
 * checks nine child IDs in a fixed order and constructs the holder only if all are present. The
 * first absent ID stops the search and is reported in a NullPointerException, so a returned
 * binding never has a null field.
 */
package com.mt.kinode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mt.kinode.R;

public final class DetailsElementCrewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView creatorsLabel;

  @NonNull
  public final TextView creatorsText;

  @NonNull
  public final LinearLayout creatorsWrapper;

  @NonNull
  public final TextView directorsLabel;

  @NonNull
  public final TextView directorsText;

  /**
   * Typed as a plain View because it is looked up without a more specific class. Only View methods
   * are available on it without a cast.
   */
  @NonNull
  public final View directorsWritersDivider;

  @NonNull
  public final LinearLayout directorsWritersWrapper;

  @NonNull
  public final TextView writersLabel;

  @NonNull
  public final TextView writersText;

  private DetailsElementCrewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView creatorsLabel, @NonNull TextView creatorsText,
      @NonNull LinearLayout creatorsWrapper, @NonNull TextView directorsLabel,
      @NonNull TextView directorsText, @NonNull View directorsWritersDivider,
      @NonNull LinearLayout directorsWritersWrapper, @NonNull TextView writersLabel,
      @NonNull TextView writersText) {
    this.rootView = rootView;
    this.creatorsLabel = creatorsLabel;
    this.creatorsText = creatorsText;
    this.creatorsWrapper = creatorsWrapper;
    this.directorsLabel = directorsLabel;
    this.directorsText = directorsText;
    this.directorsWritersDivider = directorsWritersDivider;
    this.directorsWritersWrapper = directorsWritersWrapper;
    this.writersLabel = writersLabel;
    this.writersText = writersText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DetailsElementCrewBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached. With a null parent, the XML root's layout params are not resolved
    // against a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetailsElementCrewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated root, not parent, is returned because attachToRoot is false. addView afterwards
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.details_element_crew, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DetailsElementCrewBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before every lookup, so a break leaves it holding the missing view's ID.
    // For example, if the three creator views and directors_label are found but directors_text is
    // not, the loop stops there and the message names directors_text. The views after it are never
    // searched.
    missingId: {
      id = R.id.creators_label;
      TextView creatorsLabel = ViewBindings.findChildViewById(rootView, id);
      if (creatorsLabel == null) {
        break missingId;
      }

      id = R.id.creators_text;
      TextView creatorsText = ViewBindings.findChildViewById(rootView, id);
      if (creatorsText == null) {
        break missingId;
      }

      id = R.id.creators_wrapper;
      LinearLayout creatorsWrapper = ViewBindings.findChildViewById(rootView, id);
      if (creatorsWrapper == null) {
        break missingId;
      }

      id = R.id.directors_label;
      TextView directorsLabel = ViewBindings.findChildViewById(rootView, id);
      if (directorsLabel == null) {
        break missingId;
      }

      id = R.id.directors_text;
      TextView directorsText = ViewBindings.findChildViewById(rootView, id);
      if (directorsText == null) {
        break missingId;
      }

      id = R.id.directors_writers_divider;
      View directorsWritersDivider = ViewBindings.findChildViewById(rootView, id);
      if (directorsWritersDivider == null) {
        break missingId;
      }

      id = R.id.directors_writers_wrapper;
      LinearLayout directorsWritersWrapper = ViewBindings.findChildViewById(rootView, id);
      if (directorsWritersWrapper == null) {
        break missingId;
      }

      id = R.id.writers_label;
      TextView writersLabel = ViewBindings.findChildViewById(rootView, id);
      if (writersLabel == null) {
        break missingId;
      }

      id = R.id.writers_text;
      TextView writersText = ViewBindings.findChildViewById(rootView, id);
      if (writersText == null) {
        break missingId;
      }

      // The constructor arguments follow the same order as the lookups. The root must be a
      // LinearLayout, or the cast throws ClassCastException.
      return new DetailsElementCrewBinding((LinearLayout) rootView, creatorsLabel, creatorsText,
          creatorsWrapper, directorsLabel, directorsText, directorsWritersDivider,
          directorsWritersWrapper, writersLabel, writersText);
    }
    // The numeric ID is turned into its package:type/name form, so the exception names the missing
    // view readably.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
