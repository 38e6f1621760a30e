/*
 * Audience Network interstitial listener whose behaviour depends on kind: kind 0 is attached by
 * AppApplication.loadInterstitial, and kind 1 by ShowInterstitialTask. Only onError and
 * onInterstitialDismissed act; the other callbacks return without doing anything. On error, both
 * kinds ask LoadedInterstitial for a fallback ad, whose result reaches
 * AppApplication.interstitialHolder through AppApplication.loadCallback.
 */
package app.ads;

import admodel.AdLoadRequest;
import adrequest.RequestBuilder;

import android.app.Activity;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

import interstitial.LoadedInterstitial;

import prefs.PrefsHelper;

public final class InterstitialListener implements InterstitialAdListener {
    // kind 0: owner is the Activity; any other kind: owner is a ShowInterstitialTask
    public final Object owner;
    public final int kind;

    public InterstitialListener(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    private final void onAdExpired(Ad ad) {
    }

    private final void onAdPaid(Ad ad) {
    }

    private final void onMediaStarted(Ad ad) {
    }

    private final void onMediaEnded(Ad ad) {
    }

    private final void onAdChanged(Ad ad) {
    }

    private final void onAdCreated(Ad ad) {
    }

    private final void onAdFailedLoad(Ad ad) {
    }

    private final void onAdSkipped(Ad ad) {
    }

    private final void onAdPrepared(Ad ad) {
    }

    @Override
    public final void onAdClicked(Ad ad) {
    }

    @Override
    public final void onAdLoaded(Ad ad) {
    }

    @Override
    public final void onError(Ad ad, AdError error) {
        // Falls back to the other ad network when the interstitial fails
        switch (this.kind) {
            case 0: {
                Activity activity = (Activity) this.owner;
                // The two branches differ only in where the Activity comes from. The ad unit id is
                // read from PrefsHelper on each error.
                String adUnitId = PrefsHelper.getInstance(activity).getAdUnitId();
                LoadedInterstitial.load(activity, adUnitId, new AdLoadRequest(new RequestBuilder(22)), AppApplication.loadCallback);
                break;
            }
            default: {
                Activity activity = ((ShowInterstitialTask) this.owner).activity;
                String adUnitId = PrefsHelper.getInstance(activity).getAdUnitId();
                LoadedInterstitial.load(activity, adUnitId, new AdLoadRequest(new RequestBuilder(22)), AppApplication.loadCallback);
                break;
            }
        }
    }

    @Override
    public final void onInterstitialDismissed(Ad ad) {
        switch (this.kind) {
            // A kind-0 listener comes from loadInterstitial, where no caller waits on dismissal.
            case 0: {
                break;
            }
            // After the shown ad closes, another ad is requested and the caller of
            // showInterstitial resumes through onAdComplete.
            default: {
                AppApplication.interstitialAd.loadAd();
                ((ShowInterstitialTask) this.owner).listener.onAdComplete();
                break;
            }
        }
    }

    @Override
    public final void onInterstitialDisplayed(Ad ad) {
    }

    @Override
    public final void onLoggingImpression(Ad ad) {
    }
}
