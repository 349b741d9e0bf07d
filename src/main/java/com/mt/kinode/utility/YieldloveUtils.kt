/*
 * Holds the latest consent flag and hands it to subscribers once.
 */
package com.mt.kinode.utility

import rx.Observable
import rx.subjects.BehaviorSubject

class YieldloveUtils {

    companion object {

        /**
         * Replays the most recent value to each new subscriber.
         */
        private val subject = BehaviorSubject.create<Boolean>()

        @JvmStatic
        fun observeConsentGivenOnce(): Observable<Boolean> = subject.take(1)

        @JvmStatic
        fun setConsentGiven(isConsentGiven: Boolean) {
            subject.onNext(isConsentGiven)
        }

    }

}
