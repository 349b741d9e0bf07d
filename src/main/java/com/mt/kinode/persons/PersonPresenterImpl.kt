/*
 * Drives PersonView for a person screen. If BasicItemManager already holds a person with the same
 * id, that person is shown at once. Otherwise the person is fetched through the interactor and
 * then cached there. Both paths show the details first, then the roles grouped by getPersonRoles.
 */
package com.mt.kinode.persons

import com.mt.kinode.content.BasicItemManager
import com.mt.kinode.models.BasicItem
import com.mt.kinode.persons.models.Person
import com.mt.kinode.persons.views.PersonView
import javax.inject.Inject
import rx.Subscriber
import rx.schedulers.Schedulers

class PersonPresenterImpl @Inject constructor(internal var view: PersonView, internal var interactor: PersonInteractor) : PersonPresenter {


    override fun getPersonInformation(id: Long) {
        view.showLoading()
        if (BasicItemManager.INSTANCE.person?.id == id) {
            view.showPersonDetails(BasicItemManager.INSTANCE.person)
            view.showPersonRoles(getPersonRoles(BasicItemManager.INSTANCE.person))
            view.hideLoading()
        } else {
            // The request is subscribed on a new thread. An error only prints the trace and hides
            // loading. On success, hideLoading waits for onCompleted.
            interactor.getPersonInfo(id).subscribeOn(Schedulers.newThread()).subscribe(object : Subscriber<Person>() {
                override fun onCompleted() {
                    view.hideLoading()
                }

                override fun onError(e: Throwable) {
                    e.printStackTrace()
                    view.hideLoading()
                }

                override fun onNext(person: Person) {
                    BasicItemManager.INSTANCE.person = person
                    view.showPersonDetails(person)
                    view.showPersonRoles(getPersonRoles(person))
                }
            })
        }
    }

    private fun getPersonRoles(person: Person): HashMap<String, MutableList<BasicItem>> {
        val roles = linkedMapOf(
                "actor" to mutableListOf<BasicItem>(),
                "director" to mutableListOf<BasicItem>(),
                "producer" to mutableListOf<BasicItem>(),
                "writer" to mutableListOf<BasicItem>(),
                "other" to mutableListOf<BasicItem>()
        )

        for (item in person.movieRoles) {
            for (personRole in item.roles) {
                // Role names other than the five keys are skipped, and the match is exact. An item
                // with several roles joins each matching list: roles actor and director put it in
                // both lists, and a role of composer puts it in none.
                roles[personRole.role]?.add(item)
            }
        }

        for (item in person.tvShowRoles) {
            for (personRole in item.roles) {
                roles[personRole.role]?.add(item)
            }
        }

        return roles
    }
}
