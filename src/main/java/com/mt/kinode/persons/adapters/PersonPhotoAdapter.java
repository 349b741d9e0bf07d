/*
 * Shows a list of photo URLs as images in a RecyclerView. onCreateViewHolder inflates one item
 * layout per holder. onBindViewHolder loads the scaled photo for a position into the holder's
 * image with Glide and hooks its click to the listener. getItemCount sizes the list from the same
 * URL list the constructor was given, so later changes to that list show only after the adapter is
 * notified.
 */
package com.mt.kinode.persons.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.mt.kinode.KinoDeApplication;
import com.mt.kinode.R;
import com.mt.kinode.listeners.OnItemSelectedListener;

import java.util.List;

/**
 * Photo adapter
 */
public class PersonPhotoAdapter extends RecyclerView.Adapter<PersonPhotoAdapter.ViewHolder>{
    /** photo list */
    private final List<String> photoUrls;
    /** click listener */
    OnItemSelectedListener<String> selectedListener;

    /**
     * Photo Adpater public constructor
     * @param photoUrls Photo url list
     * @param selectedListener onclick listener
     */
    public PersonPhotoAdapter(List<String> photoUrls, OnItemSelectedListener<String> selectedListener){
        this.photoUrls = photoUrls;
        this.selectedListener = selectedListener;

    }

    @Override
    public void onBindViewHolder(PersonPhotoAdapter.ViewHolder holder, final int position) {
        // Every "original" in the URL becomes "w300", so .../original/a.jpg is loaded as
        // .../w300/a.jpg, and a gray placeholder fills the view until the image arrives.
        Glide.with(KinoDeApplication.getInstance())
                .load(photoUrls.get(position).replace("original", "w300"))
                .apply(new RequestOptions().placeholder(R.color.gray_BBBBBB))
                .into(holder.image);

        // The listener gets the unscaled URL and the position captured when this holder was bound.
        holder.image.setOnClickListener(v -> selectedListener.onItemSelected(photoUrls.get(position), position));
    }

    @Override
    public int getItemCount() {
        return photoUrls.size();
    }

    @Override
    public PersonPhotoAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_item_image, parent, false);

        return new PersonPhotoAdapter.ViewHolder(view);
    }


    static class ViewHolder extends RecyclerView.ViewHolder{
        /** Person Image */
        @BindView(R.id.image)
        ImageView image;

        /**
         * View holder constructor
         * @param view view being held
         */
        ViewHolder(View view) {
            super(view);

            ButterKnife.bind(this, view);
        }
    }
}
