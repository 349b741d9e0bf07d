package com.mt.kinode.listeners;

/**
 * Success and failure both carry a value of the same type T.
 */
public interface GenericBaseListener<T> {
    /**
     * Called on success.
     */
    void onSuccess(T response);

    /**
     * Called on failure.
     */
    void onFail(T error);
}
