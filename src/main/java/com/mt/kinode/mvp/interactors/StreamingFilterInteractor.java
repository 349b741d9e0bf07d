/*
 * Declares one call that yields the streaming services list as an Observable of BasicResponse.
 */
package com.mt.kinode.mvp.interactors;

import com.mt.kinode.models.BasicResponse;

import rx.Observable;

public interface StreamingFilterInteractor extends BaseInteractor {
    Observable<BasicResponse> getStreamingServicesList();
}
