/*
 * Connects a LocationFinderActivity to its layout through ButterKnife. The constructors look up
 * each required view by id, cast it to the expected widget type and store it in the activity's
 * fields. They also attach debounced click listeners that call the activity's clear() and back()
 * methods. unbind() reverses this and may run only once: it nulls the activity's view fields and
 * detaches both listeners, so the views no longer reference the activity. The two clickable views
 * are kept in fields of this class because unbind() still needs them after the activity's fields
 * are cleared.
 */
package com.mt.kinode.activities;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mt.kinode.R;

/**
 * LocationFinderActivity view binding class.
 */
public class LocationFinderActivity_ViewBinding implements Unbinder {
    /**
     * Activity that receives the views. unbind() sets it to null, which is how a second unbind()
     * call is detected.
     */
    private LocationFinderActivity target;

    private View view7f0a00d5;

    private View view7f0a007a;

    /**
     * LocationFinderActivity_ViewBinding constructor.
     *
     * @param target LocationFinderActivity activity
     */
    public LocationFinderActivity_ViewBinding(LocationFinderActivity target) {
        // Searches the window's decor view, so the activity's content must already be set and
        // every id below must exist in it.
        this(target, target.getWindow().getDecorView());
    }

    /**
     * LocationFinderActivity_ViewBinding constructor.
     *
     * @param target   LocationFinderActivity activity
     * @param resource View for binding
     */
    public LocationFinderActivity_ViewBinding(final LocationFinderActivity target, View resource) {
        this.target = target;

        View view;
        // findRequiredView throws when the id is absent, and the description string names the
        // field and method in that error message.
        view = Utils.findRequiredView(resource, R.id.clear_btn, "field 'clearBtn' and method 'clear'");
        target.clearBtn = Utils.castView(view, R.id.clear_btn, "field 'clearBtn'", ImageView.class);
        // Kept here so unbind() can still remove the listener after target.clearBtn has been
        // nulled.
        view7f0a00d5 = view;
        // The debouncing listener ignores further clicks until the main thread re-enables it, so a
        // rapid double tap calls clear() only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clear();
            }
        });
        target.locationSearch = Utils.findRequiredViewAsType(resource, R.id.search_field, "field 'locationSearch'", EditText.class);
        target.rootLayout = Utils.findRequiredViewAsType(resource, R.id.rootLayout, "field 'rootLayout'", ConstraintLayout.class);
        target.radiusPicker = Utils.findRequiredViewAsType(resource, R.id.radius_picker, "field 'radiusPicker'", SeekBar.class);
        target.textRadius = Utils.findRequiredViewAsType(resource, R.id.tv_radius, "field 'textRadius'", TextView.class);
        target.autocompleteListView = Utils.findRequiredViewAsType(resource, R.id.location_list, "field 'autocompleteListView'", RecyclerView.class);
        target.subtitle = Utils.findRequiredViewAsType(resource, R.id.top_text, "field 'subtitle'", TextView.class);
        target.currentLocationSwitch = Utils.findRequiredViewAsType(resource, R.id.current_location_switch, "field 'currentLocationSwitch'", SwitchCompat.class);
        target.toolbar = Utils.findRequiredViewAsType(resource, R.id.toolbar, "field 'toolbar'", ConstraintLayout.class);
        // back_icon is bound only for its click, because the activity has no field for it; this
        // class is the only holder of that view.
        view = Utils.findRequiredView(resource, R.id.back_icon, "method 'back'");
        view7f0a007a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.back();
            }
        });
    }

    @Override
    public void unbind() {
        LocationFinderActivity target = this.target;
        // A second unbind() fails here rather than reaching the already-nulled listener views
        // below.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.clearBtn = null;
        target.locationSearch = null;
        target.rootLayout = null;
        target.radiusPicker = null;
        target.textRadius = null;
        target.autocompleteListView = null;
        target.subtitle = null;
        target.currentLocationSwitch = null;
        target.toolbar = null;

        // Listeners are removed through this class's own references, since the activity's fields
        // no longer hold these views.
        view7f0a00d5.setOnClickListener(null);
        view7f0a00d5 = null;
        view7f0a007a.setOnClickListener(null);
        view7f0a007a = null;
    }
}
