/*
 * Poster-only tile that loads an item's poster with Glide and sets up its watchlist button for the
 * item's id and type. Child views are bound in onFinishInflate; setBasicItem ignores a null item
 * and otherwise calls init, which can also take a watchlist listener directly.
 */
package com.mt.kinode.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.mt.kinode.KinoDeApplication;
import com.mt.kinode.R;
import com.mt.kinode.listeners.OnWatchlistClickListener;
import com.mt.kinode.models.BasicItem;

public class BasicItemPoster extends LinearLayout {

    /**
     * Compared with posterType in init, where both branches load the same poster URL.
     */
    public final static int NORMAL_SIZE = 88;
    public final static int ORIGINAL_SIZE = 99;

    @BindView(R.id.item_poster) ImageView itemPoster;
    @BindView(R.id.watchlist) WatchlistButton watchlistButton;

    int posterType = NORMAL_SIZE;

    public BasicItemPoster(Context context) {
        super(context);
        initializeViews(context);
    }

    public BasicItemPoster(Context context, AttributeSet attrs) {
        super(context, attrs);
        initializeViews(context);
    }

    public BasicItemPoster(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initializeViews(context);
    }

    private void initializeViews(Context context) {
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.basic_item_poster_view, this);
        setOrientation(VERTICAL);
    }


    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
    }

    /**
     * Only the item is used here; width and height are not passed on.
     */
    public void setBasicItem(BasicItem basicItem, int width, int height) {
        if (basicItem != null) {
            init(basicItem);
        }
    }

    public void setBasicItem(BasicItem basicItem) {
        if (basicItem != null) {
            init(basicItem);
        }
    }
    /**
     * A width or height of 0 keeps the layout's current value for that side of the poster.
     */
    void setParams(int width, int height) {
        ViewGroup.LayoutParams posterParams = itemPoster.getLayoutParams();
        if (width != 0) {
            posterParams.width = width;
        }
        if (height != 0) {
            posterParams.height = height;
        }
        itemPoster.setLayoutParams(posterParams);
    }

    public void setPosterType(int posterType) {
        this.posterType = posterType;
    }

    /**
     * Sets up the watchlist button with no listener.
     */
    public void init(BasicItem basicItem) {
        init(basicItem, null);
    }
    /**
     * May be called again to rebind the tile; a null listener means the watchlist button is set up
     * with none.
     */
    public void init(BasicItem basicItem, OnWatchlistClickListener listener) {
        String imageUrl;
        if (posterType == ORIGINAL_SIZE) {
            imageUrl = basicItem.getPosterUrl();
        } else {
            imageUrl = basicItem.getPosterUrl();
        }
        // Loads through the application context with a cross-fade and a grey placeholder while
        // loading.
        Glide
                .with(KinoDeApplication.getInstance())
                .load(imageUrl)
                .transition(DrawableTransitionOptions.withCrossFade())
                .apply(new RequestOptions().placeholder(R.color.gray_BBBBBB))
                .into(itemPoster);

        // Uses the three-argument WatchlistButton.init, which takes no origin, unlike the grid
        // cell.
        watchlistButton.init(basicItem.getId(), basicItem.getType(), listener);
    }
    public ImageView getItemPoster() {
        return itemPoster;
    }
}
