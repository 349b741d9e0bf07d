/*
 * Loads the streaming services for a filter screen and marks the ones the user selected, keeping
 * the list in the shared ServicesManager singleton. When the singleton's intro list is empty, the
 * interactor fetches the services on a new thread. onNext then clears the manager and copies the
 * first category's services into it. It restores the saved selection from PrefsUtils, checks the
 * matching services and refreshes the selected size before telling the view. When the list is
 * already filled, the network is skipped and the current selection is only re-applied to the
 * cached list.
 */
package com.mt.kinode.mvp.presenters.impl;

import com.mt.kinode.content.ServicesManager;
import com.mt.kinode.models.BasicResponse;
import com.mt.kinode.models.Services;
import com.mt.kinode.models.ServicesCategoryResponse;
import com.mt.kinode.mvp.interactors.StreamingFilterInteractor;
import com.mt.kinode.mvp.presenters.StreamingFilterPresenter;
import com.mt.kinode.mvp.views.StreamingFilterView;
import com.mt.kinode.utility.PrefsUtils;
import com.mt.kinode.utility.ProjectUtility;

import javax.inject.Inject;

import rx.Subscriber;
import rx.schedulers.Schedulers;

public class StreamingFilterPresenterImpl implements StreamingFilterPresenter {

    private StreamingFilterView view;
    private final StreamingFilterInteractor interactor;

    @Inject
    public StreamingFilterPresenterImpl(StreamingFilterView view, StreamingFilterInteractor interactor) {
        this.view = view;
        this.interactor = interactor;
    }


    @Override
    public void fetchStreamingProviders() {
        // When no view is set, nothing happens at all, not even the loading state.
        if (view != null) {

            view.showLoading();
            // The singleton's intro list acts as the cache: an empty list triggers a network load,
            // and any other content is reused as it is.
            if (ServicesManager.INSTANCE.getIntroServicesList().isEmpty()) {
                interactor.getStreamingServicesList()
                        .subscribeOn(Schedulers.newThread())
                        .unsubscribeOn(Schedulers.newThread())
                        .subscribe(new Subscriber<BasicResponse>() {
                            @Override
                            public void onCompleted() {
                                // Loading is hidden only when the stream completes, after onNext
                                // has shown the services; onError only calls showError.
                                if (view != null)
                                    view.hideLoading();
                            }

                            @Override
                            public void onError(Throwable e) {
                                e.printStackTrace();
                                if (view != null) {
                                    view.showError();
                                }
                            }

                            @Override
                            public void onNext(BasicResponse basicResponse) {
                                ServicesManager.INSTANCE.clearAll();

                                // The first category's services are copied into the manager's
                                // intro list, then the selected ids are replaced by those saved in
                                // preferences, so the loop below compares against the stored
                                // selection.
                                ProjectUtility.copyListToList(((ServicesCategoryResponse) basicResponse.getCategories().get(0)).getServices(), ServicesManager.INSTANCE.getIntroServicesList());
                                ServicesManager.INSTANCE.setSelectedServices(PrefsUtils.getPreferedServices());
                                for (Services service : ServicesManager.INSTANCE.getIntroServicesList()) {
                                    if (ServicesManager.INSTANCE.getSelectedServices().contains(service.getId()))
                                        service.setChecked(true);
                                }
                                // Placed after the check loop so that it sees the flags just set.
                                ServicesManager.INSTANCE.refreshSelectedSize();

                                if (view != null) {
                                    view.showServices();
                                }
                            }

                        });
            } else {

                // Cached path: re-applies the manager's current selection; flags that are already
                // true stay true, because nothing is unchecked here.
                for (Services service : ServicesManager.INSTANCE.getIntroServicesList()) {
                    if (ServicesManager.INSTANCE.getSelectedServices().contains(service.getId()))
                        service.setChecked(true);
                }
                ServicesManager.INSTANCE.refreshSelectedSize();

                if (view != null) {
                    view.showServices();
                    // Both calls run at once on this path, unlike the network path, where
                    // hideLoading waits for onCompleted.
                    view.hideLoading();
                }
            }
        }

    }

    @Override
    public void cancel(){}


}
