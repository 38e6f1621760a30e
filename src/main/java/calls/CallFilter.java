/*
 * Checks a call id against a set persisted in the default preferences and, when asked, records it,
 * with every check running under one class-wide lock.
 */
package calls;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashSet;
import java.util.Set;

import net.idik.lib.cipher.so.CipherClient;

import prefs.PrefsHelper;

/**
 * Turns back calls already met. Their ids are kept as a set in prefs under prefs_exposed.
 */
public final class CallFilter {
    /**
     * Returns true only for an id seen before; an unseen id returns false, and is stored first
     * only when remember is true.
     */
    public static synchronized boolean shouldIgnore(Context context, String callId, boolean remember) {
        SharedPreferences preferences = PrefsHelper.getInstance(context).preferences;
        Set<String> met = preferences.getStringSet(CipherClient.prefs_exposed(), new HashSet<>());
        if (met.contains(callId)) {
            return true;
        }
        if (remember) {
            // A copy is written because the set from getStringSet must not be changed in place.
            Set<String> updated = new HashSet<>(met);
            updated.add(callId);
            preferences.edit().putStringSet(CipherClient.prefs_exposed(), updated).apply();
        }
        return false;
    }
}
