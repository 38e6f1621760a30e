/*
 * Starts helper processes on free loopback ports and returns each one only once it accepts
 * connections, and gives tests a socket.io client that queues every incoming event. await polls a
 * condition for up to ten seconds and, when called on the main thread, advances the main looper so
 * that posted work can run.
 */
package app.ads;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import io.socket.client.IO;
import io.socket.client.Socket;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import net.idik.lib.cipher.so.CipherClient;

import org.json.JSONObject;

/**
 * Test support: the signaling stand-in and mosquitto on loopback ports, a plain socket.io peer,
 * and waiting while the main looper runs (its clock moves 100 ms a turn).
 */
final class Hosts {
    /**
     * Binding port 0 lets the system pick a free port; the socket is closed and only its number is
     * returned.
     */
    static int freePort() throws Exception {
        try (java.net.ServerSocket socket = new java.net.ServerSocket(0)) {
            return socket.getLocalPort();
        }
    }

    static Process signaling(int port) throws Exception {
        ProcessBuilder builder = new ProcessBuilder("node", "stubs/signaling/server.js").inheritIO();
        builder.environment().put("PORT", String.valueOf(port));
        // The field name from CipherClient.opuid is passed to the server through its environment.
        builder.environment().put("OPUID_FIELD", CipherClient.opuid());
        return listening(builder.start(), port);
    }

    static Process mosquitto(int port) throws Exception {
        File config = File.createTempFile("mosquitto", ".conf");
        config.deleteOnExit();
        Files.writeString(config.toPath(), "listener " + port + " 127.0.0.1\nallow_anonymous true\n");
        return listening(new ProcessBuilder("/usr/sbin/mosquitto", "-c", config.getPath()).inheritIO().start(), port);
    }

    private static Process listening(Process process, int port) throws Exception {
        // Probes up to 100 times, 100 ms apart, which gives the process about ten seconds to start
        // listening; the first successful connect returns at once, and on timeout the process is
        // destroyed before the error is thrown.
        for (int i = 0; i < 100; i++) {
            try (java.net.Socket probe = new java.net.Socket("127.0.0.1", port)) {
                return process;
            } catch (java.io.IOException e) {
                Thread.sleep(100);
            }
        }
        process.destroy();
        throw new AssertionError("nothing listens on port " + port);
    }

    /** A socket.io client known to the server as userid; what it receives goes to inbox. */
    static final class Peer {
        final Socket socket;
        final BlockingQueue<JSONObject> inbox = new LinkedBlockingQueue<>();

        Peer(int port, int userid) throws Exception {
            IO.Options options = new IO.Options();
            // forceNew gives each Peer its own connection instead of a shared one, and the
            // websocket-only transport skips polling.
            options.forceNew = true;
            options.query = "userid=" + userid;
            options.transports = new String[]{"websocket"};
            socket = IO.socket("http://127.0.0.1:" + port, options);
            socket.onAnyIncoming(args -> {
                try {
                    // The first argument after the event name must be a JSONObject; the event name
                    // is added to it under "event" before it is queued.
                    inbox.add(((JSONObject) args[1]).put("event", args[0]));
                } catch (org.json.JSONException e) {
                    throw new IllegalStateException(e);
                }
            });
            socket.connect();
            // The constructor returns only once the socket is connected, or fails the test after
            // the await timeout.
            await(socket::connected);
        }

        /** The next message, or null when none comes within two seconds. */
        JSONObject next() throws InterruptedException {
            return inbox.poll(2, TimeUnit.SECONDS);
        }
    }

    /**
     * Fails the test after 10000 ms. Each pass idles the main looper by 100 ms when it runs on
     * that looper's thread, then sleeps 20 ms of real time so that other threads can make
     * progress.
     */
    static void await(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            if (Looper.myLooper() == Looper.getMainLooper()) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            }
            Thread.sleep(20);
        }
    }
}
