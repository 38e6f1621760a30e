package com.facebook.ads;

/**
 * Stand-in for the Audience Network SDK: why an ad did not load.
 */
public final class AdError {
    public final String message;

    public AdError(String message) {
        this.message = message;
    }
}
