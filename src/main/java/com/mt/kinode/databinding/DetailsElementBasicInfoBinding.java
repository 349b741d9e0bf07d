/*
 * Binds basic-info views that are inflated straight into a caller-supplied parent, so the parent
 * itself serves as the binding's root. inflate adds the layout into parent and then calls bind on
 * parent, which requires all four children and throws on the first one missing.
 */
package com.mt.kinode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mt.kinode.R;
import com.mt.kinode.views.LabelView;

public final class DetailsElementBasicInfoBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView genreDateDurationText;

  @NonNull
  public final TextView itemTitle;

  @NonNull
  public final LabelView label;

  @NonNull
  public final TextView nextEpisodeText;

  private DetailsElementBasicInfoBinding(@NonNull View rootView,
      @NonNull TextView genreDateDurationText, @NonNull TextView itemTitle,
      @NonNull LabelView label, @NonNull TextView nextEpisodeText) {
    this.rootView = rootView;
    this.genreDateDurationText = genreDateDurationText;
    this.itemTitle = itemTitle;
    this.label = label;
    this.nextEpisodeText = nextEpisodeText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DetailsElementBasicInfoBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation is not enforced at runtime, so a null parent is rejected here by name.
    // Without a host, the inflated views would have nowhere to go.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // This overload attaches to parent, so the views become children of parent, and bind then
    // searches parent rather than a separate root.
    inflater.inflate(R.layout.details_element_basic_info, parent);
    return bind(parent);
  }

  @NonNull
  public static DetailsElementBasicInfoBinding bind(@NonNull View rootView) {
    int id;
    // id records the current lookup, so the exception names the first missing view, checked in the
    // order genre text, title, label, next-episode text.
    missingId: {
      id = R.id.genre_date_duration_text;
      TextView genreDateDurationText = ViewBindings.findChildViewById(rootView, id);
      if (genreDateDurationText == null) {
        break missingId;
      }

      id = R.id.item_title;
      TextView itemTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTitle == null) {
        break missingId;
      }

      id = R.id.label;
      LabelView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.next_episode_text;
      TextView nextEpisodeText = ViewBindings.findChildViewById(rootView, id);
      if (nextEpisodeText == null) {
        break missingId;
      }

      // Unlike the other bindings, rootView is stored uncast, so any View type can be the root.
      return new DetailsElementBasicInfoBinding(rootView, genreDateDurationText, itemTitle, label,
          nextEpisodeText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
