/*
 * Robolectric tests of AppApplication start-up, run through the App subclass that the test runner
 * creates.
 */
package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import adsinit.AdsInitializer;

import android.content.Context;
import android.net.ConnectivityManager;
import android.provider.Settings;

import com.randomringer.livechat.randomvideocall.onlinechat.App;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import v1.IndexedAction;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    @Test
    public void startStoresTheIdOnceAndInitialisesTheAds() {
        // Robolectric has already run onCreate once before the test body, so the checks up to the
        // toast describe that first start: ads initialized with no listeners pending, the app-open
        // ad created, the RxJava error handler installed, the default profile values in place and
        // no warning shown.
        App app = (App) RuntimeEnvironment.getApplication();
        assertTrue(AdsInitializer.getInstance().initialized);
        assertTrue(AdsInitializer.getInstance().listeners.isEmpty());
        assertNotNull(AppApplication.appOpenAds);
        assertTrue(RxJavaPlugins.getErrorHandler() instanceof IndexedAction);
        assertEquals("", AppApplication.userName);
        assertEquals("1", AppApplication.gender);
        assertEquals("", AppApplication.country);
        assertNull(ShadowToast.getTextOfLatestToast());

        // A second onCreate with a different android_id keeps the first value, which shows that
        // the id is stored once and not read again.
        Settings.Secure.putString(app.getContentResolver(), "android_id", "first");
        app.onCreate();
        assertEquals("first", AppApplication.uniqueId);
        Settings.Secure.putString(app.getContentResolver(), "android_id", "second");
        app.onCreate();
        assertEquals("first", AppApplication.uniqueId);
    }

    @Test
    public void startWithoutNetworkWarns() {
        App app = (App) RuntimeEnvironment.getApplication();
        // Clearing the active network makes the next onCreate show the connection warning toast.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        app.onCreate();
        assertEquals("Please check your internet connection.", ShadowToast.getTextOfLatestToast());
    }
}
