/*
 * Fetches one person's details from ApiService by id. It sends the device token, the account
 * token, the language, user agent and application name from VersionData, and the user's country
 * code. Results are observed on the injected scheduler, and the subscribing thread is left to the
 * caller.
 */
package com.mt.kinode.persons

import com.mt.kinode.network.ApiService
import com.mt.kinode.objects.UserData
import com.mt.kinode.objects.VersionData
import com.mt.kinode.persons.models.Person
import com.mt.kinode.utility.DeviceUuidFactory
import javax.inject.Inject
import rx.Observable
import rx.Scheduler

class NetworkPersonInteractor @Inject constructor(internal var service: ApiService, internal var scheduler: Scheduler, internal var userData: UserData) :
        PersonInteractor {

    override fun getPersonInfo(id: Long): Observable<Person> {
        return service.getActorInfo(
                DeviceUuidFactory.getTokenFromUuid(),
                userData.userAccount.accountToken,
                VersionData.getInstance().acceptLanguage,
                VersionData.getInstance().userAgent,
                VersionData.getInstance().applicationName,
                id,
                userData.userLocationData.countryCode
        ).observeOn(scheduler)
    }

}
