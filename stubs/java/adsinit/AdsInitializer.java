/*
 * One lazily created instance holds the ads initialization state; initializeOnCallingThread needs
 * ensureSettingManager to run first, or settingManager is still null.
 */
package adsinit;

import android.content.Context;

import java.util.ArrayList;

/**
 * Stand-in for the Mobile Ads SDK, which is not rebuilt: the process-wide initializer whose state
 * AppApplication.onCreate reads under its locks.
 */
public final class AdsInitializer {
    private static AdsInitializer instance;

    public final Object lock = new Object();
    public final Object settingManagerLock = new Object();
    public final ArrayList<Object> listeners = new ArrayList<>();
    public boolean initializing;
    public boolean initialized;
    public SettingManager settingManager;

    public static synchronized AdsInitializer getInstance() {
        if (instance == null) {
            instance = new AdsInitializer();
        }
        return instance;
    }

    public String getInitializationStatus() {
        return initialized ? "READY" : "NOT_READY";
    }

    public void ensureSettingManager(Context context) {
        if (settingManager == null) {
            settingManager = new SettingManager();
        }
    }

    public void initializeOnCallingThread(Context context) {
        settingManager.initialize();
    }
}
