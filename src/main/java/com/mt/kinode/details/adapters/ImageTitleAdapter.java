/*
 * Generic over ImageTitleObject, so one adapter serves every type that exposes a title and an
 * image URL; getSubtitle() is not used here.
 */
package com.mt.kinode.details.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.mt.kinode.KinoDeApplication;
import com.mt.kinode.databinding.ListItemImageTitleBinding;
import com.mt.kinode.details.interfaces.ImageTitleObject;
import com.mt.kinode.listeners.OnItemSelectedListener;

import java.util.List;

/**
 * One image with its title per item. Holds the caller's list by reference; a tap reports the item
 * and its position.
 */
public class ImageTitleAdapter<T extends ImageTitleObject>
    extends RecyclerView.Adapter<ImageTitleAdapter.ViewHolder> {

  List<T> itemList;
  OnItemSelectedListener<T> onItemSelectedListener;

  public ImageTitleAdapter(List<T> itemList, OnItemSelectedListener<T> onItemSelectedListener) {
    this.itemList = itemList;
    this.onItemSelectedListener = onItemSelectedListener;
  }

  @Override
  public ImageTitleAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    return new ImageTitleAdapter.ViewHolder(
        ListItemImageTitleBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
  }

  @Override
  public void onBindViewHolder(ViewHolder holder, int position) {
    // The item is looked up at bind time, and the click lambda below captures that same object.
    T item = itemList.get(position);
    holder.binding.title.setText(item.getTitle());
    // Glide requests are bound to the application's lifecycle rather than a screen's. Calling
    // into() on a recycled ImageView cancels that view's earlier load, so a fast scroll does not
    // leave another row's image in place.
    Glide.with(KinoDeApplication.getInstance())
        .load(item.getImageUrl())
        .into(holder.binding.image);
    // The listener is optional. When it is null, taps are ignored.
    holder.itemView.setOnClickListener(view -> {
      if (onItemSelectedListener != null) {
        // The item comes from bind time while the position is read at tap time; a row being
        // removed can report NO_POSITION, which is -1.
        onItemSelectedListener.onItemSelected(item, holder.getAdapterPosition());
      }
    });
  }

  @Override
  public int getItemCount() {
    // Counts the caller's list as it is now.
    return itemList.size();
  }

  static class ViewHolder extends RecyclerView.ViewHolder {
    final ListItemImageTitleBinding binding;

    ViewHolder(ListItemImageTitleBinding binding) {
      super(binding.getRoot());
      this.binding = binding;
    }
  }
}
