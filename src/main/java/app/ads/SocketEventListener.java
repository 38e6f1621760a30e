/*
 * Routes incoming signaling events from CallSignaling's socket. Kinds 1 to 4 hand the payload to
 * the current CallListener, cast to ActivityCall, on its UI thread through DispatchRunnable kind
 * 2. Kind 5 screens an offer for the CallFindListener, cast to ActivityCallFind. The default kind
 * answers at once with sendCallInfo. Listeners are read from CallSignaling on every event, so one
 * set later still receives events, and a null one drops them.
 */
package app.ads;

import calls.CallFilter;

import com.randomringer.livechat.randomvideocall.onlinechat.activities.ActivityCall;
import com.randomringer.livechat.randomvideocall.onlinechat.activities.ActivityCallFind;

import io.socket.emitter.Emitter;

import listeners.CallFindListener;
import listeners.CallListener;

import net.idik.lib.cipher.so.CipherClient;

import org.json.JSONException;
import org.json.JSONObject;

import tasks.DispatchRunnable;

/**
 * kind matches the subscription order in connectSocket: 0 nm, 1 rfc, 2 rjc, 3 ans, 4 cdate, 5 ofr,
 * and 6 (default) nc. args[0] must be a JSONObject.
 */
public final class SocketEventListener implements Emitter.Listener {
    public final CallSignaling signaling;
    public final int kind;

    public SocketEventListener(CallSignaling signaling, int kind) {
        this.kind = kind;
        this.signaling = signaling;
    }

    @Override
    public final void call(Object... args) {
        switch (this.kind) {
            case 0: {
                JSONObject json = (JSONObject) args[0];
                break;
            }
            case 1: {
                // Socket.IO calls listeners off the main thread, hence runOnUiThread. A
                // CallListener that is not an ActivityCall makes the cast throw.
                JSONObject json = (JSONObject) args[0];
                CallListener listener = this.signaling.callListener;
                if (listener != null) {
                    ActivityCall activity = (ActivityCall) listener;
                    activity.runOnUiThread(new DispatchRunnable(activity, 2, json));
                }
                break;
            }
            case 2: {
                JSONObject json = (JSONObject) args[0];
                CallListener listener = this.signaling.callListener;
                if (listener != null) {
                    ActivityCall activity = (ActivityCall) listener;
                    activity.runOnUiThread(new DispatchRunnable(activity, 2, json));
                }
                break;
            }
            case 3: {
                JSONObject json = (JSONObject) args[0];
                CallListener listener = this.signaling.callListener;
                if (listener != null) {
                    ActivityCall activity = (ActivityCall) listener;
                    activity.runOnUiThread(new DispatchRunnable(activity, 2, json));
                }
                break;
            }
            case 4: {
                JSONObject json = (JSONObject) args[0];
                CallListener listener = this.signaling.callListener;
                if (listener != null) {
                    ActivityCall activity = (ActivityCall) listener;
                    activity.runOnUiThread(new DispatchRunnable(activity, 2, json));
                }
                break;
            }
            case 5: {
                JSONObject json = (JSONObject) args[0];
                CallFindListener listener = this.signaling.callFindListener;
                if (listener != null) {
                    ActivityCallFind activity = (ActivityCallFind) listener;
                    try {
                        // When CallFilter.shouldIgnore rejects the caller's call id, offerPending
                        // is cleared and a new search starts. break then leaves the switch before
                        // the offer is handled. A missing callid field is printed and the offer
                        // check still runs.
                        if (CallFilter.shouldIgnore(activity, json.getString(CipherClient.callid()), true)) {
                            activity.offerPending = false;
                            activity.searchAgain();
                            break;
                        }
                    } catch (JSONException e2) {
                        e2.printStackTrace();
                    }
                    try {
                        // Only messages whose type equals ofr() count as offers. isvid sets the
                        // boolean passed to onOfferReceived, and a missing field is printed with
                        // nothing handled.
                        if (json.getString(CipherClient.typ()).equals(CipherClient.ofr())) {
                            if (json.getBoolean(CipherClient.isvid())) {
                                activity.onOfferReceived(json, true);
                            } else {
                                activity.onOfferReceived(json, false);
                            }
                        }
                    } catch (JSONException e2) {
                        e2.printStackTrace();
                    }
                }
                break;
            }
            default: {
                JSONObject json = (JSONObject) args[0];
                try {
                    // Replies to the sender's opuid with the name taken from the same payload. If
                    // either field is missing, nothing is sent.
                    int opuid = json.getInt(CipherClient.opuid());
                    String name = json.getString(CipherClient.onam());
                    CallSignaling.sendCallInfo(opuid, name);
                } catch (JSONException e2) {
                    e2.printStackTrace();
                }
            }
        }

    }
}
