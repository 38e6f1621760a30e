package com.google.android.gms.internal.ads;

import adsinit.AdsInitializer;

/**
 * Stand-in for the Mobile Ads SDK, which is not rebuilt: the completion callback. It marks the initializer
 * initialized, then tells each queued listener the status and clears the queue.
 */
public final class Cm implements Runnable {
    public final AdsInitializer initializer;
    public final int kind;

    public Cm(AdsInitializer initializer, int kind) {
        this.initializer = initializer;
        this.kind = kind;
    }

    @Override
    public void run() {
        synchronized (initializer.lock) {
            initializer.initializing = false;
            initializer.initialized = true;
            for (Object listener : initializer.listeners) {
                ((OnInitializationCompleteListener) listener).onInitializationComplete(initializer.getInitializationStatus());
            }
            initializer.listeners.clear();
        }
    }
}
