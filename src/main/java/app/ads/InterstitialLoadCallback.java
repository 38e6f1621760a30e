/*
 * Stores the fallback interstitial from LoadedInterstitial.load in
 * AppApplication.interstitialHolder on success and clears it on failure. That field decides
 * whether showInterstitial can use the fallback path.
 */
package app.ads;

import adload.LoadCallback;
import admodel.LoadError;
import interstitial.LoadedInterstitial;

public final class InterstitialLoadCallback extends LoadCallback {
    @Override
    public final void onLoadSucceeded(Object o) {
        AppApplication.interstitialHolder = (LoadedInterstitial) o;
    }

    @Override
    public final void onLoadFailed(LoadError error) {
        AppApplication.interstitialHolder = null;
    }
}
