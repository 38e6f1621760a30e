package com.google.android.gms.internal.ads;

import android.content.Context;

/**
 * Stand-in for the Mobile Ads SDK, which is not rebuilt: the client flags. Their values are the
 * defaults in n7, so there is nothing to load.
 */
public final class q7 {
    public static final n7 J9 = new n7();

    public static void a(Context context) {
    }
}
