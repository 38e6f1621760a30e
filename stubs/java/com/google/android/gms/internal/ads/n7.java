package com.google.android.gms.internal.ads;

/**
 * Stand-in for the Mobile Ads SDK, which is not rebuilt: one Boolean flag, off unless a test sets it.
 */
public final class n7 {
    public Boolean value = false;

    public Object s() {
        return value;
    }
}
