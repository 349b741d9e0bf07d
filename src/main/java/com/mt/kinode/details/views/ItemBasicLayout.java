/*
 * Shows one catalog item as a poster, an optional two-line title and a watchlist button, stacked
 * vertically. Each constructor inflates item_basic_layout_content into this view and binds the
 * child views. Callers set the watchlist listener, poster type or title visibility first. They
 * then pass an item to setBasicItem, setFullBasicItem or refreshItemUI, which loads the poster
 * with Glide and initializes the watchlist button.
 */
package com.mt.kinode.details.views;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.mt.kinode.KinoDeApplication;
import com.mt.kinode.R;
import com.mt.kinode.listeners.OnWatchlistClickListener;
import com.mt.kinode.models.BasicItem;
import com.mt.kinode.views.WatchlistButton;

public class ItemBasicLayout extends LinearLayout {
  public static final int ORIGINAL_SIZE = 99;
  public static final int NORMAL_SIZE = 88;
  @BindView(R.id.item_poster) ImageView itemPoster;
  @BindView(R.id.item_text) TextView itemText;
  @BindView(R.id.watchlist) WatchlistButton watchlistButton;
  /**
   * No method in this class changes it, so the title shows unless hideItemTitle or
   * setFullBasicItem hides it.
   */
  boolean showTitle = true;
  int posterType = NORMAL_SIZE;
  /**
   * Must be set before refreshItemUI runs, because the button receives the listener only during
   * that call.
   */
  OnWatchlistClickListener watchlistClickListener;

  public ItemBasicLayout(Context context) {
    super(context);
    initializeViews(context);
  }

  public ItemBasicLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
    initializeViews(context);
  }

  public ItemBasicLayout(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    initializeViews(context);
  }

  private void initializeViews(Context context) {
    LayoutInflater inflater =
        (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    inflater.inflate(R.layout.item_basic_layout_content, this);
    ButterKnife.bind(this);
    this.setOrientation(LinearLayout.VERTICAL);
  }

  public void changeTypeFace(Typeface typeFace) {
    itemText.setTypeface(typeFace);
  }

  public void changeSize(float size) {
    itemText.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
  }

  /**
   * Views are bound in initializeViews and bound again here when this view is inflated from XML.
   */
  @Override protected void onFinishInflate() {
    super.onFinishInflate();
    ButterKnife.bind(this);
  }

  /**
   * A null item is ignored. The poster is resized only when both width and height are positive;
   * otherwise the current layout size is kept.
   */
  public void setBasicItem(BasicItem basicItem, int width, int height) {

    if (basicItem != null) {
      if (width > 0 && height > 0) {
        setParams(width, height);
      }
      refreshItemUI(basicItem);
    }
  }

  /**
   * Hides the title after refreshItemUI has run, so the text stays gone even though refreshItemUI
   * may have just set it.
   */
  public void setFullBasicItem(BasicItem basicItem) {
    refreshItemUI(basicItem);
    itemText.setVisibility(GONE);
  }

  /**
   * Height is derived from width; the height argument only decides whether the height is set at
   * all. A width of 200 gives a poster of 200 by 300, and the title text gets the same width as
   * the poster.
   */
  void setParams(int width, int height) {
    ViewGroup.LayoutParams layoutParams = itemPoster.getLayoutParams();
    if (width != 0) {
      layoutParams.width = width;
    }

    if (height != 0) {
      layoutParams.height = (int) (width * 1.5);
    }

    itemPoster.setLayoutParams(layoutParams);
    itemText.setWidth(width);
  }

  /**
   * Runs the button's own click handling, just as a user tap would.
   */
  public void watchlistClick() {
    watchlistButton.performClick();
  }

  public void setPosterType(int posterType) {
    this.posterType = posterType;
  }

  public void refreshItemUI(BasicItem basicItem) {
    String posterUrl = basicItem.getPosterUrl();

    if (posterType == ORIGINAL_SIZE) {
      posterUrl = basicItem.getPosterUrl();
    } else if (posterType == NORMAL_SIZE) {
      posterUrl = basicItem.getPosterUrl();
    }

    // The gray placeholder shows until the image arrives, then the image fades in. Loading through
    // the application instance ties the request to the application rather than to this view's
    // screen.
    Glide.with(KinoDeApplication.getInstance())
        .load(posterUrl)
        .transition(DrawableTransitionOptions.withCrossFade())
        .apply(new RequestOptions().placeholder(R.color.gray_BBBBBB))
        .into(itemPoster);
    // Runs on every refresh, so a reused view points the button at the new item's id and type.
    watchlistButton.init(basicItem.getId(), basicItem.getType(), watchlistClickListener);
    if (!showTitle) {
      itemText.setVisibility(GONE);
    } else {
      // Sets the title to exactly two lines of height, so short titles still take two lines and
      // longer ones are cut.
      itemText.setLines(2);
      itemText.setText(basicItem.getTitle());
    }
  }

  public void hideItemTitle() {
    itemText.setVisibility(GONE);
  }

  public void setWatchlistClickListener(OnWatchlistClickListener watchlistClickListener) {
    this.watchlistClickListener = watchlistClickListener;
  }

  public ImageView getItemPoster() {
    return itemPoster;
  }
}
