package interstitial;

import admodel.AdLoadRequest;
import admodel.LoadError;

import adload.LoadCallback;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the fallback ad SDK, which is not rebuilt, with no network: a full-screen ad. An empty ad
 * unit id fails to load, any other loads. Results come on the main looper; a shown ad closes at
 * once and runs its dismissal callback.
 */
public final class LoadedInterstitial {
    private static final Handler handler = new Handler(Looper.getMainLooper());
    private Runnable onDismissed;

    public static void load(Context context, String adUnitId, AdLoadRequest request, LoadCallback callback) {
        handler.post(() -> {
            if (adUnitId == null || adUnitId.isEmpty()) {
                callback.onLoadFailed(new LoadError("No fill"));
            } else {
                callback.onLoadSucceeded(new LoadedInterstitial());
            }
        });
    }

    public void setOnDismissed(Runnable onDismissed) {
        this.onDismissed = onDismissed;
    }

    public void show(Activity activity) {
        if (onDismissed != null) {
            handler.post(onDismissed);
        }
    }
}
