package com.mt.kinode.listeners;

/**
 * Notifies about the outcome of a purchase.
 */
public interface OnPurchaseCompleteListener {

    /**
     * Activities that want to listen when this action will be performed should implement this
     * callback method.
     */
    void purchaseSuccessful(String orderUid);

    /**
     * Activities that want to execute some code when purchase has failed should implement this
     * callback method.
     */
    void purchaseFailed();

    /**
     * Activities that want to execute some code when purchase has cancel should implement this
     * callback method.
     */
    void purchaseCanceled();
}
