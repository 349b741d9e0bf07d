/*
 * Wraps two ApiService calls, one for movie details by ID and one for free-text search, and
 * observes both on the injected scheduler. Both calls are filled from the device-UUID token, the
 * injected UserData and the VersionData singleton.
 */
package com.mt.kinode.mvp.interactors.impl

import com.mt.kinode.content.CinemasManager
import com.mt.kinode.models.ItemsResponse
import com.mt.kinode.mvp.interactors.SearchItemInteractor
import com.mt.kinode.network.ApiService
import com.mt.kinode.objects.Movie
import com.mt.kinode.objects.UserData
import com.mt.kinode.objects.VersionData
import com.mt.kinode.utility.DeviceUuidFactory
import com.mt.kinode.utility.StringUtility

import javax.inject.Inject

import rx.Observable
import rx.Scheduler

class SearchItemInteractorImpl @Inject
/**
 * apiService and scheduler are internal vars, so code in the same module can replace them after
 * injection.
 */
constructor(internal var apiService: ApiService, internal var scheduler: Scheduler, private val userData: UserData) : SearchItemInteractor {

    override fun getMovieDetail(movieId: Long): Observable<Movie>? {

        // Location, country code and range go only into this detail request. The literal 0 sits
        // between latitude and range, and the argument order must match
        // ApiService.getMovieDetails.
        return apiService.getMovieDetails(DeviceUuidFactory.getTokenFromUuid(),
                userData.userAccount.accountToken, VersionData.getInstance().acceptLanguage,
                VersionData.getInstance().userAgent, VersionData.getInstance().applicationName, movieId, userData.userLocationData.countryCode,
                userData.userLocationData.userLocation.longitude, userData.userLocationData.userLocation.latitude, 0, userData.userLocationData.range)
                .observeOn(scheduler)
    }

    override fun getItemsForQuery(query: String): Observable<ItemsResponse> {
        // Instead of a location, the search sends the cinema IDs held by CinemasManager, which
        // StringUtility joins into one string at call time.
        return apiService.searchItems(DeviceUuidFactory.getTokenFromUuid(), userData.userAccount.accountToken, VersionData.getInstance().acceptLanguage,
                VersionData.getInstance().userAgent, VersionData.getInstance().applicationName, query, StringUtility.stringFromIntegerList(CinemasManager.INSTANCE.getCinemaIds()))
                .observeOn(scheduler)
    }
}
