/*
 * Shared callbacks: show or hide a dialog and open details for an id.
 */
package com.mt.kinode.mvp.views;

public interface ShowDetailsView {
    void showDialog();
    void hideDialog();
    void startDetails(int id);
}
