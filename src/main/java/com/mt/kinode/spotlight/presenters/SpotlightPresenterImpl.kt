/*
 * Loads spotlights once and reuses them from the shared SpotlightManager cache afterwards. On an
 * empty cache it subscribes to the interactor on a new thread, keeps only items that have a type,
 * and shows them, possibly with a rate-app card inserted.
 */
package com.mt.kinode.spotlight.presenters

import com.mt.kinode.content.SpotlightManager
import com.mt.kinode.spotlight.models.Spotlight
import com.mt.kinode.spotlight.models.SpotlightsResponseWrapper
import com.mt.kinode.spotlight.mvp.SpotlightHome
import com.mt.kinode.utility.UsageManager

import javax.inject.Inject

import rx.Subscriber
import rx.schedulers.Schedulers

class SpotlightPresenterImpl @Inject constructor(internal var view: SpotlightHome.SpotlightView, internal var interactor: SpotlightHome.SpotlightInteractor) : SpotlightHome.SpotlightPresenter {

    override fun fetchSpotlights() {
        view.showLoading()
        // Only an empty cache triggers a request; the cached branch shows the list without the
        // rate-app insertion done in onNext.
        if (SpotlightManager.INSTANCE.spotlightList.isEmpty()) {
            interactor.getSpotlightList().subscribeOn(Schedulers.newThread()).subscribe(object : Subscriber<SpotlightsResponseWrapper>() {

                override fun onCompleted() {
                    view.hideLoading()

                }

                override fun onError(e: Throwable) {
                    view.showError()
                    e.printStackTrace()
                }

                override fun onNext(spotlightsResponseWrapper: SpotlightsResponseWrapper) {
                    val list: ArrayList<Spotlight> = arrayListOf()
                    for (spotlight in spotlightsResponseWrapper.spotlights) {
                        if (spotlight.spotlightType != null) {
                            list.add(spotlight)
                            // Only typed spotlights are cached; the rate-app card added below goes
                            // into the local list, not into the cache.
                            SpotlightManager.INSTANCE.spotlightList.add(spotlight)
                        }
                    }
                    insertCustomSpotlights(list)
                    view.showSpotlightList(list)
                }
            })
        } else {
            view.showSpotlightList(SpotlightManager.INSTANCE.spotlightList)
            view.hideLoading()
        }
    }

    fun insertCustomSpotlights(spotlightList: ArrayList<Spotlight>) {
        // Add rate-our-app spotlight if it is not already included
        var isRateAppIncluded = false
        for (spotlight in spotlightList) {
            if (spotlight.spotlightType === Spotlight.SpotlightType.RATE_APP) {
                isRateAppIncluded = true
            }
        }

        if (!isRateAppIncluded && UsageManager.shouldShowRating()) {
            // The card becomes the sixth item when more than five exist: with eight items it lands
            // at index 5, while a list of three gets it at the end.
            if (spotlightList.size > 5) {
                spotlightList.add(5, Spotlight.RATE_APP)
            } else {
                spotlightList.add(Spotlight.RATE_APP)
            }
        }
    }
}
