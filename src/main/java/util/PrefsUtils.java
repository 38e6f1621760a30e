/*
 * Reads one string setting from the shared PrefsHelper preferences, returning defaultValue when
 * the key is absent.
 */
package util;

import android.content.Context;

import prefs.PrefsHelper;

public final class PrefsUtils {
    public static String getString(Context context, String key, String defaultValue) {
        return PrefsHelper.getInstance(context).preferences.getString(key, defaultValue);
    }
}
