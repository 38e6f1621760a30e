package prefs;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import net.idik.lib.cipher.so.CipherClient;

/**
 * The app's settings: the default SharedPreferences of the application context. One instance is
 * kept while that context stays the same.
 */
public final class PrefsHelper {
    private static PrefsHelper instance;

    public final Context context;
    public final SharedPreferences preferences;

    private PrefsHelper(Context context) {
        this.context = context;
        this.preferences = PreferenceManager.getDefaultSharedPreferences(context);
    }

    public static synchronized PrefsHelper getInstance(Context context) {
        // Keyed on the application context, so passing an Activity does not keep it alive.
        Context appContext = context.getApplicationContext();
        // A different application context, as in a new test run, replaces the instance.
        if (instance == null || instance.context != appContext) {
            instance = new PrefsHelper(appContext);
        }
        return instance;
    }

    /**
     * The fallback full-screen ad unit: prefs under prefs_adxfullscreen, else id_fullscreen.
     */
    public String getAdUnitId() {
        // A stored empty id is returned as is. The default comes back only when the key is
        // missing.
        return preferences.getString(CipherClient.prefs_adxfullscreen(), CipherClient.id_fullscreen());
    }
}
