// Stand-in for the Facebook Audience Network SDK's AdError, not that SDK: the error that a load
// reports. Compile and test time only; the SDK's jar holds none of it.
package com.facebook.ads;

/**
 * Holds only a message, unlike the SDK's AdError, which also carries an error code.
 */
public class AdError {

    private final String errorMessage;

    public AdError(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
