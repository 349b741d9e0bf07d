/*
 * Grid cell that shows one item's poster, title, genre, rating and a date-based label, inflated
 * from its own layout with fields bound by ButterKnife in onFinishInflate. Callers set the display
 * flags, poster type and watchlist listener first, then call setBasicItem, which resizes the
 * poster and parent through setParams and fills every child view in init. The show flags come from
 * XML attributes in the two-argument constructor or from setShowLabel, and init reads them only
 * when it runs, so a later flag change shows up on the next setBasicItem call.
 */
package com.mt.kinode.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.mt.kinode.KinoDeApplication;
import com.mt.kinode.R;
import com.mt.kinode.details.Origin;
import com.mt.kinode.listeners.OnWatchlistClickListener;
import com.mt.kinode.models.BasicItem;
import com.mt.kinode.utility.ItemUtilities;
import com.mt.kinode.utility.StringUtility;

public class BasicItemGridItem extends LinearLayout {

    /**
     * Only ORIGINAL_SIZE changes behaviour, in init; any other value, including NORMAL_SIZE, loads
     * the poster URL as given.
     */
    public final static int NORMAL_SIZE = 88;
    public final static int ORIGINAL_SIZE = 99;

    @BindView(R.id.item_poster) ImageView itemPoster;
    @BindView(R.id.text_label) LabelView labelText;
    @BindView(R.id.item_text) TextView itemText;
    @BindView(R.id.item_genre) TextView itemGenre;
    @BindView(R.id.item_rating) TextView itemRating;
    @BindView(R.id.watchlist) WatchlistButton watchlistButton;
    @BindView(R.id.parent_layout) RelativeLayout parent;

    /**
     * Handed to the watchlist button inside init, so it must be set before setBasicItem for clicks
     * to reach it.
     */
    OnWatchlistClickListener watchlistClickListener;
    BasicItem basicItem;
    boolean showLabel = true;
    boolean showRatings = true;
    boolean showGenre = true;
    boolean showTitle = true;

    /**
     * Defaults to NORMAL_SIZE, which keeps the item's own poster URL.
     */
    int posterType = NORMAL_SIZE;

    public BasicItemGridItem(Context context) {
        super(context);
        initializeViews(context);
    }

    /**
     * Reads the visibility flags from the BasicItem styleable before inflating, so they are in
     * place before any init call; each flag defaults to true when the attribute is absent.
     */
    public BasicItemGridItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.BasicItem, 0, 0);
        // BasicItem styleable indices: 0 genre, 1 label, 2 ratings, 3 title
        showGenre = a.getBoolean(0, true);
        showRatings = a.getBoolean(2, true);
        showTitle = a.getBoolean(3, true);
        showLabel = a.getBoolean(1, true);
        a.recycle();
        initializeViews(context);
    }

    /**
     * Unlike the two-argument constructor, this one does not read the styled attributes, so every
     * show flag stays true.
     */
    public BasicItemGridItem(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initializeViews(context);
    }

    /**
     * Inflates the cell layout with this view as its root, so the bound child views live directly
     * under it.
     */
    private void initializeViews(Context context) {
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.basic_item_grid_item_view, this);
        setOrientation(VERTICAL);
    }

    public void setShowLabel(boolean showLabel) {
        this.showLabel = showLabel;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
    }

    public void setBasicItem(BasicItem basicItem, int width, int height) {
        setBasicItem(basicItem, null, width, height);
    }

    /**
     * A null item is ignored and leaves the previous content on screen; otherwise the size is
     * applied before the views are filled.
     */
    public void setBasicItem(BasicItem basicItem, Origin origin, int width, int height) {
        if (basicItem != null) {
            setParams(width, height);
            init(basicItem, origin);
        }
    }

    /**
     * A width or height of 0 keeps the layout's existing value for that side, so passing (0, 0)
     * leaves the size unchanged.
     */
    void setParams(int width, int height) {
        ViewGroup.LayoutParams posterParams = itemPoster.getLayoutParams();
        ViewGroup.LayoutParams parentParams = parent.getLayoutParams();
        // Width goes to both the poster and the parent layout so the text below the poster wraps
        // to the same width; the parent's params object is changed in place.
        if (width != 0) {
            posterParams.width = width;
            parentParams.width = width;
        }
        // Height applies only to the poster, letting the text area keep its own height.
        if (height != 0) {
            posterParams.height = height;
        }
        itemPoster.setLayoutParams(posterParams);
    }

    public void watchlistClick() {
        watchlistButton.performClick();
    }

    public void setPosterType(int posterType) {
        this.posterType = posterType;
    }

    /**
     * Fills every child view from the item; it can be called again to rebind the same cell to
     * another item.
     */
    public void init(BasicItem basicItem, Origin origin) {
        this.basicItem = basicItem;
        String imageUrl;
        // With ORIGINAL_SIZE the URL is rewritten by ItemUtilities.getOriginalSizeImage; otherwise
        // the poster URL is used unchanged.
        if (posterType == ORIGINAL_SIZE) {
            imageUrl = ItemUtilities.getOriginalSizeImage(basicItem.getPosterUrl());
        } else {
            imageUrl = basicItem.getPosterUrl();
        }
        // Loads through the application context with a cross-fade and shows a grey placeholder
        // until the image arrives.
        Glide
                .with(KinoDeApplication.getInstance())
                .load(imageUrl)
                .transition(DrawableTransitionOptions.withCrossFade())
                .apply(new RequestOptions().placeholder(R.color.gray_BBBBBB))
                .into(itemPoster);

        // Origin is null when the three-argument setBasicItem was used.
        watchlistButton.init(basicItem.getId(), basicItem.getType(), origin, watchlistClickListener);
        if (!showTitle)
            itemText.setVisibility(GONE);
        else
            itemText.setText(basicItem.getTitle());

        // Genre text is set on the next line whether or not the view is hidden.
        if (!showGenre)
            itemGenre.setVisibility(GONE);
        itemGenre.setText(basicItem.getLocalGenreString());

        // ratings
        if (!showRatings)
            itemRating.setVisibility(GONE);
        else
            itemRating.setVisibility(VISIBLE);
        // A missing user rating shows "N/A"; otherwise the IMDb rating is formatted by
        // StringUtility.
        if (basicItem.getUserRating() != null) {
            itemRating.setText(StringUtility.stringFromImdbRating(basicItem.getUserRating().getImdbRating(), KinoDeApplication.getInstance()));

        } else
            itemRating.setText("N/A");

        // The sort date is multiplied by 1000L so the product is a long; a value of 3,000,000
        // gives 3,000,000,000, which would overflow an int. "New this week" wins over preview, and
        // the label is hidden when showLabel is false or neither check passes.
        if (showLabel && ItemUtilities.checkIsNewThisWeek(basicItem.getSortDate() * 1000L)) {
            labelText.setNewThisWeek();
        } else if (showLabel && ItemUtilities.checkIsPreview(basicItem.getSortDate() * 1000L)) {
            labelText.setPreview();
        } else
            labelText.setVisibility(GONE);
    }

    public void setWatchlistClickListener(OnWatchlistClickListener listener) {
        watchlistClickListener = listener;
    }

    public BasicItem getBasicItem() {
        return basicItem;
    }
    public ImageView getItemPoster() {
        return itemPoster;
    }
}
