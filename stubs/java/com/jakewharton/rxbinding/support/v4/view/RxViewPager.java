// Stand-in for RxBinding's support-v4 RxViewPager: page selections of an androidx ViewPager as an RxJava 1 Observable.
package com.jakewharton.rxbinding.support.v4.view;

import androidx.viewpager.widget.ViewPager;

import rx.Observable;
import rx.android.MainThreadSubscription;

public final class RxViewPager {

    private RxViewPager() {
    }

    /** Emits the current item on subscribe, then each newly selected page. Subscribe on the main thread. */
    public static Observable<Integer> pageSelections(ViewPager view) {
        return Observable.create(subscriber -> {
            MainThreadSubscription.verifyMainThread();
            ViewPager.OnPageChangeListener listener = new ViewPager.SimpleOnPageChangeListener() {
                @Override
                public void onPageSelected(int position) {
                    if (!subscriber.isUnsubscribed()) {
                        subscriber.onNext(position);
                    }
                }
            };
            view.addOnPageChangeListener(listener);
            subscriber.add(new MainThreadSubscription() {
                @Override
                protected void onUnsubscribe() {
                    view.removeOnPageChangeListener(listener);
                }
            });
            subscriber.onNext(view.getCurrentItem());
        });
    }
}
