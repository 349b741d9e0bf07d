/*
 * Fills a details panel with the streaming (flatrate) and buy/rent offers for one item, showing
 * each offer as an inflated row with an icon, an optional label and a price. The show and hide
 * methods set the titles, empty-state texts and containers of the two sections, then call show()
 * or hide() on the element. Both show methods route into addServiceViews, which rebuilds a
 * container's rows and links a tap on each icon to analytics plus a view intent for the offer's
 * link. It also sets up the commission notice in the subtitle. Views must be bound before any of
 * these methods runs.
 */
package com.mt.kinode.views.details;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.mt.kinode.KinoDeApplication;
import com.mt.kinode.R;
import com.mt.kinode.activities.WebViewActivity;
import com.mt.kinode.analytics.AnalyticsImpl;
import com.mt.kinode.analytics.KinodeServerEvent;
import com.mt.kinode.details.Origin;
import com.mt.kinode.models.BasicItem;
import com.mt.kinode.models.ItemService;
import com.mt.kinode.utility.ItemUtilities;
import com.mt.kinode.utility.ProjectUtility;

import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Displays the on demand type offerings for a specific entity in a consistent layout.
 */
public class DetailsElementOnDemand extends BasicDetailsElement {

    @BindView(R.id.stream_title)
    TextView streamTitle;

    @BindView(R.id.rent_items_container)
    LinearLayout rentItemsContainer;

    @BindView(R.id.no_streaming_text)
    TextView noStreamingText;

    @BindView(R.id.buy_title)
    TextView buyTitle;

    @BindView(R.id.buy_items_container)
    LinearLayout buyItemsContainer;

    @BindView(R.id.no_rent_text)
    TextView noRentText;

    @BindView(R.id.stream_rent_subtitle)
    TextView streamRentSubtitle;

    /**
     * Holds 16 dp converted to pixels for the current display density, for example 32 at density
     * 2.0, and is used as the top margin of the offer containers on tablets.
     */
    int marginTopInDp = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, getResources().getDisplayMetrics());

    /**
     * The clickable span set on this text in addServiceViews covers characters 96 to 116, so
     * editing the wording requires moving those offsets.
     */
    SpannableString ss = new SpannableString("Für Links zu den Streaming-Anbietern erhält moviesite.example ggf. eine Provision vom Anbieter. Klicken für Details.");
    /**
     * Only restyles the linked part with the span colour and no underline. Its onClick is empty,
     * and a tap on the subtitle is handled by the TextView listener set in addServiceViews.
     */
    ClickableSpan clickableSpan = new ClickableSpan() {
        @Override
        public void updateDrawState(TextPaint ds) {
            super.updateDrawState(ds);
            ds.setColor(getResources().getColor(R.color.spannable_text_color));
            ds.setUnderlineText(false);
        }

        @Override
        public void onClick(View widget) {}
    };

    public DetailsElementOnDemand(Context context) {
        super(context, R.layout.details_element_on_demand);
    }

    public DetailsElementOnDemand(Context context, AttributeSet attrs) {
        super(context, attrs, R.layout.details_element_on_demand);
    }

    public DetailsElementOnDemand(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr, R.layout.details_element_on_demand);
    }

    /**
     * A null or empty list switches the section to its empty-state text. Otherwise the rows are
     * rebuilt as flatrate offers with shouldBuy false. The section title stays visible in both
     * cases.
     */
    public void showStreamingServices(List<ItemService> streamingServices, final BasicItem movie) {
        if (streamingServices != null && streamingServices.size() != 0) {
            noStreamingText.setVisibility(GONE);
            streamTitle.setVisibility(View.VISIBLE);
            if(ProjectUtility.isTablet) {
                setMargins(rentItemsContainer, 0, marginTopInDp, 0, 0);
            }
            addServiceViews(streamingServices, movie, rentItemsContainer, false);
        } else {
            rentItemsContainer.setVisibility(GONE);
            noStreamingText.setVisibility(View.VISIBLE);
            streamTitle.setVisibility(View.VISIBLE);
        }
        show();
    }

    /**
     * When limitedServiceAvailability is true the whole streaming section disappears. Otherwise
     * only the offer rows are hidden and the no-streaming text is shown.
     */
    public void hideStreamingServices(boolean limitedServiceAvailability) {
        noStreamingText.setVisibility(limitedServiceAvailability ? GONE : View.VISIBLE);
        streamTitle.setVisibility(limitedServiceAvailability ? GONE : View.VISIBLE);
        rentItemsContainer.setVisibility(GONE);
        show();
    }

    /**
     * Mirrors showStreamingServices for the buy section but passes shouldBuy true, so each row
     * shows both the rent and the purchase price.
     */
    public void showBuyServices(List<ItemService> buyServices, final BasicItem movie) {
        if (buyServices != null && buyServices.size() != 0) {
            buyTitle.setVisibility(View.VISIBLE);
            noRentText.setVisibility(GONE);
            if(ProjectUtility.isTablet) {
                setMargins(buyItemsContainer, 0, marginTopInDp, 0, 0);
            }
            addServiceViews(buyServices, movie, buyItemsContainer, true);
        } else {
            buyItemsContainer.setVisibility(GONE);
            noRentText.setVisibility(View.VISIBLE);
            buyTitle.setVisibility(View.VISIBLE);
        }
        show();
    }

    public void hideBuyServices() {
        buyItemsContainer.setVisibility(GONE);
        buyTitle.setVisibility(GONE);
        noRentText.setVisibility(GONE);
        show();
    }

    /**
     * Hides the whole element. The containers and empty-state texts keep whatever visibility they
     * last had.
     */
    public void hideAllServices() {
        buyTitle.setVisibility(GONE);
        streamTitle.setVisibility(GONE);
        hide();
    }

    /**
     * Adds no rows for a null or empty list, but the subtitle setup at the end still runs on every
     * call. Existing rows are removed first, so repeated calls replace the rows rather than append
     * to them.
     */
    private void addServiceViews(List<ItemService> services, final BasicItem movie, ViewGroup container, boolean shouldBuy) {
        if (services != null && !services.isEmpty()) {
            final LayoutInflater inflater = LayoutInflater.from(container.getContext());

            container.removeAllViews();
            for (final ItemService service : services) {
                // Swaps the code EUR for the euro sign and appends a space, so "EUR" becomes "€ ".
                // Other codes pass through unchanged apart from the added space.
                String currencySign = service.getCurrency().replace("EUR", "€").concat(" ");
                String price = service.getRentPriceString();
                // The currency prefix is added only to a positive rent price, so a zero price
                // keeps its bare string.
                if (service.getRentPrice() > 0) {
                    price = currencySign.concat(price);
                }
                View serviceLayout = inflater.inflate(R.layout.list_item_service, container, false);
                TextView serviceName = serviceLayout.findViewById(R.id.service_label);
                TextView servicePrice = serviceLayout.findViewById(R.id.service_price);
                ImageView serviceImage = serviceLayout.findViewById(R.id.service_icon);

                if (shouldBuy) {
                    servicePrice.setVisibility(View.VISIBLE);
                    // Shows the rent price, then the purchase price. With rent string "3,99",
                    // price string "9,99" and EUR this yields "€ 3,99 / € 9,99". The sign before
                    // the purchase part is dropped when getPrice() is not positive.
                    String purchasePrice = service.getPrice() > 0 ? price.concat(" / ").concat(currencySign).concat(service.getPriceString()) : price.concat(" / ").concat(service.getPriceString());
                    servicePrice.setText(purchasePrice);
                } else {
                    // Streaming rows show the flatrate label instead of a price, so the price
                    // string computed above is not used in this branch.
                    servicePrice.setText(KinoDeApplication.getInstance().getString(R.string.flatrate));
                }

                serviceImage.setImageBitmap(ItemUtilities.getServiceImage(service.getServiceId(), service.getServiceName()));

                // Logs the tap to analytics and to the server event log before opening the link,
                // so the events are recorded even if no app can open it.
                serviceImage.setOnClickListener(v -> {
                    AnalyticsImpl.getInstance().didTapOnStreamingShow(movie.getId(), movie.getType().value());
                    AnalyticsImpl.getInstance().streamRentProviderAction();
                    new KinodeServerEvent.Builder().key(Origin.DETAIL.origin).movieId(movie.getId())
                            .description(String.valueOf(service.getServiceId())).eventName("did_press_ticket")
                            .value("Service")
                            .build()
                            .log();
                    try {

                        Intent streamIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(service.getLink()));
                        getContext().startActivity(streamIntent);
                    } catch (ActivityNotFoundException | NullPointerException e) {
                        FirebaseCrashlytics.getInstance().log(e.toString());
                    }
                });
                // Makes the label visible only for offers that became available within the last 14
                // days. Otherwise it keeps the visibility set by the layout.
                if (shouldDisplayServiceLabel(service.getAvailableFrom()) && serviceName != null) {
                    serviceName.setVisibility(View.VISIBLE);
                }
                container.addView(serviceLayout);
            }
            container.setVisibility(View.VISIBLE);
        }

            // Makes the trailing "Klicken für Details." part of the notice clickable
            ss.setSpan(clickableSpan, 96,116, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            streamRentSubtitle.setText(ss);
            streamRentSubtitle.setMovementMethod(LinkMovementMethod.getInstance());
            streamRentSubtitle.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    getContext().startActivity(WebViewActivity.createIntent("https://www.moviesite.example/erloesmodelle/", false, getContext()));
                }
            });
    }

    /**
     * Takes the availability time in seconds, converts it to milliseconds and counts whole days
     * since then. toDays truncates, so 14.9 days counts as 14 and returns true, while 15 days
     * returns false. A future time gives a negative count and also returns true.
     */
    private boolean shouldDisplayServiceLabel(long availabilitySinceMillis) {
        availabilitySinceMillis = availabilitySinceMillis * 1000L;
        long diff = System.currentTimeMillis() - availabilitySinceMillis;
        long days = TimeUnit.MILLISECONDS.toDays(diff);

        return days <= 14;
    }

    /**
     * Applies only when the view's layout params carry margins; otherwise nothing changes. All
     * four margins are overwritten, so existing side and bottom margins are replaced by the values
     * passed in.
     */
    private void setMargins(View view, int left, int top, int right, int bottom) {
        if (view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
            p.setMargins(left, top, right, bottom);
            view.requestLayout();
        }
    }
}
