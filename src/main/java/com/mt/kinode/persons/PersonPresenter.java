/*
 * Single entry point for asking a presenter to load a person by id; it returns nothing.
 */
package com.mt.kinode.persons;

public interface PersonPresenter {

    void getPersonInformation(long personId);
}
