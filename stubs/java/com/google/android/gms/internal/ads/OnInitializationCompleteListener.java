package com.google.android.gms.internal.ads;

/**
 * Stand-in for the Mobile Ads SDK, which is not rebuilt: told once initialization has completed.
 */
public interface OnInitializationCompleteListener {
    void onInitializationComplete(String status);
}
