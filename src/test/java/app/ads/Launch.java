package app.ads;

import android.widget.TextView;

import com.randomringer.livechat.randomvideocall.onlinechat.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Not a test: the README's start command. It starts the launcher in its host, Robolectric,
 * against the signaling stand-in, and prints what the screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class Launch extends SignalingCase {
    @Test
    public void launcher() {
        // launcher and userId are inherited from SignalingCase.
        System.out.println("ActivityCallFind shows: " + ((TextView) launcher.findViewById(R.id.status)).getText());
        // Prints whether the fallback interstitial is loaded. Nothing is asserted.
        System.out.println("Signaling connected as user " + userId + "; interstitial ready: " + (AppApplication.interstitialHolder != null));
    }
}
