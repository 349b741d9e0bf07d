/*
 * Holds the intro list of services and the set of selected service ids, and publishes the
 * selection size through a serialized PublishSubject. Only refreshSelectedSize and clearAll emit;
 * the setters and direct changes to the returned set do not, so callers must call
 * refreshSelectedSize after changing the selection.
 */
package com.mt.kinode.content;

import com.mt.kinode.models.Services;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import rx.subjects.PublishSubject;
import rx.subjects.SerializedSubject;
import rx.subjects.Subject;

public enum ServicesManager {
    INSTANCE;

    private List<Services> introServicesList;
    /**
     * A HashSet, so adding the same id twice leaves the count unchanged.
     */
    private HashSet<Integer> selectedServices;
    private Subject<Integer, Integer> sizeOfServices;

    ServicesManager() {
        introServicesList = new ArrayList<>();
        selectedServices = new HashSet<>();
        sizeOfServices = new SerializedSubject<>(PublishSubject.create());
    }

    public List<Services> getIntroServicesList() {
        return introServicesList;
    }

    public void setIntroServicesList(List<Services> introServicesList) {
        this.introServicesList = introServicesList;
    }

    public HashSet<Integer> getSelectedServices() {
        return selectedServices;
    }

    public void setSelectedServices(HashSet<Integer> selectedServices) {
        this.selectedServices = selectedServices;
    }

    public Subject<Integer, Integer> observeSize() {
        return sizeOfServices;
    }

    public void emmitNext(int size) {
        if (sizeOfServices != null) {
            sizeOfServices.onNext(size);
        }
    }

    public void refreshSelectedSize() {
        emmitNext(selectedServices.size());
    }

    /**
     * Subscribers receive 0 after the clear.
     */
    public void clearAll(){
        introServicesList.clear();
        selectedServices.clear();
        refreshSelectedSize();
    }
}
