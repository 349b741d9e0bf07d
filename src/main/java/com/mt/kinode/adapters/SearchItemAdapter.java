/*
 * Shows search results grouped into categories in a RecyclerView, flattening each ItemLayoutInfo
 * section into consecutive rows whose first row also carries the section header. getItemCount,
 * getItemViewType and onBindViewHolder each walk the same section list and size a section by its
 * movies when it has any, otherwise by its basic items, so all three must keep that rule in step.
 * The query given to queryChanged is stored in lower case and used at bind time to bold and color
 * the matching part of a title. setSearchItemsResponse must be called before the RecyclerView asks
 * for counts, since every walk reads the response without a null check.
 */
package com.mt.kinode.adapters;

import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mt.kinode.KinoDeApplication;
import com.mt.kinode.R;
import com.mt.kinode.listeners.OnItemSelectedListener;
import com.mt.kinode.listeners.OnQueryChangedListener;
import com.mt.kinode.models.BasicItem;
import com.mt.kinode.models.ItemLayoutInfo;
import com.mt.kinode.models.ItemsResponse;
import com.mt.kinode.utility.StringUtility;
import com.mt.kinode.views.BasicItemPoster;

public class SearchItemAdapter extends RecyclerView.Adapter implements OnQueryChangedListener {
  private ItemsResponse searchItemsResponse;
  /**
   * Starts empty; an empty query is contained in every title, so until queryChanged runs each
   * title takes the highlight path with a zero-length span at index 0.
   */
  private String currentQuery = "";
  /**
   * Created once and reused for every highlighted title, alongside the color span passed to the
   * constructor.
   */
  private StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
  private ForegroundColorSpan colorSpan;
  /**
   * Called with the clicked item and the position the row was bound at.
   */
  OnItemSelectedListener<BasicItem> onItemSelectedListener;

  public SearchItemAdapter(ForegroundColorSpan colorSpan, OnItemSelectedListener<BasicItem> onItemSelectedListener) {
    this.onItemSelectedListener = onItemSelectedListener;
    this.colorSpan = colorSpan;
  }

  public void setSearchItemsResponse(ItemsResponse searchItemsResponse) {
    this.searchItemsResponse = searchItemsResponse;
  }

  /**
   * Walks the sections with passedItems as the number of rows before the current one; a position
   * equal to it is a section's first row and gets the header layout. Sections of 3 movies then 2
   * basic items put headers at 0 and 3, while positions 1, 2 and 4 get the plain row layout.
   * Layout ids serve as view types, which onCreateViewHolder inflates directly.
   */
  public int getItemViewType(int position) {
    int passedItems = 0;
    for (ItemLayoutInfo itemLayoutInfo : searchItemsResponse.getItemList()) {
      if (position == passedItems) {
        return R.layout.search_row_item_header;
      } else if (itemLayoutInfo.getMovies() != null && !itemLayoutInfo.getMovies().isEmpty()) {
        passedItems += itemLayoutInfo.getMovies().size();
      } else if (itemLayoutInfo.getBasicItems() != null && !itemLayoutInfo.getBasicItems().isEmpty()) {
        passedItems += itemLayoutInfo.getBasicItems().size();
      }
    }
    return R.layout.search_row_item;
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    // Header rows get an ItemHeaderHolder, which is also an ItemHolder, so onBindViewHolder can
    // cast every holder to ItemHolder.
    switch (viewType) {
      case R.layout.search_row_item:
        return new ItemHolder(LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false));

      case R.layout.search_row_item_header:
        return new ItemHeaderHolder(LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false));
    }
    // Any other type is inflated as given and wrapped in a plain ItemHolder.
    return new ItemHolder(LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false));
  }

  @Override
  public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
    // Moves passedItems past each section until position falls inside one, then binds that item
    // and stops. With sections of 3 movies and 2 basic items, position 4 skips the first
    // (passedItems becomes 3) and binds index 1 of the second.
    int passedItems = 0;
    for (ItemLayoutInfo itemLayoutInfo : searchItemsResponse.getItemList()) {
      BasicItem basicItem = null;
      // A section with movies binds from its movies; only a section without movies binds from its
      // basic items, the same choice getItemCount and getItemViewType make.
      boolean hasMovies = itemLayoutInfo.getMovies() != null && !itemLayoutInfo.getMovies().isEmpty();
      if (hasMovies && position < itemLayoutInfo.getMovies().size() + passedItems) {
        basicItem = itemLayoutInfo.getMovies().get(position - passedItems);
      } else if (!hasMovies && itemLayoutInfo.getBasicItems() != null
                 && position < itemLayoutInfo.getBasicItems().size() + passedItems) {
        basicItem = itemLayoutInfo.getBasicItems().get(position - passedItems);
      }
      if (basicItem != null) {
        ItemHolder itemHolder = (ItemHolder) holder;
        // Tries the title first, then the original title; the first one containing the query is
        // shown with the match highlighted, otherwise the title is shown plain.
        if (basicItem.getTitle().toLowerCase().contains(currentQuery)) {
          itemHolder.itemTitle.setText(highlightedTitle(basicItem.getTitle()));
        } else if (basicItem.getOriginalTitle().toLowerCase().contains(currentQuery)) {
          itemHolder.itemTitle.setText(highlightedTitle(basicItem.getOriginalTitle()));
        } else {
          itemHolder.itemTitle.setText(basicItem.getTitle());
        }

        itemHolder.itemPoster.setBasicItem(basicItem);
        itemHolder.itemGenre.setText(basicItem.getLocalGenreString());
        // The rating view is set back to visible whenever a rating exists, because a recycled
        // holder may have been hidden for an earlier item.
        if (basicItem.getUserRating() != null) {
          itemHolder.itemRating.setText(StringUtility.stringFromImdbRating(basicItem.getUserRating().getImdbRating(),
                                                                           KinoDeApplication.getInstance()));
          itemHolder.itemRating.setVisibility(View.VISIBLE);
        } else {
          itemHolder.itemRating.setVisibility(View.GONE);
        }
        // Copy for the click lambda; position is captured as it was at bind time.
        BasicItem selectedItem = basicItem;
        itemHolder.itemView.setOnClickListener(v -> onItemSelectedListener.onItemSelected(selectedItem, position));

        if (itemHolder instanceof SearchItemAdapter.ItemHeaderHolder) {
          ItemHeaderHolder itemHeaderHolder = (ItemHeaderHolder) itemHolder;
          itemHeaderHolder.headerTitle.setText(itemLayoutInfo.getCategoryTitle());
          // The divider is hidden only for the header at the very top of the list.
          if (position == 0) {
            itemHeaderHolder.categoryDivider.setVisibility(View.GONE);
          }
        }

        String itemTypeText = null;
        if (basicItem.isMovie()) {
          itemTypeText = itemHolder.itemType.getContext().getString(R.string.item_type_movie);
        } else if (basicItem.isTvShow()) {
          itemTypeText = itemHolder.itemType.getContext().getString(R.string.item_type_tv_show);
        }
        // Items that are neither a movie nor a TV show keep the label's space in the row but show
        // nothing (INVISIBLE rather than GONE).
        if (!TextUtils.isEmpty(itemTypeText)) {
          itemHolder.itemType.setText(itemTypeText);
          itemHolder.itemType.setVisibility(View.VISIBLE);
        } else {
          itemHolder.itemType.setVisibility(View.INVISIBLE);
        }
        break;
      } else {
        // Same section size rule as getItemCount, so passedItems stays aligned with the row
        // positions counted there.
        int offset = itemLayoutInfo.getMovies() != null && !itemLayoutInfo.getMovies().isEmpty() ? itemLayoutInfo.getMovies().size() :
                     itemLayoutInfo.getBasicItems() != null && !itemLayoutInfo.getBasicItems().isEmpty() ? itemLayoutInfo.getBasicItems().size() : 0;
        passedItems += offset;
      }
    }
  }

  @Override
  public void queryChanged(String query) {
    // Lower-cased to match the lower-cased titles it is compared with; the adapter is not notified
    // here, so visible rows keep their old highlighting until they are bound again.
    currentQuery = query.toLowerCase();
  }

  /**
   * Highlights the first match of currentQuery in title, ignoring case. Callers pass only titles
   * whose lower-case form contains the query, so indexOf does not return -1. Example: title "Dune"
   * with query "un" gives index 1 and spans characters 1 to 3.
   */
  private SpannableStringBuilder highlightedTitle(String title) {
    int position = title.toLowerCase().indexOf(currentQuery);
    SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(title);
    spannableStringBuilder.setSpan(boldSpan, position,   position + currentQuery.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
    spannableStringBuilder.setSpan(colorSpan, position, position + currentQuery.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
    return spannableStringBuilder;
  }

  @Override
  public int getItemCount() {
    // Sums each section's rows: its movies if it has any, else its basic items, else zero.
    // Sections of 3 movies, 4 basic items without movies, and one empty section give 7.
    int countSize = 0;
    for (ItemLayoutInfo itemLayoutInfo : searchItemsResponse.getItemList()) {
      if (itemLayoutInfo.getMovies() != null && itemLayoutInfo.getMovies().size() > 0) {
        countSize += itemLayoutInfo.getMovies().size();
      } else if (itemLayoutInfo.getBasicItems() != null && itemLayoutInfo.getBasicItems().size() > 0) {
        countSize += itemLayoutInfo.getBasicItems().size();
      }
    }
    return countSize;
  }

  /**
   * Views of one result row, filled in by the view binding when the holder is constructed.
   */
  static class ItemHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.search_row_item_poster) BasicItemPoster itemPoster;
    @BindView(R.id.search_row_item_title) TextView itemTitle;
    @BindView(R.id.item_genre) TextView itemGenre;
    @BindView(R.id.item_rating) TextView itemRating;
    @BindView(R.id.item_type) TextView itemType;
    @BindView(R.id.search_row_box) ConstraintLayout itemView;

    ItemHolder(View view) {
      super(view);
      ButterKnife.bind(this, view);
    }
  }

  /**
   * A result row that also starts a section, adding the section title and a divider view.
   */
  static class ItemHeaderHolder extends ItemHolder {
    @BindView(R.id.category_divider) View categoryDivider;
    @BindView(R.id.header_title) TextView headerTitle;

    ItemHeaderHolder(View view) {
      super(view);
      ButterKnife.bind(this, view);
    }
  }
}
