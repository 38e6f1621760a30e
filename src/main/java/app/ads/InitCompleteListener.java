package app.ads;

import android.util.Log;

import com.google.android.gms.internal.ads.OnInitializationCompleteListener;

/**
 * Registered by AppApplication.onCreate; logs the status once Mobile Ads initialization completes.
 */
public final class InitCompleteListener implements OnInitializationCompleteListener {
    /**
     * Only logs. String concatenation turns a null status into the text null.
     */
    @Override
    public final void onInitializationComplete(String status) {
        Log.d("AppApplication", "Mobile Ads initialized: " + status);
    }
}
