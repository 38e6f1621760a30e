/*
 * Robolectric tests that build on the loopback signaling server, peer and launcher from
 * SignalingCase. An incoming offer makes the launcher start ActivityCall, which registers itself
 * as CallSignaling's call listener while it lives. Later peer messages update its name and status,
 * and a reject closes it. The other tests check that a second offer with the same call id clears
 * the pending offer, and that CallFilter records a call id only when its last argument is true.
 */
package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import calls.CallFilter;

import com.randomringer.livechat.randomvideocall.onlinechat.R;
import com.randomringer.livechat.randomvideocall.onlinechat.activities.ActivityCall;

import net.idik.lib.cipher.so.CipherClient;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest extends SignalingCase {
    /**
     * Casts the view to TextView, so any id passed here must name a TextView in the activity's
     * layout.
     */
    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Builds a video offer from "Ann" under the given call id; fromPeer adds the opuid that
     * addresses it to this app.
     */
    private JSONObject offer(String callId) throws Exception {
        return new JSONObject().put(CipherClient.typ(), CipherClient.ofr()).put(CipherClient.isvid(), true)
                .put(CipherClient.callid(), callId).put(CipherClient.onam(), "Ann");
    }

    @Test
    public void offerOpensTheCallScreenWhichFollowsTheCall() throws Exception {
        assertEquals(launcher.getString(R.string.searching), text(launcher, R.id.status));
        fromPeer(CipherClient.ofr(), offer("c1"));
        // The offer arrives on the socket's thread, so the started activity is polled for; peek
        // leaves it queued for the getNextStartedActivity call below.
        Hosts.await(() -> shadowOf(launcher).peekNextStartedActivity() != null);
        Intent intent = shadowOf(launcher).getNextStartedActivity();
        assertEquals(ActivityCall.class.getName(), intent.getComponent().getClassName());

        // Starting from the captured intent passes the offer's data to the screen; setup takes it
        // through create, start and resume.
        ActivityController<ActivityCall> controller = Robolectric.buildActivity(ActivityCall.class, intent).setup();
        ActivityCall call = controller.get();
        assertSame(call, CallSignaling.getInstance().callListener);
        assertEquals("Ann", text(call, R.id.name));
        assertEquals(call.getString(R.string.video_call), text(call, R.id.status));

        // An rfc message carries the peer's name, and the screen shows the new one in place of
        // "Ann".
        fromPeer(CipherClient.rfc(), new JSONObject().put(CipherClient.typ(), CipherClient.rfc()).put(CipherClient.onam(), "Bob"));
        Hosts.await(() -> text(call, R.id.name).equals("Bob"));
        // Only the typ field is sent here; the test expects the status to change to the connecting
        // text.
        fromPeer(CipherClient.ans(), new JSONObject().put(CipherClient.typ(), "answer"));
        Hosts.await(() -> text(call, R.id.status).equals(call.getString(R.string.connecting)));
        // A reject finishes the screen; destroying it must clear the listener, or later messages
        // would still reach a dead activity.
        fromPeer(CipherClient.rjc(), new JSONObject().put(CipherClient.typ(), CipherClient.rjc()));
        Hosts.await(call::isFinishing);
        controller.destroy();
        assertNull(CallSignaling.getInstance().callListener);
    }

    @Test
    public void offerFromACallerAlreadyMetIsTurnedBack() throws Exception {
        // The first offer with call id c1 sets offerPending.
        fromPeer(CipherClient.ofr(), offer("c1"));
        Hosts.await(() -> launcher.offerPending);
        // A second offer with the same c1 id ends with offerPending false again.
        fromPeer(CipherClient.ofr(), offer("c1"));
        Hosts.await(() -> !launcher.offerPending);
    }

    @Test
    public void callFilterRemembersOnlyWhenAsked() {
        // With remembering off, c2 is not ignored and is not recorded either, so the next call
        // still returns false.
        assertFalse(CallFilter.shouldIgnore(launcher, "c2", false));
        // The first remembering call returns false and records c2; the call after it finds c2 and
        // returns true.
        assertFalse(CallFilter.shouldIgnore(launcher, "c2", true));
        assertTrue(CallFilter.shouldIgnore(launcher, "c2", true));
    }
}
