/*
 * Common contract for presenters that bind to a view of type T through attach and release it
 * through detach.
 */
package com.mt.kinode.mvp.presenters;

public interface BasePresenter<T> {

  void attach(T view);

  void detach(T view);

}
