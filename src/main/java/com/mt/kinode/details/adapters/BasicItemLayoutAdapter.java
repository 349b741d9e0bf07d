/*
 * RecyclerView adapter that shows each list item in the related-item cell layout and forwards
 * clicks, with the row index, to an optional listener. The list is held by reference, so changes
 * to it show up on the next bind and in getItemCount.
 */
package com.mt.kinode.details.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mt.kinode.R;
import com.mt.kinode.details.views.ItemBasicLayout;
import com.mt.kinode.listeners.OnItemSelectedListener;
import com.mt.kinode.models.BasicItem;

import java.util.List;

public class BasicItemLayoutAdapter<T extends BasicItem>
    extends RecyclerView.Adapter<BasicItemLayoutAdapter.ViewHolder> {

  List<T> itemList;
  OnItemSelectedListener<T> onItemSelectedListener;
  boolean shouldHideTitle;

  public BasicItemLayoutAdapter(List<T> itemList, OnItemSelectedListener<T> onItemSelectedListener,
      boolean shouldHideTitle) {
    this.itemList = itemList;
    this.onItemSelectedListener = onItemSelectedListener;
    this.shouldHideTitle = shouldHideTitle;
  }

  @Override
  public BasicItemLayoutAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View view = LayoutInflater.from(parent.getContext())
        .inflate(R.layout.list_cell_related_basic_item, parent, false);
    return new BasicItemLayoutAdapter.ViewHolder(view);
  }

  @Override
  public void onBindViewHolder(ViewHolder holder, int position) {
    holder.item.setBasicItem(itemList.get(position), 0, 0);
    // The lambda captures the position at bind time and reads the list again when clicked, so a
    // click reports whatever item sits at that index at that moment.
    holder.item.setOnClickListener(view -> {
      if (onItemSelectedListener != null) {
        onItemSelectedListener.onItemSelected(itemList.get(position), position);
      }
    });
    // The flag is fixed per adapter, so either every bound row hides its title or none does.
    if (shouldHideTitle) {
      holder.item.hideItemTitle();
    }
  }

  @Override
  public int getItemCount() {
    return itemList.size();
  }

  static class ViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.basic_item_layout) ItemBasicLayout item;

    ViewHolder(View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
    }
  }
}
