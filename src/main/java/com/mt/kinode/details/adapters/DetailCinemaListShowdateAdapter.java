/*
 * Binds each ShowDate to a row with its day name and day-month text, and styles each row as
 * selected or not from one index. The selection lives here as selectedPosition plus
 * previousSelection, and setSelectedPosition updates both. A tap calls setSelectedPosition before
 * the listener fires, so the listener can read getPreviousSelection() and getSelectedPosition() to
 * learn which two rows changed. The list is held by reference and replaced only through
 * setShowDates.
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
import com.mt.kinode.databinding.ShowdateItemBinding;
import com.mt.kinode.listeners.OnItemSelectedListener;
import com.mt.kinode.objects.ShowDate;
import com.mt.kinode.utility.WindowSize;

import java.util.List;

/**
 * Horizontal list of show dates, each WindowSize.showdatePageWidth of the window wide, where the
 * date at selectedPosition is highlighted in bold primaryColor. A tap moves the selection and
 * notifies the listener; redrawing the old and new rows is left to the listener.
 */
public class DetailCinemaListShowdateAdapter
    extends RecyclerView.Adapter<DetailCinemaListShowdateAdapter.ViewHolder> {

  /**
   * Resolved once per adapter from the application, so KinoDeApplication must have finished
   * onCreate before an adapter is constructed.
   */
  private final Typeface bold = ResourcesCompat.getFont(KinoDeApplication.getInstance().getApplicationContext(), R.font.roboto_bold);
  private final Typeface medium = ResourcesCompat.getFont(KinoDeApplication.getInstance().getApplicationContext(), R.font.roboto_medium);
  private final int blue = ContextCompat.getColor(KinoDeApplication.getInstance(), R.color.primaryColor);
  private final int gray = ContextCompat.getColor(KinoDeApplication.getInstance(), R.color.text_color_secondary);

  List<ShowDate> showDates;
  OnItemSelectedListener<ShowDate> onItemSelectedListener;
  /**
   * Starts at 0, so the first date shows as selected before any tap; an empty list has no row to
   * highlight.
   */
  private int selectedPosition = 0;
  /**
   * The value selectedPosition had before the latest setSelectedPosition call; 0 at first.
   */
  private int previousSelection = 0;

  public DetailCinemaListShowdateAdapter(List<ShowDate> showDates,
      OnItemSelectedListener<ShowDate> onItemSelectedListener) {
    this.showDates = showDates;
    this.onItemSelectedListener = onItemSelectedListener;
  }

  public List<ShowDate> getShowDates() {
    return showDates;
  }

  /**
   * Only swaps the reference, and the caller must notify the adapter. selectedPosition is not
   * reset, so with a shorter list it may match no row and nothing is highlighted.
   */
  public void setShowDates(List<ShowDate> showDates) {
    this.showDates = showDates;
  }

  public int getPreviousSelection() {
    return previousSelection;
  }

  public int getSelectedPosition() {
    return selectedPosition;
  }

  /**
   * Example: with the selection at 2, a tap on 5 leaves previousSelection 2 and selectedPosition
   * 5. Passing the current index sets both to the same value.
   */
  public void setSelectedPosition(int position) {
    previousSelection = selectedPosition;
    selectedPosition = position;
  }

  @Override
  public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    ShowdateItemBinding binding = ShowdateItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
    // Each row's width is a fraction of the current window width, rounded to whole pixels; with a
    // 1080-pixel window, a fraction of 0.25 would give 270.
    binding.getRoot().getLayoutParams().width = Math.round(WindowSize.getOrientationWindowWidth() * WindowSize.showdatePageWidth);
    return new ViewHolder(binding);
  }

  @Override
  public void onBindViewHolder(ViewHolder holder, int position) {
    ShowDate showDate = showDates.get(position);
    holder.binding.dayText.setText(showDate.getDayName());
    holder.binding.dayNum.setText(showDate.getDayMonthStringForShowdateAdapter());
    // Styling is reapplied on every bind because holders are recycled and may still carry another
    // row's look.
    setSelection(holder.binding, position == selectedPosition);
    holder.itemView.setOnClickListener(view -> {
      // The position is read at tap time rather than captured, since the row may have moved since
      // it was bound; NO_POSITION means the row is being removed or is not laid out, so the tap is
      // dropped.
      int tapped = holder.getAdapterPosition();
      if (tapped == RecyclerView.NO_POSITION) {
        return;
      }
      // The selection is stored before the listener runs, so the listener already sees the new
      // indexes.
      setSelectedPosition(tapped);
      if (onItemSelectedListener != null) {
        onItemSelectedListener.onItemSelected(showDates.get(tapped), tapped);
      }
    });
  }

  /**
   * Divider, typeface and color all follow one flag, so a row is either fully selected or fully
   * plain.
   */
  private void setSelection(ShowdateItemBinding item, boolean isSelected) {
    item.divider.setVisibility(isSelected ? View.VISIBLE : View.GONE);
    item.dayNum.setTypeface(isSelected ? bold : medium);
    item.dayNum.setTextColor(isSelected ? blue : gray);
    item.dayText.setTypeface(isSelected ? bold : medium);
    item.dayText.setTextColor(isSelected ? blue : gray);
  }

  @Override
  public int getItemCount() {
    return showDates.size();
  }

  static class ViewHolder extends RecyclerView.ViewHolder {
    final ShowdateItemBinding binding;

    ViewHolder(ShowdateItemBinding binding) {
      super(binding.getRoot());
      this.binding = binding;
    }
  }
}
