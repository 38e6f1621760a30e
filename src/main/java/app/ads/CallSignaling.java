/*
 * Singleton that carries call signaling over one Socket.IO websocket held in a static field.
 * connectSocket opens it and routes incoming events to SocketEventListener and SocketEventStub.
 * The static send methods build messages and emit them on the same socket. Screens set
 * callListener or callFindListener to receive events, and SocketEventListener reads them on every
 * event. Event names and message keys all come from CipherClient, and each send skips the emit
 * while the socket is null.
 */
package app.ads;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import base.BaseActivity;

import collect.LinkedMap;

import io.socket.client.IO;
import io.socket.client.Socket;

import java.net.URI;
import java.security.SecureRandom;

import jsontree.TreeElement;
import jsontree.TreeNull;
import jsontree.TreeObject;
import jsontree.TreeValue;

import listeners.CallFindListener;
import listeners.CallListener;

import net.idik.lib.cipher.so.CipherClient;

import org.json.JSONException;
import org.json.JSONObject;
import org.webrtc.SessionDescription;

import prefs.PrefsHelper;

import runnables.SocketTask;

import scheduler.TaskScheduler;

public final class CallSignaling {
    public CallListener callListener;
    public static CallSignaling instance = null;

    public static Socket socket;
    public CallFindListener callFindListener;

    /**
     * Synchronized lazy creation, so concurrent first calls share one instance.
     */
    public synchronized static CallSignaling getInstance() {
        if (instance == null)
            instance = new CallSignaling();
        return instance;
    }

    public final Socket connectSocket(String token, BaseActivity context) {
        // A connected socket is returned as is. Otherwise a new socket, user id and set of
        // handlers replace the old ones.
        if (CallSignaling.socket == null || !CallSignaling.socket.connected()) {
            IO.Options options = new IO.Options();

            // forceNew makes IO.socket build its own Manager instead of reusing a cached one for
            // the same URL.
            options.forceNew = true;

            SecureRandom random = new SecureRandom();
            // nextInt(999999998) gives 0 to 999999997, so uid lies in 1 to 999999998. It goes into
            // the query and is saved as user_id below.
            int uid = random.nextInt(999999999 - 1) + 1;

            options.query = "token=" + token + "&userid=" + String.valueOf(uid) + "&authns=" + CipherClient.privatestring();
            options.transports = new String[]{"websocket"};

            // The URL comes from preferences, defaulting to CipherClient.server_videocall(). On
            // any exception the stack trace is printed and CallSignaling.socket keeps its previous
            // value.
            try {
                PrefsHelper prefsHelper = PrefsHelper.getInstance(context);
                String key = CipherClient.prefs_videocall();
                String defaultUrl = CipherClient.server_videocall();
                String url = prefsHelper.preferences.getString(key, defaultUrl);
                CallSignaling.socket = IO.socket(new URI(url), options);
            } catch (Exception e) {
                e.printStackTrace();
            }

            Socket socket = CallSignaling.socket;
            if (socket != null) {
                // The kind passed to each SocketEventListener selects its branch, numbered 6 down
                // to 0 in the order registered here.
                TaskScheduler.execute(new SocketTask(socket, 16));
                socket.on(Socket.EVENT_CONNECT, new SocketEventStub(1));
                socket.on(Socket.EVENT_DISCONNECT, new SocketEventStub(0));
                socket.on(CipherClient.nc(), new SocketEventListener(this, 6));
                socket.on(CipherClient.ofr(), new SocketEventListener(this, 5));
                socket.on(CipherClient.cdate(), new SocketEventListener(this, 4));
                socket.on(CipherClient.ans(), new SocketEventListener(this, 3));
                socket.on(CipherClient.rjc(), new SocketEventListener(this, 2));
                socket.on(CipherClient.rfc(), new SocketEventListener(this, 1));
                socket.on(CipherClient.nm(), new SocketEventListener(this, 0));
            }
            // user_id is saved whenever this branch runs, even if creating the socket failed.
            final SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
            editor.putInt("user_id", uid);
            editor.apply();

        }
        return CallSignaling.socket;
    }

    /**
     * isvideo is fixed at true, and the stored AppApplication.uniqueId is sent as the call id. A
     * JSONException from put skips the emit.
     */
    public static void sendCallOffer(SessionDescription sessionDescription, JSONObject sdp, int ouid, String name) {
        Boolean isvideo = true;

        JSONObject message = new JSONObject();
        try {
            message.put(CipherClient.typ(), sessionDescription.type.canonicalForm());
            message.put(CipherClient.ofr(), sdp);
            message.put(CipherClient.opuid(), ouid);
            message.put(CipherClient.isvid(), isvideo);
            message.put(CipherClient.onam(), name);
            message.put(CipherClient.callid(), AppApplication.uniqueId);
            if (socket != null) {
                socket.emit(CipherClient.ofr(), message.toString());
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Same fields as the offer minus the video flag and name, emitted under the answer event. The
     * SDP still sits under the ofr() key.
     */
    public static void sendCallAnswer(SessionDescription sessionDescription, JSONObject sdp, int ouid) {
        JSONObject message = new JSONObject();
        try {
            message.put(CipherClient.typ(), sessionDescription.type.canonicalForm());
            message.put(CipherClient.ofr(), sdp);
            message.put(CipherClient.opuid(), ouid);
            message.put(CipherClient.callid(), AppApplication.uniqueId);
            if (socket != null) {
                socket.emit(CipherClient.ans(), message.toString());
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * cdate() is both the type value and the event name.
     */
    public static void sendIceCandidate(JSONObject candidate, int ouid) {
        JSONObject message = new JSONObject();
        try {
            message.put(CipherClient.typ(), CipherClient.cdate());
            message.put(CipherClient.cdate(), candidate);
            message.put(CipherClient.opuid(), ouid);
            if (socket != null) {
                socket.emit(CipherClient.cdate(), message.toString());
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Built as a TreeObject rather than a JSONObject, and that object is passed to emit as is. A
     * null rjc() is stored as a JSON null type value, not left out.
     */
    public static void sendCallReject(int ouid) {
        TreeObject message = new TreeObject();
        String typ = CipherClient.typ();
        String rjc = CipherClient.rjc();
        TreeElement typeValue;
        if (rjc == null) {
            typeValue = TreeNull.INSTANCE;
        } else {
            TreeValue rjcValue = new TreeValue();
            rjcValue.setValue(rjc);
            typeValue = rjcValue;
        }
        LinkedMap members = message.members;
        members.put(typ, typeValue);
        String opuid = CipherClient.opuid();
        TreeValue idValue = new TreeValue();
        idValue.setValue(Integer.valueOf(ouid));
        members.put(opuid, idValue);
        if (socket != null) {
            socket.emit(CipherClient.rjc(), message);
        }
    }

    /**
     * Same pattern as sendCallReject plus a name member. rfc() serves as both the type value and
     * the event name.
     */
    public static void sendCallInfo(int ouid, String name) {
        TreeObject message = new TreeObject();
        String typ = CipherClient.typ();
        String rfc = CipherClient.rfc();
        // onamValue starts as JSON null, so onam is sent as null when name is null.
        TreeElement onamValue = TreeNull.INSTANCE;
        TreeElement typeValue;
        if (rfc == null) {
            typeValue = onamValue;
        } else {
            TreeValue rfcValue = new TreeValue();
            rfcValue.setValue(rfc);
            typeValue = rfcValue;
        }
        LinkedMap members = message.members;
        members.put(typ, typeValue);
        String opuid = CipherClient.opuid();
        TreeValue idValue = new TreeValue();
        idValue.setValue(Integer.valueOf(ouid));
        members.put(opuid, idValue);
        String onam = CipherClient.onam();
        if (name != null) {
            TreeValue nameValue = new TreeValue();
            nameValue.setValue(name);
            onamValue = nameValue;
        }
        members.put(onam, onamValue);
        if (socket != null) {
            socket.emit(CipherClient.rfc(), message);
        }
    }

}
