/*
 * Connects the title, info text, next-episode text and label fields of a DetailsElementBasicInfo
 * to views found by id, and can clear them again. Binding fails as soon as any required view is
 * missing or has the wrong type. unbind nulls all four fields and refuses to run twice.
 */
package com.mt.kinode.views.details;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mt.kinode.R;
import com.mt.kinode.views.LabelView;

public class DetailsElementBasicInfo_ViewBinding implements Unbinder {
  private DetailsElementBasicInfo target;

  @UiThread
  public DetailsElementBasicInfo_ViewBinding(DetailsElementBasicInfo target) {
    this(target, target);
  }

  @UiThread
  public DetailsElementBasicInfo_ViewBinding(DetailsElementBasicInfo target, View source) {
    this.target = target;

    // The views are looked up in the order the fields are declared. The first missing id stops
    // binding, and fields after it stay unset.
    target.itemTitle = Utils.findRequiredViewAsType(source, R.id.item_title, "field 'itemTitle'", TextView.class);
    target.genreDateDurationText = Utils.findRequiredViewAsType(source, R.id.genre_date_duration_text, "field 'genreDateDurationText'", TextView.class);
    target.nextEpisodeText = Utils.findRequiredViewAsType(source, R.id.next_episode_text, "field 'nextEpisodeText'", TextView.class);
    target.label = Utils.findRequiredViewAsType(source, R.id.label, "field 'label'", LabelView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DetailsElementBasicInfo target = this.target;
    // Guards against a second unbind after the target reference was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls all four references so the views are no longer reachable through the target.
    target.itemTitle = null;
    target.genreDateDurationText = null;
    target.nextEpisodeText = null;
    target.label = null;
  }
}
