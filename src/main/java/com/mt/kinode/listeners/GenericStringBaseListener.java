package com.mt.kinode.listeners;

/**
 * Like GenericBaseListener, but failure carries only a message string instead of a T.
 */
public interface GenericStringBaseListener<T> {
    /**
     * Called on success.
     */
    void onSuccess(T response);

    /**
     * Called on failure with an error message.
     */
    void onFail(String error);
}
