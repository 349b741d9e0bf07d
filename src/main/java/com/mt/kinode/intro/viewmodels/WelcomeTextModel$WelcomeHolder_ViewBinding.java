/*
 * Connects a WelcomeHolder's title and description fields to the TextViews with matching ids
 * inside the given item view, and unbind later sets both fields back to null.
 */
package com.mt.kinode.intro.viewmodels;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mt.kinode.R;

public class WelcomeTextModel$WelcomeHolder_ViewBinding implements Unbinder {
    private WelcomeTextModel.WelcomeHolder target;

    public WelcomeTextModel$WelcomeHolder_ViewBinding(WelcomeTextModel.WelcomeHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType throws when a view is missing or is not a TextView, so the layout
        // must contain both ids.
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.description = Utils.findRequiredViewAsType(source, R.id.description, "field 'description'", TextView.class);
    }

    @Override
    public void unbind() {
        WelcomeTextModel.WelcomeHolder target = this.target;
        // A second unbind call finds target already null and throws, so each binding can be
        // released only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title = null;
        target.description = null;
    }
}
