/*
 * Fills a list of streaming and rental offers for one title, where each row shows a service icon,
 * a price text, an optional heading and a service label, and opens the offer link when tapped.
 * Rows before rentablePosition are shown as flat-rate offers, and rows from it onward as rent/buy
 * offers with prices. Row 0 gets a stream heading when hasStreams is set. A tap logs a server
 * event for the shown item before starting a view intent, and launch failures are logged to
 * Crashlytics rather than thrown. The visibility callbacks do nothing.
 */
package com.mt.kinode.spotlight.adapters;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.mt.kinode.KinoDeApplication;
import com.mt.kinode.R;
import com.mt.kinode.analytics.KinodeServerEvent;
import com.mt.kinode.details.Origin;
import com.mt.kinode.interfaces.FragmentVisibility;
import com.mt.kinode.models.BasicItem;
import com.mt.kinode.models.ItemService;
import com.mt.kinode.utility.ItemUtilities;
import com.mt.kinode.utility.ProjectUtility;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class SpotlightServicesAdapter extends RecyclerView.Adapter<SpotlightServicesAdapter.ItemViewHolder> implements FragmentVisibility
{
    private List<ItemService> itemServices;
    private Context context;
    /**
     * When true, row 0 carries the stream heading, unless row 0 is also rentablePosition, which is
     * checked first and wins.
     */
    private boolean hasStreams;
    /**
     * Index of the first rent/buy row: it gets the rent/buy heading, and it and every later row
     * show rent prices instead of the flat-rate text.
     */
    private int rentablePosition;
    private BasicItem basicItem;

    public SpotlightServicesAdapter(Context context, List<ItemService> services, boolean hasStreams, int rentablePosition, BasicItem basicItem)
    {
        this.itemServices = services;
        this.context = context;
        this.hasStreams = hasStreams;
        this.basicItem = basicItem;
        this.rentablePosition = rentablePosition;
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType)
    {
        // viewType is the layout id itself (see getItemViewType), so it can be inflated directly.
        View itemProdukt = LayoutInflater.from(viewGroup.getContext()).inflate(viewType, viewGroup, false);
        return new ItemViewHolder(itemProdukt);
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position)
    {
        ItemService itemService = itemServices.get(position);
        // Every branch sets the label's visibility because holders are reused; the else branch
        // uses INVISIBLE, so the label keeps its space and rows with and without a heading stay
        // the same height.
        if (position == rentablePosition) {
            holder.label.setVisibility(View.VISIBLE);
            holder.label.setText(context.getString(R.string.rent_buy));
        } else if( hasStreams && position == 0){
            holder.label.setVisibility(View.VISIBLE);
            holder.label.setText(context.getString(R.string.stream).toUpperCase());
        } else {
            holder.label.setVisibility(View.INVISIBLE);
        }
        // For a row at or past rentablePosition with rent price 3.99, currency "EUR" and rent
        // string "3.99", this gives "EUR3.99"; with a rent price of 0 the currency is left off.
        // Earlier rows show the flat-rate string.
        String price = position >= rentablePosition ? (itemService.getRentPrice() > 0 ? itemService.getCurrency() : "").concat(itemService.getRentPriceString()) : KinoDeApplication.getInstance().getString(R.string.flatrate);
        // A positive buy price appends " / " plus currency and price, e.g. "EUR3.99 / EUR9.99",
        // which the next step turns into "€3.99 / €9.99" because replace changes every occurrence.
        if (position >= rentablePosition && itemService.getPrice() > 0) {
            price = price.concat(" / ").concat(itemService.getCurrency()).concat(itemService.getPriceString());
        }
        if (price.contains("EUR")) {
            price = price.replace("EUR", "€");
        }
        long availableFrom = itemServices.get(position).getAvailableFrom();
        // serviceLabel is null only when the inflated layout lacks the optional view.
        if (holder.serviceLabel != null) {
            holder.serviceLabel.setVisibility(shouldDisplayServiceLabel(availableFrom) ? View.VISIBLE : View.GONE);
        }
        holder.price.setText(price);
        holder.price.setTextColor(Color.WHITE);
        holder.serviceIcon.setImageBitmap(ItemUtilities.getServiceImage(itemService.getServiceId(), itemService.getServiceName()));

        // A new listener is set on every bind, so a reused holder always opens the offer of the
        // row it now shows.
        holder.clickable.setOnClickListener(v -> {
            try {
                Intent intent;
                intent = new Intent(Intent.ACTION_VIEW, Uri.parse(itemService.getLink()));
                // The event is logged before the launch, so it is recorded even when no activity
                // can handle the link.
                KinodeServerEvent event = new KinodeServerEvent.Builder()
                        .key(Origin.SPOTLIGHT.origin).movieId(basicItem.getId()).description(String.valueOf(itemService.getServiceId())).eventName("did_press_ticket").value("Service").build();
                event.log();
                context.startActivity(intent);

            } catch (ActivityNotFoundException | NullPointerException e) {
                e.printStackTrace();
                FirebaseCrashlytics.getInstance().log(e.toString());
            }
        });
        // 26 dp converted to pixels for the screen density, e.g. 52 px at density 2.0; it becomes
        // the label's bottom margin on tablets only.
        int px = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 26, context.getResources()
                .getDisplayMetrics());
        if (ProjectUtility.isTablet) {
            setMargins(holder.label, 0, 0, 0, px);
        }
    }

    @Override
    public int getItemCount()
    {
        return itemServices.size();
    }

    /**
     * availableFrom is in seconds, hence the multiplication to milliseconds. toDays truncates, so
     * an offer available for 14 days and 23 hours gives 14 and is shown, while 15 days hides it; a
     * future date gives a negative difference and is also shown.
     */
    private boolean shouldDisplayServiceLabel(long availableFrom){
        long currentTimestamp = System.currentTimeMillis();
        long timeDiffInDays = TimeUnit.MILLISECONDS.toDays(currentTimestamp - (availableFrom * 1000));
        return timeDiffInDays <= 14;
    }
    @Override
    public int getItemViewType(int position)
    {
        return R.layout.list_item_service;
    }

    static class ItemViewHolder extends RecyclerView.ViewHolder
    {

        @BindView(R.id.service_icon)
        ImageView serviceIcon;

        @BindView(R.id.service_price)
        TextView price;

        @BindView(R.id.service_label)
        TextView serviceLabel;

        @BindView(R.id.clickable_area)
        LinearLayout clickable;

        @BindView(R.id.service_item_label)
        TextView label;

        ItemViewHolder(View itemView)
        {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Only views whose layout params support margins are changed; any other view is left as it is.
     * requestLayout makes the new margins take effect.
     */
    private void setMargins (View v, int l, int t, int r, int b) {
        if (v.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) v.getLayoutParams();
            p.setMargins(l, t, r, b);
            v.requestLayout();
        }
    }

    @Override
    public void fragmentVisible() {}
    @Override
    public void fragmentAway() {}

}
