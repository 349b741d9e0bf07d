/*
 * An unchecked exception whose fixed message says the location has no cinemas.
 */
package com.mt.kinode.utility;

public class LocationHasNoCinemasException extends RuntimeException {
    @Override
    public String getMessage() {
        return "This location has no cinemas, so we throw an exception. Tell the user he can't do no thing";
    }
}
