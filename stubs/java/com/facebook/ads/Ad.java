package com.facebook.ads;

/**
 * Stand-in for the Audience Network SDK: an ad that its listener callbacks name.
 */
public interface Ad {
}
