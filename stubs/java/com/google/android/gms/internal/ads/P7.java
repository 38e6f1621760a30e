package com.google.android.gms.internal.ads;

/**
 * Stand-in for the Mobile Ads SDK, which is not rebuilt: the flags that allow initializing on a
 * background thread.
 */
public final class P7 {
    public static final n7 a = new n7();
    public static final n7 b = new n7();
}
