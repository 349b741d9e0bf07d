/*
 * Provides streaming lists in three ways, and every result is observed on the injected scheduler.
 * Category-ID and query lookups go through ItemListRepository. The streaming-services list comes
 * straight from ApiService.
 */
package com.mt.kinode.mvp.interactors.impl

import com.mt.kinode.models.BasicResponse
import com.mt.kinode.models.ItemsResponse
import com.mt.kinode.mvp.interactors.StreamingCategoryListInteractor
import com.mt.kinode.network.ApiService
import com.mt.kinode.network.ItemListRepository
import com.mt.kinode.objects.UserData
import com.mt.kinode.objects.VersionData
import com.mt.kinode.utility.DeviceUuidFactory

import javax.inject.Inject

import rx.Observable
import rx.Scheduler

class StreamingCategoryListInteractorImpl @Inject
constructor(private val repository: ItemListRepository, private val apiService: ApiService, private val androidScheduler: Scheduler) : StreamingCategoryListInteractor {

    override fun getMovieListByCategoryId(id: Long): Observable<ItemsResponse> {
        // The ID is sent as its decimal string, so 42L becomes "42".
        return repository.getMovieListFromCategoryId(id.toString())
                .observeOn(androidScheduler);
    }

    override fun getMovieList(query: String): Observable<ItemsResponse> {
        // The query goes to the repository with the prefix "1.1.2", so "abc" becomes "1.1.2abc".
        return repository.getStreamingMoviesByQuery("1.1.2"+query).observeOn(androidScheduler);
    }

    override fun getStreamingServicesList(): Observable<BasicResponse> {
        // Reads the UserData singleton at call time rather than an injected instance. A literal 0
        // comes before the stored country code.
        return apiService.getStreamingServices(DeviceUuidFactory.getTokenFromUuid(),
                UserData.getInstance().userAccount.accountToken, VersionData.getInstance().acceptLanguage,
                VersionData.getInstance().userAgent, VersionData.getInstance().applicationName, UserData.getInstance().userLocationData.userLocation.longitude,
                UserData.getInstance().userLocationData.userLocation.latitude, 0, UserData.getInstance().userLocationData.countryCode).observeOn(androidScheduler);
    }
}
