package com.google.android.gms.internal.ads;

/**
 * Stand-in for the Mobile Ads SDK, which is not rebuilt: the mediation adapter creator. No adapters
 * are created here.
 */
public final class xa {
}
