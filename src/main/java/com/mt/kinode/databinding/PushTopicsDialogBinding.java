/*
 * Binds the push_topics_dialog layout: a FrameLayout root with two text buttons, a divider, and a
 * ScrollView and a LinearLayout. bind looks up the five children one by one in a fixed order. The
 * first one that is absent aborts the method with an exception naming its ID. Only when all five
 * are found does the private constructor store them.
 */
package com.mt.kinode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mt.kinode.R;

/** View binding for `R.layout.push_topics_dialog`. */
public final class PushTopicsDialogBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final TextView buttonCancel;
    @NonNull
    public final TextView buttonDone;
    /**
     * This field is typed as plain View, so a view of any class with the divider ID satisfies the
     * lookup.
     */
    @NonNull
    public final View divider;
    @NonNull
    public final ScrollView scrollView;
    @NonNull
    public final LinearLayout topicContainer;

    private PushTopicsDialogBinding(@NonNull FrameLayout rootView,
                                    @NonNull TextView buttonCancel,
                                    @NonNull TextView buttonDone,
                                    @NonNull View divider,
                                    @NonNull ScrollView scrollView,
                                    @NonNull LinearLayout topicContainer) {
        this.rootView = rootView;
        this.buttonCancel = buttonCancel;
        this.buttonDone = buttonDone;
        this.divider = divider;
        this.scrollView = scrollView;
        this.topicContainer = topicContainer;
    }

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PushTopicsDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PushTopicsDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the root gets layout parameters matching the parent.
        // Attachment happens separately below, so attachToParent set to true with a null parent
        // fails on addView.
        View root = inflater.inflate(R.layout.push_topics_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PushTopicsDialogBinding bind(@NonNull View rootView) {
        // Updated before each lookup, so when a break leaves the block it holds the ID that was
        // not found.
        int id;
        missingId:
        {
            // Lookups run in the order cancel, done, divider, scroll view, container. If several
            // views are missing, only the earliest one is reported.
            id = R.id.button_cancel;
            TextView buttonCancel = ViewBindings.findChildViewById(rootView, id);
            if (buttonCancel == null) {
                break missingId;
            }

            id = R.id.button_done;
            TextView buttonDone = ViewBindings.findChildViewById(rootView, id);
            if (buttonDone == null) {
                break missingId;
            }

            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.scroll_view;
            // The generic lookup is cast to the declared type at this assignment. A view with this
            // ID but of another class throws ClassCastException instead of reaching the null
            // check.
            ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.topic_container;
            LinearLayout topicContainer = ViewBindings.findChildViewById(rootView, id);
            if (topicContainer == null) {
                break missingId;
            }

            // Reached only when every lookup succeeded. The root must be a FrameLayout or this
            // cast throws.
            return new PushTopicsDialogBinding((FrameLayout) rootView, buttonCancel, buttonDone,
                    divider, scrollView, topicContainer);
        }
        // Example: with the two buttons present but the divider missing, id equals R.id.divider
        // here, and getResourceName turns it into the readable name used in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
