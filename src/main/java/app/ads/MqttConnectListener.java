/*
 * Paho connect listener bound to one MainService. On success it calls cancelReconnect, sets
 * MainService.reconnectAttempts to 0 and subscribes to MainService.topic at QoS 1. On failure it
 * disconnects and clears the shared static client. It then either sets a repeating alarm that
 * starts MainService again or, with no network, calls cancelReconnect.
 */
package app.ads;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;

import com.randomringer.livechat.randomvideocall.onlinechat.MainService;

import org.eclipse.paho.client.mqttv3.IMqttActionListener;
import org.eclipse.paho.client.mqttv3.IMqttToken;
import org.eclipse.paho.client.mqttv3.MqttException;
import org.eclipse.paho.client.mqttv3.MqttMessage;

/**
 * onSuccess and onFailure are the Paho connect callbacks.
 */
public final class MqttConnectListener implements IMqttActionListener {
    public final MainService service;

    public MqttConnectListener(MainService service) {
        this.service = service;
    }

    // Connection succeeded
    @Override
    public final void onSuccess(IMqttToken token) {
        try {
            this.service.cancelReconnect();
            MainService.reconnectAttempts = 0;
            new MqttMessage().setQos(1);
            MainService.mqttClient.subscribe(MainService.topic, 1);
        } catch (Exception e2) {
            e2.printStackTrace();
        }
    }

    // Connection failed: drop the client and schedule a retry while the network is up
    @Override
    public final void onFailure(IMqttToken token, Throwable exception) {
        exception.printStackTrace();

        MainService service = this.service;
        try {
            if (MainService.mqttClient != null) {
                // If disconnect() throws, the assignment below is skipped and mqttClient stays non-null.
                MainService.mqttClient.disconnect();
            }
            // A null client lets AppApplication.startMqttService start the service again.
            MainService.mqttClient = null;
        } catch (MqttException ex) {
            ex.printStackTrace();
        }

        try {
            NetworkInfo networkInfo = ((ConnectivityManager) service.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
            if (networkInfo != null && networkInfo.isConnected()) {
                AlarmManager alarmManager = (AlarmManager) service.getSystemService(Context.ALARM_SERVICE);
                Intent intent = new Intent(service, MainService.class);
                // FLAG_IMMUTABLE exists from API 23, so older versions pass no flags. The same
                // Intent and request code 0 give an equal PendingIntent on each failure, so
                // setRepeating replaces the earlier alarm instead of adding another.
                PendingIntent pendingIntent = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                        ? PendingIntent.getService(service, 0, intent, PendingIntent.FLAG_IMMUTABLE)
                        : PendingIntent.getService(service, 0, intent, 0);
                // Example: a failure at time t fires the first start near t+35 s, then about every
                // 35 s until the alarm is cancelled.
                alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + 35000L, 35000L, pendingIntent);
            } else {
                service.cancelReconnect();
            }
        } catch (Exception e2) {
            e2.printStackTrace();
        }
    }
}
