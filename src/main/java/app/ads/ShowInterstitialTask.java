/*
 * Runnable that AppApplication.showInterstitial posts when the Audience Network ad is loaded. It
 * dismisses the loading dialog, shows the ad, then reloads with a kind-1 InterstitialListener, so
 * closing the ad calls listener.onAdComplete. showCount then restarts from 0.
 */
package app.ads;

import android.app.Activity;

import common.AdCompletionListener;

import dialogs.LoadingDialog;

public final class ShowInterstitialTask implements Runnable {
    public final AdCompletionListener listener;
    public final Activity activity;

    public ShowInterstitialTask(AdCompletionListener listener, Activity activity) {
        this.listener = listener;
        this.activity = activity;
    }

    @Override
    public final void run() {
        if (AppApplication.loadingDialog != null) {
            LoadingDialog.dismissCurrent();
        }
        AppApplication.interstitialAd.show();
        AppApplication.interstitialAd.loadAd(AppApplication.interstitialAd.buildLoadAdConfig().withAdListener(new InterstitialListener(this, 1)).build());
        AppApplication.showCount = 0;
    }
}
