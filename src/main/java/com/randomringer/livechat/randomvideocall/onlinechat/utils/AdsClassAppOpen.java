/*
 * Keeps at most one loaded app-open ad and shows it over whichever activity starts next. The
 * constructor registers for the application's lifecycle callbacks and starts the first load, and
 * the LoadCallback overrides set or clear ad with the result. The showing flag keeps a second
 * start from showing the same ad again while it is up. The dismiss handler clears both fields
 * before loading the next ad, so the cycle begins again after each close.
 */
package com.randomringer.livechat.randomvideocall.onlinechat.utils;

import admodel.AdLoadRequest;
import admodel.LoadError;

import adload.LoadCallback;

import adrequest.RequestBuilder;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import interstitial.LoadedInterstitial;

import net.idik.lib.cipher.so.CipherClient;

import prefs.PrefsHelper;

/**
 * The app-open ad: loaded at once for prefs under prefs_adxappopen (default id_appopen), shown
 * when a screen starts while one is loaded and none is showing, and loaded again after it closes.
 */
public final class AdsClassAppOpen extends LoadCallback implements Application.ActivityLifecycleCallbacks {
    public final Application application;
    public LoadedInterstitial ad;
    public boolean showing;

    public AdsClassAppOpen(Application application) {
        this.application = application;
        application.registerActivityLifecycleCallbacks(this);
        load();
    }

    public final void load() {
        String adUnitId = PrefsHelper.getInstance(application).preferences.getString(CipherClient.prefs_adxappopen(), CipherClient.id_appopen());
        LoadedInterstitial.load(application, adUnitId, new AdLoadRequest(new RequestBuilder(22)), this);
    }

    @Override
    public final void onLoadSucceeded(Object o) {
        ad = (LoadedInterstitial) o;
    }

    @Override
    public final void onLoadFailed(LoadError error) {
        ad = null;
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        // Only an activity start triggers a show; while ad is null or one is showing, a start does
        // nothing.
        if (ad != null && !showing) {
            showing = true;
            // The dismiss handler is set before show so that it is in place when the ad closes.
            ad.setOnDismissed(() -> {
                showing = false;
                ad = null;
                load();
            });
            ad.show(activity);
        }
    }

    /**
     * The remaining lifecycle callbacks are required by the interface and do nothing.
     */
    @Override
    public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public final void onActivityResumed(Activity activity) {
    }

    @Override
    public final void onActivityPaused(Activity activity) {
    }

    @Override
    public final void onActivityStopped(Activity activity) {
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
    }
}
