/*
 * Finds the title, recycler view and clear button of a TagCloudViewModel.TagCloudHolder in an item
 * view and assigns them to the holder, then nulls them on unbind. Each lookup throws if its id is
 * missing from the layout or resolves to another view type.
 */
package com.mt.kinode.filters.models.viewmodels;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mt.kinode.R;

public class TagCloudViewModel$TagCloudHolder_ViewBinding implements Unbinder {
  private TagCloudViewModel.TagCloudHolder target;

  public TagCloudViewModel$TagCloudHolder_ViewBinding(TagCloudViewModel.TagCloudHolder target,
      View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.clearBtn = Utils.findRequiredViewAsType(source, R.id.clear, "field 'clearBtn'", TextView.class);
  }

  @Override
  public void unbind() {
    TagCloudViewModel.TagCloudHolder target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.recyclerView = null;
    target.clearBtn = null;
  }
}
