package com.randomringer.livechat.randomvideocall.onlinechat.activities;

import android.os.Bundle;
import android.widget.TextView;

import app.ads.CallSignaling;

import base.BaseActivity;

import com.randomringer.livechat.randomvideocall.onlinechat.R;

import listeners.CallListener;

import net.idik.lib.cipher.so.CipherClient;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The call screen, opened with the offer: shows the caller's name and whether it is an audio or a
 * video call, then follows the call's messages.
 */
public final class ActivityCall extends BaseActivity implements CallListener {
    private TextView name;
    private TextView status;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_call);
        name = findViewById(R.id.name);
        status = findViewById(R.id.status);
        // onDestroy clears this again, so a finished screen gets no more messages.
        CallSignaling.getInstance().callListener = this;
        // A missing isVideo extra shows the audio label.
        status.setText(getIntent().getBooleanExtra("isVideo", false) ? R.string.video_call : R.string.audio_call);
        try {
            // A malformed offer, or one without onam, is only printed and leaves the name as the
            // layout set it.
            name.setText(new JSONObject(getIntent().getStringExtra("offer")).getString(CipherClient.onam()));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onDestroy() {
        // Cleared before super so nothing is delivered while the screen is torn down.
        CallSignaling.getInstance().callListener = null;
        super.onDestroy();
    }

    /**
     * A message of the call, by its typ: rjc ends the call, rfc names the peer, any other shows
     * the call as connecting.
     */
    public final void onMessage(JSONObject message) {
        try {
            // A message without typ is only printed and changes nothing.
            String typ = message.getString(CipherClient.typ());
            if (typ.equals(CipherClient.rjc())) {
                finish();
            } else if (typ.equals(CipherClient.rfc())) {
                name.setText(message.getString(CipherClient.onam()));
            } else {
                // Any typ other than rjc and rfc counts as progress, including ones not known
                // here.
                status.setText(R.string.connecting);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
