package com.mt.kinode.listeners;

/**
 * Carries no arguments, so implementers learn nothing about how the dialog was closed.
 */
public interface DialogDismissListener {
    /**
     * Called when the dialog is dismissed.
     */
    void dismissed();
}
