/*
 * Requests the spotlight list from ApiService, passing the device token, account token,
 * accept-language, user agent and application name. Results are moved onto the injected scheduler
 * with observeOn, and the caller chooses the subscribing thread.
 */
package com.mt.kinode.spotlight.interactors

import com.mt.kinode.network.ApiService
import com.mt.kinode.objects.UserData
import com.mt.kinode.objects.VersionData
import com.mt.kinode.spotlight.models.SpotlightsResponseWrapper
import com.mt.kinode.spotlight.mvp.SpotlightHome
import com.mt.kinode.utility.DeviceUuidFactory

import javax.inject.Inject

import rx.Observable
import rx.Scheduler

class SpotlightInteractorImpl @Inject constructor(private val apiService: ApiService, private val androidScheduler: Scheduler) : SpotlightHome.SpotlightInteractor {

    override fun getSpotlightList(): Observable<SpotlightsResponseWrapper> = apiService.getSpotlight(DeviceUuidFactory.getTokenFromUuid(),
            UserData.getInstance().userAccount.accountToken, VersionData.getInstance().acceptLanguage,
            VersionData.getInstance().userAgent, VersionData.getInstance().applicationName).observeOn(
            androidScheduler)

}
