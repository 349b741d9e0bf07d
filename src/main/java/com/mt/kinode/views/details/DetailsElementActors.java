/*
 * Details section that lists an item's cast in a titled horizontal list and opens a person's
 * screen when one is tapped. showCast builds an ImageTitleAdapter over the given people and
 * attaches it to the bound cast_view. It then sets the title and makes the section visible. The
 * click handler captures the item so its photo can be passed along with the person's.
 */
package com.mt.kinode.views.details;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.mt.kinode.R;
import com.mt.kinode.details.adapters.ImageTitleAdapter;
import com.mt.kinode.details.models.Person;
import com.mt.kinode.details.views.TitleRecyclerView;
import com.mt.kinode.listeners.OnItemSelectedListener;
import com.mt.kinode.models.BasicItem;
import com.mt.kinode.persons.PersonRouter;

import java.util.List;

import timber.log.Timber;

public class DetailsElementActors extends BasicDetailsElement {

    @BindView(R.id.cast_view)
    TitleRecyclerView castView;

    public DetailsElementActors(@NonNull Context context) {
        super(context, R.layout.details_element_actors);
    }

    public DetailsElementActors(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs, R.layout.details_element_actors);
    }

    public DetailsElementActors(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr, R.layout.details_element_actors);
    }

    /*
     * External methods
     */

    public void showCast(List<Person> persons, BasicItem item){

        // With a null or empty list the method returns before show(), so the section keeps
        // whatever visibility it had.
        if (persons == null || persons.isEmpty()){
            return;
        }

        // Each tapped person launches the person screen with their id, their photo URL and the
        // item's photo URL.
        OnItemSelectedListener<Person> onItemSelectedListener = (Person object, int index) -> {
            // Navigation needs an Activity. When the view's context is something else, such as a
            // wrapper context, the tap is only logged.
            if (getContext() != null && getContext() instanceof Activity){
                PersonRouter.startPersonActivity((Activity)getContext(), object.getId(), object.getPhotoUrl(), item.getPhotoUrl());
            }
            else {
                Timber.e("DetailsElementActors getContext() is not an Activity, can't call PersonRouter.startPersonActivity()");
            }
        };

        ImageTitleAdapter<Person> castAdapter = new ImageTitleAdapter<>(persons, onItemSelectedListener);
        // Called before the adapter is attached to the list.
        castAdapter.notifyDataSetChanged();
        castView.setAdapter(castAdapter);
        castView.setTitle(getResources().getString(R.string.Cast));

        // Shows the section only after the adapter and title are in place.
        show();
    }

}
