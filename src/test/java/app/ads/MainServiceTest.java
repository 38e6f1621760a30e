/*
 * Robolectric tests of MainService against a real MQTT broker. One test connects and receives a
 * message on the user's topic; the other lets the connection fail and follows the retry alarm.
 * Each test first points prefs_mqtt at a fresh free loopback port and clears the static client,
 * and teardown disconnects any client still connected so that the next test starts clean.
 */
package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.preference.PreferenceManager;

import com.randomringer.livechat.randomvideocall.onlinechat.App;
import com.randomringer.livechat.randomvideocall.onlinechat.MainService;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import net.idik.lib.cipher.so.CipherClient;

import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken;
import org.eclipse.paho.client.mqttv3.MqttCallback;
import org.eclipse.paho.client.mqttv3.MqttClient;
import org.eclipse.paho.client.mqttv3.MqttMessage;
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;

@RunWith(RobolectricTestRunner.class)
public class MainServiceTest {
    private final App app = (App) RuntimeEnvironment.getApplication();
    private final ShadowAlarmManager alarms = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
    private int port;

    @Before
    public void setUp() throws Exception {
        // mqttClient is static, and onStartCommand skips connecting while it holds a connected
        // client, so it must be cleared here.
        MainService.mqttClient = null;
        // This id becomes the topic that the service uses.
        AppApplication.uniqueId = "presence-user";
        port = Hosts.freePort();
        PreferenceManager.getDefaultSharedPreferences(app).edit()
                .putString(CipherClient.prefs_mqtt(), "tcp://127.0.0.1:" + port).commit();
    }

    @After
    public void tearDown() throws Exception {
        if (MainService.mqttClient != null && MainService.mqttClient.isConnected()) {
            MainService.mqttClient.disconnect().waitForCompletion();
        }
    }

    /** Starts the service as the app or the retry alarm would, with the intent it gave. */
    private void start(Intent intent) {
        // Building, creating and then calling startCommand with flags 0 and startId 1 runs
        // onStartCommand once, as a system start would.
        Robolectric.buildService(MainService.class, intent).create().startCommand(0, 1);
    }

    @Test
    public void connectsAndReceivesOnTheUsersTopic() throws Exception {
        Process broker = Hosts.mosquitto(port);
        try {
            app.startMqttService();
            // Under Robolectric, startMqttService only records its intent, so the test starts the
            // service itself with that intent.
            start(shadowOf(app).getNextStartedService());
            Hosts.await(() -> MainService.mqttClient.isConnected());
            BlockingQueue<String> received = new LinkedBlockingQueue<>();
            // Collects each arriving message as its topic and payload joined by a space.
            MainService.mqttClient.setCallback(new MqttCallback() {
                public void connectionLost(Throwable cause) {
                }

                public void messageArrived(String topic, MqttMessage message) {
                    received.add(topic + " " + message);
                }

                public void deliveryComplete(IMqttDeliveryToken token) {
                }
            });
            MqttClient sender = new MqttClient("tcp://127.0.0.1:" + port, "sender", new MemoryPersistence());
            sender.connect();
            // The subscription completes after the connection; publish until it is in place.
            String message = null;
            for (int i = 0; i < 50 && message == null; i++) {
                // Publishes at QoS 1 without the retained flag, so only a subscription that is
                // already in place receives the message.
                sender.publish("presence-user", "online".getBytes(), 1, false);
                message = received.poll(200, TimeUnit.MILLISECONDS);
            }
            sender.disconnect();
            assertEquals("presence-user online", message);
            // The test expects the attempt count to be 0 after a successful connection.
            assertEquals(0, MainService.reconnectAttempts);
        } finally {
            broker.destroy();
        }
    }

    @Test
    public void failureRetriesWithANetworkAndStopsWithout() throws Exception {
        // No broker listens on the port here, so the connect fails and a retry alarm is expected.
        start(new Intent(app, MainService.class));
        Hosts.await(() -> alarms.peekNextScheduledAlarm() != null);
        // The retry alarm is expected to repeat every 35000 ms.
        assertEquals(35000L, alarms.peekNextScheduledAlarm().getIntervalMs());
        int attempts = MainService.reconnectAttempts;

        // With no active network, a start fired with the alarm's saved intent still counts one
        // more attempt, but afterwards no alarm may remain scheduled.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        start(shadowOf(alarms.peekNextScheduledAlarm().operation).getSavedIntent());
        assertEquals(attempts + 1, MainService.reconnectAttempts);
        Hosts.await(() -> alarms.peekNextScheduledAlarm() == null);
    }
}
