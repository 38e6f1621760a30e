/*
 * Application subclass that starts the ad SDKs at process start, loads the stored identity and
 * profile values, and runs the interstitial flow. It keeps all shared state in static fields that
 * other classes read and write. loadInterstitial requests an Audience Network interstitial. If
 * that request fails, its listener asks LoadedInterstitial for a fallback ad, which
 * InterstitialLoadCallback stores in interstitialHolder. showInterstitial later uses whichever of
 * the two is ready, behind a loading dialog and a 1500 ms delay.
 */
package app.ads;

import adsinit.AdsInitializer;
import adsinit.ClientRegistry;
import adsinit.InitRunnable;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.RemoteException;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.widget.Toast;

import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.InterstitialAd;
import com.google.android.gms.internal.ads.Cm;
import com.google.android.gms.internal.ads.Dd;
import com.google.android.gms.internal.ads.Jd;
import com.google.android.gms.internal.ads.P7;
import com.google.android.gms.internal.ads.q7;
import com.google.android.gms.internal.ads.xa;
import com.randomringer.livechat.randomvideocall.onlinechat.MainService;
import com.randomringer.livechat.randomvideocall.onlinechat.R;
import com.randomringer.livechat.randomvideocall.onlinechat.utils.AdsClassAppOpen;

import common.AdCompletionListener;

import dialogs.LoadingDialog;

import interstitial.LoadedInterstitial;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;

import net.idik.lib.cipher.so.CipherClient;

import prefs.PrefsHelper;

import tasks.DispatchRunnable;

import util.PrefsUtils;

import v1.IndexedAction;

public abstract class AppApplication extends Application {
    public static AppApplication instance;

    public static AdsClassAppOpen appOpenAds;

    public static InterstitialAd interstitialAd;
    public static InterstitialLoadCallback loadCallback;
    public static LoadedInterstitial interstitialHolder;

    public static int showCount = 0;

    public static Handler delayHandler;
    public static Runnable delayedShow;

    public static LoadingDialog loadingDialog;

    public static String uniqueId;

    public static String userName;
    public static String gender;
    public static String country;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;

        AudienceNetworkAds.initialize(this);

        // Mobile Ads SDK initialization, registering the completion listener
        InitCompleteListener initListener = new InitCompleteListener();
        AdsInitializer initializer = AdsInitializer.getInstance();
        // The labelled blocks choose one path under initializer.lock. While a start is in
        // progress, the listener only joins the queue. Once initialized, getInitializationStatus
        // is called. Only when neither flag is set does this call mark initializing, queue the
        // listener and leave startInit to run the start sequence. Checking and setting the flags
        // under one lock stops two callers from both starting.
        done: {
            startInit: {
                synchronized (initializer.lock) {
                    if (initializer.initializing) {
                        initializer.listeners.add(initListener);
                    } else {
                        if (!initializer.initialized) {
                            initializer.initializing = true;
                            initializer.listeners.add(initListener);
                            break startInit;
                        }
                        initializer.getInitializationStatus();
                    }
                    break done;
                }
            }
            // A RemoteException here is caught, so the thread choice below still runs.
            synchronized (initializer.settingManagerLock) {
                try {
                    initializer.ensureSettingManager(this);
                    initializer.settingManager.setInitializationListener(new Cm(initializer, 1));
                    initializer.settingManager.setAdapterCreator(new xa());
                } catch (RemoteException e2) {
                    Jd.h("MobileAdsSettingManager initialization failed", e2);
                }
                q7.a(this);
                // InitRunnable variant 0 runs when P7.a.s() and the q7.J9 flag both hold. Variant
                // 1 runs when the first check fails but P7.b.s() and the flag hold. Every other
                // case calls initializeOnCallingThread on this thread.
                initStarted: {
                    if ((Boolean) P7.a.s()) {
                        if ((Boolean) ClientRegistry.instance.flags.read(q7.J9)) {
                            Jd.b("Initializing on bg thread");
                            Dd.a.execute(new InitRunnable(initializer, this, 0));
                            break initStarted;
                        }
                    }
                    if ((Boolean) P7.b.s()) {
                        if ((Boolean) ClientRegistry.instance.flags.read(q7.J9)) {
                            Dd.b.execute(new InitRunnable(initializer, this, 1));
                        } else {
                            Jd.b("Initializing on calling thread");
                            initializer.initializeOnCallingThread(this);
                        }
                    } else {
                        Jd.b("Initializing on calling thread");
                        initializer.initializeOnCallingThread(this);
                    }
                }
            }
        }

        appOpenAds = new AdsClassAppOpen(this);
        try {
            // If installing the process-wide RxJava error handler fails, the stack trace is
            // printed and startup continues.
            RxJavaPlugins.setErrorHandler(new IndexedAction(5));
        } catch (Exception e2) {
            e2.printStackTrace();
        }

        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        // The id is fixed on first run: ANDROID_ID is copied into preferences with a synchronous
        // commit, and later launches reuse the stored value.
        AppApplication.uniqueId = prefs.getString("UNIQUE_ID", null);
        if (AppApplication.uniqueId == null) {
            AppApplication.uniqueId = Settings.Secure.getString(getContentResolver(), "android_id");
            SharedPreferences.Editor editor = prefs.edit();
            editor.putString("UNIQUE_ID", AppApplication.uniqueId);
            editor.commit();
        }

        // Defaults when nothing is stored: gender "1", name and country empty.
        AppApplication.userName = PrefsUtils.getString(getApplicationContext(), "nm", "");
        AppApplication.gender = PrefsUtils.getString(getApplicationContext(), "gndr", "1");
        AppApplication.country = PrefsUtils.getString(getApplicationContext(), "ctr", "");

        Context context = getApplicationContext();
        ConnectivityManager conMng = (ConnectivityManager) context.getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = conMng.getActiveNetworkInfo();
        // getActiveNetworkInfo returns null when there is no active network. The toast is only a
        // notice, and startup carries on.
        if (networkInfo == null || !networkInfo.isConnected()) {
            Toast.makeText(context, "Please check your internet connection.", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * MqttConnectListener.onFailure sets MainService.mqttClient to null after a failed connect, so
     * a later call here starts the service again.
     */
    public final void startMqttService() {
        try {
            // Starts MainService only when there is no MQTT client or it is not connected. Any
            // exception is logged and swallowed.
            if (MainService.mqttClient == null || !MainService.mqttClient.isConnected()) {
                Intent intent = new Intent(this, MainService.class);
                intent.putExtra("online", true);
                this.startService(intent);
            }
        } catch (Exception e2) {
            e2.printStackTrace();
        }
    }

    public static void loadInterstitial(Activity activity) {
        // Assigned before loading because InterstitialListener.onError hands
        // AppApplication.loadCallback to the fallback load.
        AppApplication.loadCallback = new InterstitialLoadCallback();

        PrefsHelper prefsHelper = PrefsHelper.getInstance(activity);
        String key = CipherClient.prefs_metafullscreen();
        String fallbackId = prefsHelper.context.getResources().getString(R.string.meta_fullscreen_id);
        // The placement id comes from preferences, or from the meta_fullscreen_id string resource
        // when none is stored.
        String placementId = prefsHelper.preferences.getString(key, fallbackId);
        InterstitialAd interstitial = new InterstitialAd(activity, placementId);
        AppApplication.interstitialAd = interstitial;

        // Listener kind 0 owns the Activity: on error it starts the fallback load, and on dismiss
        // it does nothing.
        interstitial.loadAd(interstitial.buildLoadAdConfig().withAdListener(new InterstitialListener(activity, 0)).build());
    }

    public static boolean showInterstitial(AdCompletionListener listener, Activity activity) {
        // Example: with a stored threshold of 3, calls 1 and 2 take the else branch, call
        // onAdComplete at once and return false. Call 3 shows an ad if one is ready. With the
        // default of 1, every call qualifies.
        ++AppApplication.showCount;

        Runnable delayTask;
        // The Audience Network ad wins. The fallback holder is tried only when that ad is null or
        // not loaded.
        if (AppApplication.showCount >= PrefsHelper.getInstance(activity).preferences.getInt(CipherClient.prefs_local(), 1) && AppApplication.interstitialAd != null && AppApplication.interstitialAd.isAdLoaded()) {
            AppApplication.loadingDialog = new LoadingDialog(activity);
            AppApplication.loadingDialog.cancelable = false;
            AppApplication.loadingDialog.show();

            // new Handler() binds to the calling thread's Looper, so this needs a thread that has
            // one, normally the main thread.
            AppApplication.delayHandler = new Handler();
            delayTask = new ShowInterstitialTask(listener, activity);
        } else if (AppApplication.showCount >= PrefsHelper.getInstance(activity).preferences.getInt(CipherClient.prefs_local(), 1) && AppApplication.interstitialHolder != null) {
            AppApplication.loadingDialog = new LoadingDialog(activity);
            AppApplication.loadingDialog.cancelable = false;
            AppApplication.loadingDialog.show();

            AppApplication.delayHandler = new Handler();
            delayTask = new DispatchRunnable(listener, activity);
        } else {
            listener.onAdComplete();
            return false;
        }

        AppApplication.delayedShow = delayTask;
        AppApplication.delayHandler.postDelayed(delayTask, 1500);
        // true tells the caller that onAdComplete was not called here and is left to the scheduled
        // task.
        return true;
    }

}
