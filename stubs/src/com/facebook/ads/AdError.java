// Stand-in for Audience Network's AdError: the message of a failed load.
package com.facebook.ads;

public final class AdError {
    public final String errorMessage;

    public AdError(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
