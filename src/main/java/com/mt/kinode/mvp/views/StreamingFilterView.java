/*
 * Streaming filter screen: it shows the services, plus loading and error states.
 */
package com.mt.kinode.mvp.views;

public interface StreamingFilterView {

    void showServices();
    void showLoading();
    void hideLoading();
    void showError();

}
