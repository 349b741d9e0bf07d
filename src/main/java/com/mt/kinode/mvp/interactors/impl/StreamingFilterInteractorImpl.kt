/*
 * Fetches the streaming-services list from ApiService and delivers it on the injected scheduler.
 * The request uses the device-UUID token, the account token and coordinates from the injected
 * UserData, and values from VersionData.
 */
package com.mt.kinode.mvp.interactors.impl

import com.mt.kinode.models.BasicResponse
import com.mt.kinode.mvp.interactors.StreamingFilterInteractor
import com.mt.kinode.network.ApiService
import com.mt.kinode.objects.UserData
import com.mt.kinode.objects.VersionData
import com.mt.kinode.utility.DeviceUuidFactory

import javax.inject.Inject

import rx.Observable
import rx.Scheduler

class StreamingFilterInteractorImpl @Inject
    constructor(private val service: ApiService, private val androidScheduler: Scheduler, private val userData: UserData) : StreamingFilterInteractor {

    override fun getStreamingServicesList(): Observable<BasicResponse> {
        // The country code sent is always the literal "DE", whatever userData holds. The 0 before
        // it is passed as written.
        return service.getStreamingServices(DeviceUuidFactory.getTokenFromUuid(),
                userData.userAccount.accountToken, VersionData.getInstance().acceptLanguage,
                VersionData.getInstance().userAgent, VersionData.getInstance().applicationName, userData.userLocationData.userLocation.longitude,
                userData.userLocationData.userLocation.latitude, 0, "DE").observeOn(androidScheduler);
    }

}
