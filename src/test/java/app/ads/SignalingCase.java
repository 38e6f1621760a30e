package app.ads;

import android.preference.PreferenceManager;

import com.randomringer.livechat.randomvideocall.onlinechat.activities.ActivityCallFind;

import net.idik.lib.cipher.so.CipherClient;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * The signaling stand-in on a loopback port, the launcher connected to it as the app connects, and
 * a peer with userid 7.
 */
public abstract class SignalingCase {
    static final int PEER = 7;

    Process server;
    Hosts.Peer peer;
    ActivityCallFind launcher;
    int userId;

    @Before
    public void startServerAndLauncher() throws Exception {
        // Each test gets its own free port and server.
        int port = Hosts.freePort();
        server = Hosts.signaling(port);
        // The address must be saved before the launcher is built, because the launcher reads it
        // when it connects.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString(CipherClient.prefs_videocall(), "http://127.0.0.1:" + port).commit();
        peer = new Hosts.Peer(port, PEER);
        launcher = Robolectric.buildActivity(ActivityCallFind.class).setup().get();
        Hosts.await(() -> CallSignaling.socket.connected());
        // Reads 0 if the app saved no id; SignalingTest checks for that.
        userId = PreferenceManager.getDefaultSharedPreferences(launcher).getInt("user_id", 0);
    }

    @After
    public void stopServer() {
        // The static socket and instance are reset so that the next test connects afresh instead
        // of reusing this socket.
        CallSignaling.socket.disconnect();
        CallSignaling.socket = null;
        CallSignaling.instance = null;
        peer.socket.disconnect();
        server.destroy();
    }

    /** Sends event from the peer to the app, addressed by opuid. */
    void fromPeer(String event, JSONObject message) throws Exception {
        // This changes the given message in place.
        peer.socket.emit(event, message.put(CipherClient.opuid(), userId));
    }
}
