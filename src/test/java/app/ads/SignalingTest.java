/*
 * Robolectric tests of CallSignaling against the loopback peer. Messages the app sends are read
 * back in order through peer.next, and each one is checked for its event name and for an opuid
 * equal to the app's saved user id. Incoming messages are checked through the reply they cause or
 * through the launcher's offerPending flag.
 */
package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import net.idik.lib.cipher.so.CipherClient;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.webrtc.SessionDescription;

@RunWith(RobolectricTestRunner.class)
public class SignalingTest extends SignalingCase {
    /**
     * Blocks for the peer's next received message, then asserts its event and its addressing, so a
     * reply that arrives out of order fails the test here.
     */
    private JSONObject next(String event) throws Exception {
        JSONObject message = peer.next();
        assertEquals(event, message.getString("event"));
        assertEquals(userId, message.getInt(CipherClient.opuid()));
        return message;
    }

    @Test
    public void connectedSocketIsReusedAndItsUserIdSaved() {
        // user_id is read with a default of 0, so any other value shows that connecting saved the
        // id.
        assertNotEquals(0, userId);
        // A second connectSocket call while connected must return the existing socket and not open
        // another one.
        assertSame(CallSignaling.socket, CallSignaling.getInstance().connectSocket("token", launcher));
    }

    @Test
    public void eachSendReachesThePeerItNames() throws Exception {
        // The offer's callid is taken from uniqueId, so setting it here fixes the expected value
        // as "me".
        AppApplication.uniqueId = "me";
        JSONObject sdp = new JSONObject().put("sdp", "v=0");
        // The sdp JSON travels nested under the ofr key, and the offer is marked as video with the
        // name passed in.
        CallSignaling.sendCallOffer(new SessionDescription(SessionDescription.Type.OFFER, "v=0"), sdp, PEER, "Ann");
        JSONObject offer = next(CipherClient.ofr());
        assertEquals("offer", offer.getString(CipherClient.typ()));
        assertEquals("v=0", offer.getJSONObject(CipherClient.ofr()).getString("sdp"));
        assertTrue(offer.getBoolean(CipherClient.isvid()));
        assertEquals("Ann", offer.getString(CipherClient.onam()));
        assertEquals("me", offer.getString(CipherClient.callid()));

        CallSignaling.sendCallAnswer(new SessionDescription(SessionDescription.Type.ANSWER, "v=0"), sdp, PEER);
        assertEquals("answer", next(CipherClient.ans()).getString(CipherClient.typ()));
        CallSignaling.sendIceCandidate(new JSONObject().put("candidate", "c"), PEER);
        assertEquals("c", next(CipherClient.cdate()).getJSONObject(CipherClient.cdate()).getString("candidate"));
        CallSignaling.sendCallReject(PEER);
        assertEquals(CipherClient.rjc(), next(CipherClient.rjc()).getString(CipherClient.typ()));
        // A null name still sends the message, with a JSON null under onam.
        CallSignaling.sendCallInfo(PEER, null);
        assertTrue(next(CipherClient.rfc()).isNull(CipherClient.onam()));
    }

    @Test
    public void nameRequestIsAnsweredOnlyWithAName() throws Exception {
        // A name request with no name gets no reply. If it did, the next call below would read
        // that reply first and fail.
        fromPeer(CipherClient.nc(), new JSONObject());
        // With no call screen registered the message is dropped, and the socket goes on.
        fromPeer(CipherClient.rjc(), new JSONObject().put(CipherClient.typ(), CipherClient.rjc()));
        // Only a request that carries a name is answered, with an rfc message that echoes the
        // name.
        fromPeer(CipherClient.nc(), new JSONObject().put(CipherClient.onam(), "Bob"));
        assertEquals("Bob", next(CipherClient.rfc()).getString(CipherClient.onam()));
    }

    @Test
    public void offerWithoutCallIdIsStillTaken() throws Exception {
        // The offer has no callid field, yet the launcher still marks it pending.
        fromPeer(CipherClient.ofr(), new JSONObject().put(CipherClient.typ(), CipherClient.ofr()).put(CipherClient.isvid(), false));
        Hosts.await(() -> launcher.offerPending);
    }
}
