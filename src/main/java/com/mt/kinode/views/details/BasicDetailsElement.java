/*
 * Base frame for one section of a details screen, with a shared outer layout and a slot for
 * section-specific content. Each constructor inflates basic_details_element into this view, then
 * inflates the layout it was given into the element_content frame. ButterKnife binds the annotated
 * fields in onFinishInflate, and subclasses use hide, show and isVisible to toggle the whole
 * section.
 */
package com.mt.kinode.views.details;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mt.kinode.R;

public class BasicDetailsElement extends FrameLayout {

    @BindView(R.id.element_content)
    FrameLayout elementContent;

    public BasicDetailsElement(@NonNull Context context, int customLayoutResId) {
        super(context);
        inflateLayout(context, customLayoutResId);
    }

    public BasicDetailsElement(@NonNull Context context, @Nullable AttributeSet attrs, int customLayoutResId) {
        super(context, attrs);
        inflateLayout(context, customLayoutResId);
    }

    public BasicDetailsElement(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int customLayoutResId) {
        super(context, attrs, defStyleAttr);
        inflateLayout(context, customLayoutResId);
    }

    /**
     * Runs from every constructor, so the shared layout exists before any subclass code runs. A
     * resource id of 0 leaves the content frame empty.
     */
    private void inflateLayout(@NonNull Context context, int customLayoutResId) {
        inflate(context, R.layout.basic_details_element, this);

        // inflate any custom layout resource to the content layout
        if (customLayoutResId != 0) {
            // Looks the frame up directly because the bound elementContent field is not set until
            // onFinishInflate.
            FrameLayout elementContent = findViewById(R.id.element_content);
            inflate(context, customLayoutResId, elementContent);
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        // Binds this class's fields and any annotated fields of the subclass. Those fields stay
        // null until this callback has run.
        ButterKnife.bind(this);
    }

    /*
     * External methods
     */

    public void hide(){
        setVisibility(GONE);
    }

    public void show(){
        setVisibility(VISIBLE);
    }

    /**
     * Only VISIBLE counts, so both INVISIBLE and GONE give false.
     */
    public boolean isVisible(){
        return getVisibility() == VISIBLE;
    }
}
