/*
 * Declares one source of cinema categories, delivered as an rx Observable of
 * CinemaCategoryResponse.
 */
package com.mt.kinode.mvp.interactors;

import com.mt.kinode.models.CinemaCategoryResponse;

import rx.Observable;

public interface CinemaFilterInteractor extends BaseInteractor {
    Observable<CinemaCategoryResponse> getCinemaCategory();
}
