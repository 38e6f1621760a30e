package com.randomringer.livechat.randomvideocall.onlinechat.activities;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import app.ads.AppApplication;
import app.ads.CallSignaling;

import base.BaseActivity;

import com.randomringer.livechat.randomvideocall.onlinechat.R;

import listeners.CallFindListener;

import org.json.JSONObject;

/**
 * The launcher: searches for someone to call by waiting for an offer on the signaling socket.
 * Offers arrive on the socket's thread.
 */
public final class ActivityCallFind extends BaseActivity implements CallFindListener {
    /**
     * Volatile because offers are handled on the socket's thread. Nothing in this class resets it,
     * so after the first offer later ones are ignored.
     */
    public volatile boolean offerPending;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_call_find);
        CallSignaling.getInstance().callFindListener = this;
        ((AppApplication) getApplication()).startMqttService();
        AppApplication.loadInterstitial(this);
        // Runs last, after the listener is set, so an offer on the new connection finds it.
        searchAgain();
    }

    /**
     * Shows that it is searching, and connects the socket when it is down.
     */
    public final void searchAgain() {
        // Posted to the UI thread because searchAgain may be called off it.
        runOnUiThread(() -> ((TextView) findViewById(R.id.status)).setText(R.string.searching));
        CallSignaling.getInstance().connectSocket(AppApplication.uniqueId, this);
    }

    /**
     * While an offer is pending another is ignored. Otherwise the interstitial comes first, then
     * the call screen opens with the offer.
     */
    public final synchronized void onOfferReceived(JSONObject offer, boolean isVideo) {
        // Checked and set under the lock so two offers arriving together open only one call
        // screen.
        if (offerPending) {
            return;
        }
        offerPending = true;
        // The call screen opens once the ad is over or when none was shown.
        runOnUiThread(() -> AppApplication.showInterstitial(() -> {
            Intent intent = new Intent(this, ActivityCall.class);
            intent.putExtra("offer", offer.toString());
            intent.putExtra("isVideo", isVideo);
            startActivity(intent);
        }, this));
    }
}
