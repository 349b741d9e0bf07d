/*
 * Groups the view, interactor and presenter contracts for loading spotlights: the presenter
 * fetches through the interactor's Observable and drives the view's loading, error and list
 * callbacks.
 */
package com.mt.kinode.spotlight.mvp

import com.mt.kinode.spotlight.models.Spotlight
import com.mt.kinode.spotlight.models.SpotlightsResponseWrapper

import rx.Observable

interface SpotlightHome {

    interface SpotlightView {
        fun showLoading()
        fun showError()
        fun showSpotlightList(spotlightList: List<Spotlight>)
        fun hideLoading()
    }

    interface SpotlightInteractor {
        fun getSpotlightList(): Observable<SpotlightsResponseWrapper>
    }

    interface SpotlightPresenter {
        fun fetchSpotlights()
    }
}
