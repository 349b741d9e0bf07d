/*
 * Fetches cinema categories from ApiService and delivers them on the injected scheduler. The
 * request is filled from the UserData and VersionData singletons and from the device-UUID token.
 */
package com.mt.kinode.mvp.interactors.impl

import com.mt.kinode.models.CinemaCategoryResponse
import com.mt.kinode.mvp.interactors.CinemaFilterInteractor
import com.mt.kinode.network.ApiService
import com.mt.kinode.objects.UserData
import com.mt.kinode.objects.VersionData
import com.mt.kinode.utility.DeviceUuidFactory

import javax.inject.Inject

import rx.Observable
import rx.Scheduler

import timber.log.Timber

class CinemaFilterInteractorImpl @Inject
constructor(private val apiService: ApiService, private val androidScheduler: Scheduler) : CinemaFilterInteractor {

    override fun getCinemaCategory(): Observable<CinemaCategoryResponse> {
        Timber.e("rtesetartgef");
        // The arguments are positional and must follow the parameter order of
        // ApiService.getCinemas. Longitude comes before latitude, and both are read from
        // userLocation. The automatic-location flag, country code and range are read from
        // userLocationData. All of these values are read when this method runs, not when the
        // Observable is subscribed.
        return apiService.getCinemas(DeviceUuidFactory.getTokenFromUuid(),
                UserData.getInstance().userAccount.accountToken, VersionData.getInstance().acceptLanguage,
                VersionData.getInstance().userAgent, VersionData.getInstance().applicationName, UserData.getInstance().userLocation.userLocation.longitude,
                UserData.getInstance().userLocation.userLocation.latitude,
                UserData.getInstance().userLocationData.isAutomaticLocationAsInt, UserData.getInstance().userLocationData.countryCode,
                UserData.getInstance().userLocationData.range).observeOn(androidScheduler);
    }


}
