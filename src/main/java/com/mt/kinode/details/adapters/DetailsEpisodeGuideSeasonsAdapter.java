/*
 * Binds each Season to a row showing its number and styles that row from a single selectedPosition
 * index. A tap first records the old and new index through setSelectedPosition and then calls the
 * listener. The listener can read getPreviousSelectedPosition() to find the earlier row to redraw.
 * The list is kept by reference, so its owner must notify the adapter after changing it.
 */
package com.mt.kinode.details.adapters;

import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.mt.kinode.KinoDeApplication;
import com.mt.kinode.R;
import com.mt.kinode.databinding.SeasonItemBinding;
import com.mt.kinode.listeners.OnItemSelectedListener;
import com.mt.kinode.objects.Season;

import java.util.List;

/**
 * Horizontal list of season numbers where the season at selectedPosition is highlighted in bold
 * primaryColor. A tap moves the selection and notifies the listener; redrawing the old and new
 * rows is left to the listener.
 */
public class DetailsEpisodeGuideSeasonsAdapter
    extends RecyclerView.Adapter<DetailsEpisodeGuideSeasonsAdapter.ViewHolder> {

  /**
   * Fonts and colors are resolved from the application once per adapter, so getInstance() must
   * already be set when the adapter is created.
   */
  private final Typeface bold = ResourcesCompat.getFont(KinoDeApplication.getInstance().getApplicationContext(), R.font.roboto_bold);
  private final Typeface medium = ResourcesCompat.getFont(KinoDeApplication.getInstance().getApplicationContext(), R.font.roboto_medium);
  private final int blue = ContextCompat.getColor(KinoDeApplication.getInstance(), R.color.primaryColor);
  private final int gray = ContextCompat.getColor(KinoDeApplication.getInstance(), R.color.text_color_secondary);

  List<Season> seasons;
  OnItemSelectedListener<Season> onItemSelectedListener;
  /**
   * 0 by default, so the first season appears selected until another is chosen; an empty list has
   * no row to highlight.
   */
  private int selectedPosition = 0;
  private int previousSelectedPosition = 0;

  public DetailsEpisodeGuideSeasonsAdapter(List<Season> seasons,
      OnItemSelectedListener<Season> onItemSelectedListener) {
    this.seasons = seasons;
    this.onItemSelectedListener = onItemSelectedListener;
  }

  public int getPreviousSelectedPosition() {
    return previousSelectedPosition;
  }

  /**
   * Example: from 0, a tap on 3 leaves previousSelectedPosition 0 and selectedPosition 3. Nothing
   * is redrawn here.
   */
  public void setSelectedPosition(int position) {
    previousSelectedPosition = selectedPosition;
    selectedPosition = position;
  }

  @Override
  public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    return new ViewHolder(SeasonItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
  }

  @Override
  public void onBindViewHolder(ViewHolder holder, int position) {
    // Converted with String.valueOf because setText with an int would be taken as a string
    // resource id.
    holder.binding.seasonNumber.setText(String.valueOf(seasons.get(position).getSeasonNumber()));
    boolean isSelected = position == selectedPosition;
    holder.binding.divider.setVisibility(isSelected ? View.VISIBLE : View.GONE);
    holder.binding.seasonNumber.setTypeface(isSelected ? bold : medium);
    holder.binding.seasonNumber.setTextColor(isSelected ? blue : gray);
    holder.itemView.setOnClickListener(view -> {
      // The position is read at tap time because the bound position may be stale; a row that is
      // removed or not yet placed gives NO_POSITION and the tap is ignored.
      int tapped = holder.getAdapterPosition();
      if (tapped == RecyclerView.NO_POSITION) {
        return;
      }
      setSelectedPosition(tapped);
      if (onItemSelectedListener != null) {
        onItemSelectedListener.onItemSelected(seasons.get(tapped), tapped);
      }
    });
  }

  @Override
  public int getItemCount() {
    // Counts the list as it is now, since the adapter keeps no copy.
    return seasons.size();
  }

  static class ViewHolder extends RecyclerView.ViewHolder {
    final SeasonItemBinding binding;

    ViewHolder(SeasonItemBinding binding) {
      super(binding.getRoot());
      this.binding = binding;
    }
  }
}
