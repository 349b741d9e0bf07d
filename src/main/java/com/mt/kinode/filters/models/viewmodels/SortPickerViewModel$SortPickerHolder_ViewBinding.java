/*
 * Fills the title, recycler and clear-button fields of SortPickerHolder from the tag-cloud layout
 * by id, failing on a missing or mistyped view. unbind nulls them again. A second unbind throws
 * IllegalStateException because the target reference is cleared the first time.
 */
package com.mt.kinode.filters.models.viewmodels;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mt.kinode.R;

public class SortPickerViewModel$SortPickerHolder_ViewBinding implements Unbinder {
    private SortPickerViewModel.SortPickerHolder target;

    public SortPickerViewModel$SortPickerHolder_ViewBinding(SortPickerViewModel.SortPickerHolder target, View source) {
        this.target = target;

        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.clearBtn = Utils.findRequiredViewAsType(source, R.id.clear, "field 'clearBtn'", TextView.class);
    }

    @Override
    public void unbind() {
        SortPickerViewModel.SortPickerHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title = null;
        target.recyclerView = null;
        target.clearBtn = null;
    }
}
