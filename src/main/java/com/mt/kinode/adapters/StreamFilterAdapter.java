/*
 * Lists streaming services as rows with a name, icon and on/off switch, one row per entry in
 * servicesList. Each Services object holds its own checked flag; binding copies that flag to the
 * switch, and changes made through the switch or by tapping the row write it back and report the
 * service id to the listener. setServicesList replaces the list without notifying the adapter.
 */
package com.mt.kinode.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mt.kinode.R;
import com.mt.kinode.listeners.OnItemCheckedListener;
import com.mt.kinode.models.Services;
import com.mt.kinode.utility.ItemUtilities;

import java.util.List;

public class StreamFilterAdapter extends RecyclerView.Adapter {
  private List<Services> servicesList;
  private OnItemCheckedListener<Integer> onItemSelectedListener;

  /**
   * Only stored and returned; nothing in this class reads it while binding.
   */
  private boolean distanceVisible = false;

  public StreamFilterAdapter(List<Services> servicesList, OnItemCheckedListener<Integer> onItemSelectedListener) {
    this.servicesList = servicesList;
    this.onItemSelectedListener = onItemSelectedListener;
  }

  @NonNull @Override
  public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    // Every row uses the same layout whatever the viewType, so CategoryHolder is never created
    // here.
    return new SimpleHolder(LayoutInflater.
        from(parent.getContext()).
        inflate(R.layout.list_item_service_filter, parent, false));
  }

  @Override public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
    Services serviceType = servicesList.get(position);
    // Only the last row hides its divider; the else branch restores it because holders are
    // recycled between positions.
    if(position == servicesList.size()-1){
      ((SimpleHolder) holder).divider.setVisibility(View.GONE);
    }else{
      ((SimpleHolder) holder).divider.setVisibility(View.VISIBLE);
    }
    ((SimpleHolder) holder).result.setText(serviceType.getName());
    ((SimpleHolder) holder).selectedCheck.setOnCheckedChangeListener(null);
    // The listener was detached just above, so setting the switch to the stored state here does
    // not report a change.
    if(serviceType.isChecked()){
      ((SimpleHolder) holder).selectedCheck.setChecked(true);
    }else{
      ((SimpleHolder) holder).selectedCheck.setChecked(false);
    }
    ((SimpleHolder) holder).selectedCheck.setOnCheckedChangeListener((compoundButton, b) -> {
      // Reports the service id, new state and bind-time position before updating the model, so the
      // listener still sees the old flag on the Services object.
      onItemSelectedListener.onItemChecked(serviceType.getId(),b, position);
      serviceType.setChecked(b);
    });
    ((SimpleHolder) holder).serviceIcon.setVisibility(View.VISIBLE);
    ((SimpleHolder) holder).serviceIcon.setImageBitmap(
        ItemUtilities.getServiceImage(serviceType.getId(), serviceType.getName()));
    ((SimpleHolder) holder).parent.setOnClickListener( view -> {
      // Toggles the model first and then moves the switch to match; when the switch state changes,
      // its own listener fires, reports the change and sets the same value again.
      serviceType.setChecked(!serviceType.isChecked());
      if(serviceType.isChecked()){
        ((SimpleHolder) holder).selectedCheck.setChecked(true);
      }else{
        ((SimpleHolder) holder).selectedCheck.setChecked(false);
      }
    });
  }

  @Override public int getItemCount() {
    return servicesList.size();
  }

  public void setServicesList(List<Services> servicesList){
    this.servicesList = servicesList;
  }

  public void setOnItemSelectedListener(OnItemCheckedListener<Integer> onItemSelectedListener) {
    this.onItemSelectedListener = onItemSelectedListener;
  }

  public boolean isDistanceVisible() {
    return distanceVisible;
  }

  public void setDistanceVisible(boolean distanceVisible) {
    this.distanceVisible = distanceVisible;
  }

  static class SimpleHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.result) public TextView result;
    @BindView(R.id.is_selected) public SwitchCompat selectedCheck;
    @BindView(R.id.divider) View divider;
    @BindView(R.id.service_icon) ImageView serviceIcon;
    @BindView(R.id.parent_layout) RelativeLayout parent;

    SimpleHolder(View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
    }
  }

  static class CategoryHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.result) TextView result;

    CategoryHolder(View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
    }
  }
}
