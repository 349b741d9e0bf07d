package com.mt.kinode.listeners;

/**
 * This listener can be used if you need to notify someone about specific action in your code.
 */
public interface SimpleFinishListener {
    /**
     * Activities that want to be notified about particular action in your code should implement this
     * callback method.
     */
    void onFinish();
}
