/*
 * Wraps the push_topic_view layout, whose root must be a FrameLayout holding one required
 * SwitchCompat. inflate builds the tree, and bind checks that the switch is present before it
 * constructs the holder.
 */
package com.mt.kinode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mt.kinode.R;

/** View binding for `R.layout.push_topic_view`. */
public final class PushTopicViewBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final SwitchCompat topicSwitch;

    private PushTopicViewBinding(@NonNull FrameLayout rootView, @NonNull SwitchCompat topicSwitch) {
        this.rootView = rootView;
        this.topicSwitch = topicSwitch;
    }

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PushTopicViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PushTopicViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.push_topic_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PushTopicViewBinding bind(@NonNull View rootView) {
        // There is only one required view, so the lookup, the null check and the throw are written
        // inline with no labeled block.
        int id = R.id.topic_switch;
        SwitchCompat topicSwitch = ViewBindings.findChildViewById(rootView, id);
        if (topicSwitch == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // A root that is not a FrameLayout fails this cast with ClassCastException.
        return new PushTopicViewBinding((FrameLayout) rootView, topicSwitch);
    }
}
