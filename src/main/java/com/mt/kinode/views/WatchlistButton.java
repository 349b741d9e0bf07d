/*
 * Image button that toggles one item in the user's watchlist and keeps its icon in step with that
 * state. init stores the item id, item type, optional origin and optional listener, registers
 * itself as its own click handler and sets the first icon. Each click asks UserProfileManager
 * whether the item is already listed, adds or removes it, records the matching analytics action
 * and tells the listener the new state. It then re-reads the state to pick the drawable. init must
 * run before a click, because onClick uses the stored id and type.
 */
package com.mt.kinode.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;

import com.mt.kinode.R;
import com.mt.kinode.analytics.AnalyticsImpl;
import com.mt.kinode.content.UserProfileManager;
import com.mt.kinode.details.Origin;
import com.mt.kinode.listeners.OnWatchlistClickListener;
import com.mt.kinode.models.ItemType;

public class WatchlistButton extends AppCompatImageView implements View.OnClickListener
{
    /**
     * Mirrors the watchlist state as of the last refreshWatchlistIcon call, not the View's own
     * selected flag. The isSelected override returns it.
     */
    private boolean isSelected;
    private long itemId;
    private ItemType itemType;
    private OnWatchlistClickListener watchlistClickListener;
    private Origin origin;

    public WatchlistButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public WatchlistButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public WatchlistButton(Context context) {
        super(context);
    }

    /**
     * Passes null for both origin and listener, so clicks still change the watchlist but report to
     * no one.
     */
    public void init(long itemId, ItemType itemType) {
        init(itemId, itemType, null);
    }

    public void init(long itemId, ItemType itemType, OnWatchlistClickListener watchlistClickListener)
    {
        init(itemId, itemType, null, watchlistClickListener);
    }

    /**
     * Calling init again rebinds the button to another item and resets its icon from that item's
     * stored state.
     */
    public void init(long itemId, ItemType itemType, Origin origin, OnWatchlistClickListener watchlistClickListener)
    {
        this.itemId = itemId;
        this.itemType = itemType;
        this.origin = origin;
        this.watchlistClickListener = watchlistClickListener;

        setOnClickListener(this);

        refreshWatchlistIcon();
    }

    /**
     * The state is read from UserProfileManager at click time, not from isSelected. When adding,
     * the profile is updated before the analytics event; when removing, the analytics event is
     * recorded first.
     */
    public void onClick(View view) {
        if (!UserProfileManager.INSTANCE.isInWatchlist(itemId, itemType)) {
            UserProfileManager.INSTANCE.addToWatchlistByIdWithOrigin(itemId, itemType, origin);
            AnalyticsImpl.getInstance().addToWatchlistAction();

            if (watchlistClickListener != null)
                watchlistClickListener.onWatchlistStateChanged(true);
        }
        else {
            AnalyticsImpl.getInstance().removeFromWatchlistAction();
            UserProfileManager.INSTANCE.removeFromWatchlist(itemId, itemType);

            if (watchlistClickListener != null)
                watchlistClickListener.onWatchlistStateChanged(false);
        }

        refreshWatchlistIcon();
    }

    /**
     * The icon and the isSelected flag are both set from one isInWatchlist lookup. Callers can run
     * this after the watchlist changes elsewhere to bring the button back in step.
     */
    public void refreshWatchlistIcon() {
        if (UserProfileManager.INSTANCE.isInWatchlist(itemId, itemType)) {
            setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.watchlist_active));
            isSelected = true;
        }
        else {
            setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.watchlist_inactive));
            isSelected = false;
        }
    }

    /**
     * Reports whether the bound item was in the watchlist at the last refresh.
     */
    @Override
    public boolean isSelected() {
        return isSelected;
    }
}
