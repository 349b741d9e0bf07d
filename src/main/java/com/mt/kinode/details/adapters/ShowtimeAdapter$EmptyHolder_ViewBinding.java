/*
 * Binds the placeholder row's extra "no showtime" text view on top of the three row views bound by
 * the superclass, and releases it again on unbind.
 */
package com.mt.kinode.details.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.mt.kinode.R;

public class ShowtimeAdapter$EmptyHolder_ViewBinding extends ShowtimeAdapter$UnsupportedShowtimeView_ViewBinding {

    private ShowtimeAdapter.EmptyHolder target;

    public ShowtimeAdapter$EmptyHolder_ViewBinding(ShowtimeAdapter.EmptyHolder target, View source) {
        // The superclass binds the three inherited fields first, so the empty layout must also
        // contain those ids, or the lookup throws.
        super(target, source);

        this.target = target;

        target.noShow = Utils.findRequiredViewAsType(source, R.id.no_showtime, "field 'noShow'", TextView.class);
    }

    @Override
    public void unbind() {
        ShowtimeAdapter.EmptyHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.noShow = null;

        // The subclass field is cleared before super.unbind, which nulls the superclass reference
        // and the inherited fields.
        super.unbind();
    }
}
