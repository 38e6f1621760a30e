package tasks;

import android.app.Activity;

import app.ads.AppApplication;

import com.randomringer.livechat.randomvideocall.onlinechat.activities.ActivityCall;

import common.AdCompletionListener;

import dialogs.LoadingDialog;

import org.json.JSONObject;

/**
 * One class serves several owners, and kind decides how owner and data are cast. Kind 0 shows the
 * fallback interstitial (owner the AdCompletionListener, data the Activity); kind 1 is that ad's
 * dismissal; kind 2 hands a signaling message (data) to the call screen (owner).
 */
public final class DispatchRunnable implements Runnable {
    public final Object owner;
    public final int kind;
    public final Object data;

    public DispatchRunnable(AdCompletionListener listener, Activity activity) {
        this(listener, 0, activity);
    }

    public DispatchRunnable(ActivityCall activity, int kind, JSONObject data) {
        this((Object) activity, kind, data);
    }

    private DispatchRunnable(Object owner, int kind, Object data) {
        this.owner = owner;
        this.kind = kind;
        this.data = data;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                // The spinner closes first so it is not left over the ad.
                LoadingDialog.dismissCurrent();
                // Set before show so the dismissal is caught even if it comes at once.
                AppApplication.interstitialHolder.setOnDismissed(new DispatchRunnable(this.owner, 1, null));
                AppApplication.interstitialHolder.show((Activity) this.data);
                // The count starts over once an ad is shown.
                AppApplication.showCount = 0;
                break;
            }
            case 1: {
                // Cleared so the shown ad is not shown again. AdsTest expects nothing left to show
                // after it.
                AppApplication.interstitialHolder = null;
                ((AdCompletionListener) this.owner).onAdComplete();
                break;
            }
            // Every kind other than 0 and 1 lands here, so a new kind needs its own case.
            default: {
                ((ActivityCall) this.owner).onMessage((JSONObject) this.data);
                break;
            }
        }
    }
}
