/*
 * Contract for a screen showing one person: their details, their roles grouped under string keys,
 * and a loading indicator.
 */
package com.mt.kinode.persons.views;

import com.mt.kinode.models.BasicItem;
import com.mt.kinode.persons.models.Person;

import java.util.List;
import java.util.Map;

public interface PersonView {

    void showPersonDetails(Person person);

    void showLoading();

    void hideLoading();

    void showPersonRoles(Map<String, List<BasicItem>> roles);

}
