// Stand-in for Yieldlove's YieldloveException (ad service, not rebuilt).
package com.yieldlove.adIntegration.exceptions;

public class YieldloveException extends Exception {

    public YieldloveException(String message) {
        super(message);
    }
}
