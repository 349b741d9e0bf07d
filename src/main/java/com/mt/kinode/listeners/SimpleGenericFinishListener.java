package com.mt.kinode.listeners;

/**
 * Generic form of a finish callback that hands over a result of type T.
 */
public interface SimpleGenericFinishListener<T> {
    /**
     * You can expand this listener if you want to pass some data (int,boolean...) when listener has finished.
     */
    void onFinish(T returnObject);
}
