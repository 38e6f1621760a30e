package adsinit;

import android.content.Context;

/**
 * Stand-in for the Mobile Ads SDK, which is not rebuilt: initialization run on an executor.
 */
public final class InitRunnable implements Runnable {
    public final AdsInitializer initializer;
    public final Context context;
    public final int kind;

    public InitRunnable(AdsInitializer initializer, Context context, int kind) {
        this.initializer = initializer;
        this.context = context;
        this.kind = kind;
    }

    @Override
    public void run() {
        initializer.initializeOnCallingThread(context);
    }
}
