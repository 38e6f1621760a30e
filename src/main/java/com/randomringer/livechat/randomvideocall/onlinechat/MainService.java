package com.randomringer.livechat.randomvideocall.onlinechat;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import app.ads.AppApplication;
import app.ads.MqttConnectListener;

import net.idik.lib.cipher.so.CipherClient;

import org.eclipse.paho.client.mqttv3.MqttAsyncClient;
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence;

import prefs.PrefsHelper;

/**
 * Keeps the user present on the MQTT broker by subscribing to the user's own topic. Each start
 * without a connected client tries to connect; MqttConnectListener handles the result.
 */
public final class MainService extends Service {
    public static MqttAsyncClient mqttClient;
    public static String topic;
    public static int reconnectAttempts = 0;

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A start while connected does nothing, so repeated starts and alarm retries leave a live
        // client alone.
        if (mqttClient == null || !mqttClient.isConnected()) {
            try {
                // The broker URL comes from prefs under prefs_mqtt, defaulting to server_mqtt.
                String url = PrefsHelper.getInstance(this).preferences.getString(CipherClient.prefs_mqtt(), CipherClient.server_mqtt());
                topic = AppApplication.uniqueId;
                // Counted before the connect. MainServiceTest expects it back at 0 after a
                // successful connection.
                ++reconnectAttempts;
                // Each attempt gets a new client id and memory persistence, so no client state
                // outlives the process.
                mqttClient = new MqttAsyncClient(url, MqttAsyncClient.generateClientId(), new MemoryPersistence());
                mqttClient.connect(null, new MqttConnectListener(this));
            } catch (Exception e2) {
                e2.printStackTrace();
            }
        }
        // START_STICKY asks the system to restart the service after it is killed.
        return START_STICKY;
    }

    /**
     * Cancels the retry alarm that MqttConnectListener sets, built with the same request code and
     * intent.
     */
    public final void cancelReconnect() {
        Intent intent = new Intent(this, MainService.class);
        // Extras do not count when pending intents are matched, so request code 0 and this
        // component are what must agree.
        PendingIntent pendingIntent = PendingIntent.getService(this, 0, intent, PendingIntent.FLAG_IMMUTABLE);
        ((AlarmManager) getSystemService(ALARM_SERVICE)).cancel(pendingIntent);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
