/*
 * Enum singleton that both starts billing work and, as the PurchasesUpdatedListener, receives its
 * results. Every public call goes through connect, which builds the client once and runs the given
 * work either at once or after setup; each successful setup also refreshes the cached details and
 * the ownership flag through queryPremiumItem. performPurchase stores a listener that
 * reportFailure or onPurchasesUpdated later takes and clears. Purchases are acknowledged both when
 * they complete and when the purchase query finds them.
 */
package com.mt.kinode.utility;

import android.app.Activity;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.mt.kinode.KinoDeApplication;
import com.mt.kinode.listeners.OnPurchaseCompleteListener;

import java.util.Collections;
import java.util.List;

/**
 * The premium item's purchase through the store's billing service. The billing client connects
 * with the application context on first use and then asks the store for the item's details and
 * the user's purchases. Until the store has answered, and wherever no store answers, the item is
 * not purchased and a purchase fails.
 */
public enum BillingManager implements PurchasesUpdatedListener {
    INSTANCE;

    /**
     * Only this sku sets premiumItemPurchased, though performPurchase accepts any sku.
     */
    private static final String PREMIUM_ITEM_SKU = "kino_de_premium_account";

    /**
     * Created lazily in connect and reused afterwards.
     */
    private BillingClient billingClient;
    private SkuDetails premiumItemSkuDetails;
    /**
     * False until a purchase query or a completed purchase says otherwise; a later query can also
     * set it back to false.
     */
    private boolean premiumItemPurchased = false;
    /**
     * The listener of the purchase in progress. It is cleared once told, so it hears one outcome.
     */
    private OnPurchaseCompleteListener purchaseListener;

    /**
     * Null until the store has sent the item's details, for example its price.
     */
    public SkuDetails getPremiumItemSkuDetails() {
        // Starts a connection if needed but does not wait, so before setup finishes this returns
        // whatever is cached, possibly null.
        connect(null, null);
        return premiumItemSkuDetails;
    }

    /**
     * What the store last reported for the premium item.
     */
    public boolean isPremiumItemPurchased() {
        // Triggers a connection without waiting; returns the last cached value, which is false
        // before any query has answered.
        connect(null, null);
        return premiumItemPurchased;
    }

    /**
     * Opens the store's purchase screen for the sku. The listener hears purchaseSuccessful with
     * the sku, purchaseCanceled when the user backs out, or purchaseFailed otherwise, also when the
     * billing service is unavailable.
     */
    public void performPurchase(Activity activity, String sku, OnPurchaseCompleteListener listener) {
        // Stored before connecting so that reportFailure can reach it if setup fails; starting a
        // second purchase before the first ends replaces it.
        purchaseListener = listener;
        connect(() -> {
            SkuDetailsParams params = SkuDetailsParams.newBuilder()
                    .setSkusList(Collections.singletonList(sku))
                    .setType(BillingClient.SkuType.INAPP)
                    .build();
            // Details are queried again for the requested sku, because the cached ones belong to
            // the premium item only.
            billingClient.querySkuDetailsAsync(params, (result, skuDetailsList) -> {
                // A non-OK code, a null list and an empty list all end as purchaseFailed.
                if (result.getResponseCode() != BillingClient.BillingResponseCode.OK || skuDetailsList == null || skuDetailsList.isEmpty()) {
                    reportFailure();
                    return;
                }
                // Only the first entry is used, matching the single sku requested.
                BillingResult launchResult = billingClient.launchBillingFlow(activity,
                        BillingFlowParams.newBuilder().setSkuDetails(skuDetailsList.get(0)).build());
                // On success the outcome arrives later in onPurchasesUpdated.
                if (launchResult.getResponseCode() != BillingClient.BillingResponseCode.OK) {
                    reportFailure();
                }
            });
        }, this::reportFailure);
    }

    @Override
    public void onPurchasesUpdated(BillingResult result, List<Purchase> purchases) {
        // Cleared before any reporting, so updates the store sends later without a new purchase
        // reach no listener.
        OnPurchaseCompleteListener listener = purchaseListener;
        purchaseListener = null;
        // An OK code with a null list goes to the else branch, where it counts as a failure.
        if (result.getResponseCode() == BillingClient.BillingResponseCode.OK && purchases != null) {
            // When every listed purchase is still pending, no callback fires and the cleared
            // listener hears nothing.
            for (Purchase purchase : purchases) {
                // A pending purchase is reported once the store tells it is purchased.
                if (purchase.getPurchaseState() != Purchase.PurchaseState.PURCHASED) {
                    continue;
                }
                acknowledge(purchase);
                // OR-assigned, so another sku in the same update cannot clear the flag.
                premiumItemPurchased |= purchase.getSkus().contains(PREMIUM_ITEM_SKU);
                if (listener != null) {
                    // One purchase can carry several skus, and the listener hears each of them.
                    for (String sku : purchase.getSkus()) {
                        listener.purchaseSuccessful(sku);
                    }
                }
            }
        } else if (listener != null) {
            // USER_CANCELED is the only code that counts as a cancel; any other non-OK code is a
            // failure.
            if (result.getResponseCode() == BillingClient.BillingResponseCode.USER_CANCELED) {
                listener.purchaseCanceled();
            } else {
                listener.purchaseFailed();
            }
        }
    }

    /**
     * Used when setup fails, when the detail query fails and when launching fails; does nothing
     * once the listener is cleared.
     */
    private void reportFailure() {
        OnPurchaseCompleteListener listener = purchaseListener;
        purchaseListener = null;
        if (listener != null) {
            listener.purchaseFailed();
        }
    }

    /**
     * Runs onReady once the client is connected, or onUnavailable when the billing service does
     * not connect. Either may be null.
     */
    private void connect(Runnable onReady, Runnable onUnavailable) {
        if (billingClient == null) {
            // Built with the application context, so the long-lived singleton holds no activity.
            billingClient = BillingClient.newBuilder(KinoDeApplication.getInstance().getApplicationContext())
                    .setListener(this)
                    .enablePendingPurchases()
                    .build();
        }
        // A ready client runs the work directly, without querying the premium item again.
        if (billingClient.isReady()) {
            if (onReady != null) {
                onReady.run();
            }
            return;
        }
        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult result) {
                if (result.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    // Started on every successful setup, so the cache is refreshed after each
                    // reconnect; onReady runs right after, before these queries answer.
                    queryPremiumItem();
                    if (onReady != null) {
                        onReady.run();
                    }
                } else if (onUnavailable != null) {
                    onUnavailable.run();
                }
            }

            @Override
            public void onBillingServiceDisconnected() {
                // The next call connects again.
            }
        });
    }

    /**
     * Fetches the premium item's details and whether the user owns it.
     */
    private void queryPremiumItem() {
        SkuDetailsParams params = SkuDetailsParams.newBuilder()
                .setSkusList(Collections.singletonList(PREMIUM_ITEM_SKU))
                .setType(BillingClient.SkuType.INAPP)
                .build();
        // Both queries run independently; a failed details query keeps any earlier cached details.
        billingClient.querySkuDetailsAsync(params, (result, skuDetailsList) -> {
            if (result.getResponseCode() == BillingClient.BillingResponseCode.OK && skuDetailsList != null && !skuDetailsList.isEmpty()) {
                premiumItemSkuDetails = skuDetailsList.get(0);
            }
        });
        billingClient.queryPurchasesAsync(BillingClient.SkuType.INAPP, (result, purchases) -> {
            // A failed query leaves the flag as it was instead of clearing it.
            if (result.getResponseCode() != BillingClient.BillingResponseCode.OK) {
                return;
            }
            boolean purchased = false;
            for (Purchase purchase : purchases) {
                if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED && purchase.getSkus().contains(PREMIUM_ITEM_SKU)) {
                    acknowledge(purchase);
                    purchased = true;
                }
            }
            // Replaces the flag with the query's result, so a purchase that is no longer listed
            // turns it back to false.
            premiumItemPurchased = purchased;
        });
    }

    /**
     * The store refunds a purchase that is not acknowledged within three days.
     */
    private void acknowledge(Purchase purchase) {
        // Skips purchases that are already acknowledged, so repeated queries send no second
        // request.
        if (!purchase.isAcknowledged()) {
            // The result callback is empty; a purchase still unacknowledged is tried again the
            // next time a query or update lists it.
            billingClient.acknowledgePurchase(AcknowledgePurchaseParams.newBuilder()
                    .setPurchaseToken(purchase.getPurchaseToken())
                    .build(), result -> { });
        }
    }
}
