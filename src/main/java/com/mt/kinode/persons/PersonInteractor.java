/*
 * Contract for loading one person by id, delivered as an RxJava Observable of Person.
 */
package com.mt.kinode.persons;

import com.mt.kinode.persons.models.Person;

import rx.Observable;

public interface PersonInteractor {

    Observable<Person> getPersonInfo(long personId);
}
