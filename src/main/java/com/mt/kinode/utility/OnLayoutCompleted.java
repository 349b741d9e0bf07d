/*
 * A callback whose onLayout returns a raw RxJava 1 Observable.
 */
package com.mt.kinode.utility;

import rx.Observable;

public interface OnLayoutCompleted {
    Observable onLayout();
}
