/*
 * Loads the list of streaming providers, with cancel to stop the request.
 */
package com.mt.kinode.mvp.presenters;

public interface StreamingFilterPresenter {
    void fetchStreamingProviders();

    void cancel();
}
