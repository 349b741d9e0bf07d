/*
 * Shows place search results as a list of names and reports a tapped row to the selection listener
 * with its item and position. The list is held by reference, so the caller can change it and then
 * notify the adapter to refresh.
 */
package com.mt.kinode.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mt.kinode.R;
import com.mt.kinode.listeners.OnItemSelectedListener;
import com.mt.kinode.models.GooglePlaceSearchItem;

import java.util.List;

public class PlaceAutocompleteAdapter extends RecyclerView.Adapter<PlaceAutocompleteAdapter.SimpleHolder> {

    List<GooglePlaceSearchItem> searchItems;
    OnItemSelectedListener<GooglePlaceSearchItem> onItemSelectedListener;

    public PlaceAutocompleteAdapter(List<GooglePlaceSearchItem> googlePlaceSearchItems, OnItemSelectedListener<GooglePlaceSearchItem> onItemSelectedListener) {
        this.searchItems = googlePlaceSearchItems;
        this.onItemSelectedListener = onItemSelectedListener;
    }

    @Override
    public SimpleHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SimpleHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_autocomplete, parent, false));
    }

    @Override
    public void onBindViewHolder(SimpleHolder holder, final int position) {
        holder.result.setText(searchItems.get(position).getName());
        // The listener is called without a null check, so it must be non-null. The item is read
        // from the list again at click time, using the position captured at bind.
        holder.result.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemSelectedListener.onItemSelected(searchItems.get(position), position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return searchItems.size();
    }

    /**
     * Its result field is filled by ButterKnife from the row layout's result view.
     */
    static class SimpleHolder extends RecyclerView.ViewHolder {

        public SimpleHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @BindView(R.id.result)
        public TextView result;

    }
}
