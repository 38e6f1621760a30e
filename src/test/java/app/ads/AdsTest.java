/*
 * Robolectric tests of the interstitial flow in AppApplication and of the app-open ad. Each test
 * starts from cleared static ad state and one set-up activity, then moves the main looper's clock
 * by hand so that delayed steps run at known times. Preferences are written directly to choose
 * which ad source loads and how many calls pass before an ad shows.
 */
package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.preference.PreferenceManager;

import interstitial.LoadedInterstitial;

import java.time.Duration;
import java.util.concurrent.atomic.AtomicInteger;

import net.idik.lib.cipher.so.CipherClient;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    private final AtomicInteger completed = new AtomicInteger();
    private Activity activity;

    @Before
    public void setUp() {
        // These fields are static, so they would carry over from one test to the next if they were
        // not reset here.
        AppApplication.interstitialAd = null;
        AppApplication.interstitialHolder = null;
        AppApplication.showCount = 0;
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    private void put(String key, String value) {
        PreferenceManager.getDefaultSharedPreferences(activity).edit().putString(key, value).commit();
    }

    /**
     * Runs the main-looper tasks that fall due within the given time while advancing the paused
     * clock; idle(0) runs only what is already due.
     */
    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    @Test
    public void loadedAudienceNetworkAdShowsAfterTheDialogAndReloads() {
        // With a placement set, the Audience Network ad loads and the fallback holder stays null.
        put(CipherClient.prefs_metafullscreen(), "placement");
        AppApplication.loadInterstitial(activity);
        idle(0);
        assertTrue(AppApplication.interstitialAd.isAdLoaded());
        assertNull(AppApplication.interstitialHolder);

        assertTrue(AppApplication.showInterstitial(completed::incrementAndGet, activity));
        assertTrue(AppApplication.loadingDialog.isShowing());
        assertFalse(shadowOf(AppApplication.loadingDialog).isCancelable());
        // The dialog stays up for 1500 ms: at 1499 ms the listener has not yet run, and one more
        // ms runs it.
        idle(1499);
        assertEquals(0, completed.get());
        idle(1);
        assertFalse(AppApplication.loadingDialog.isShowing());
        assertEquals(1, completed.get());
        // After a show, showCount is back at 0 and the ad has loaded again.
        assertEquals(0, AppApplication.showCount);
        assertTrue(AppApplication.interstitialAd.isAdLoaded());
    }

    @Test
    public void emptyPlacementFallsBackToTheOtherAdWhichShowsOnce() {
        // With no placement written, the Audience Network ad does not load and the fallback holder
        // is loaded instead.
        AppApplication.loadInterstitial(activity);
        idle(0);
        assertFalse(AppApplication.interstitialAd.isAdLoaded());
        assertNotNull(AppApplication.interstitialHolder);

        assertTrue(AppApplication.showInterstitial(completed::incrementAndGet, activity));
        idle(1500);
        assertEquals(1, completed.get());
        assertNull(AppApplication.interstitialHolder);
        // The holder is cleared after its single show, so a second call returns false but still
        // completes the listener, which brings the count to 2.
        assertFalse(AppApplication.showInterstitial(completed::incrementAndGet, activity));
        assertEquals(2, completed.get());
    }

    @Test
    public void emptyFallbackUnitLeavesNothingToShow() {
        put(CipherClient.prefs_adxfullscreen(), "");
        AppApplication.loadInterstitial(activity);
        idle(0);
        assertNull(AppApplication.interstitialHolder);
        assertFalse(AppApplication.showInterstitial(completed::incrementAndGet, activity));
        assertEquals(1, completed.get());
    }

    @Test
    public void callsBelowTheThresholdCompleteAtOnce() {
        // With prefs_local at 2, the first call returns false and completes at once, and the
        // second returns true and completes after the 1500 ms dialog.
        PreferenceManager.getDefaultSharedPreferences(activity).edit().putInt(CipherClient.prefs_local(), 2).commit();
        AppApplication.loadInterstitial(activity);
        idle(0);
        assertFalse(AppApplication.showInterstitial(completed::incrementAndGet, activity));
        assertEquals(1, completed.get());
        assertTrue(AppApplication.showInterstitial(completed::incrementAndGet, activity));
        idle(1500);
        assertEquals(2, completed.get());
    }

    @Test
    public void appOpenAdShowsWhenAScreenStartsAndTheNextLoads() {
        // The app-open ad starts loading when the application is created; idle(0) lets that load
        // finish.
        idle(0);
        LoadedInterstitial first = AppApplication.appOpenAds.ad;
        assertNotNull(first);
        // Shown on start, it closes at once and the next one loads.
        Robolectric.buildActivity(Activity.class).setup();
        idle(0);
        assertFalse(AppApplication.appOpenAds.showing);
        assertNotNull(AppApplication.appOpenAds.ad);
        // assertNotSame shows that a new load replaced the ad that was shown, rather than the old
        // one staying in place.
        assertNotSame(first, AppApplication.appOpenAds.ad);
    }
}
