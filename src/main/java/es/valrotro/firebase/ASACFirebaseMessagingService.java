package es.valrotro.firebase;

import android.app.PendingIntent;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.util.Log;

import androidx.core.app.ActivityCompat;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import es.valrotro.BuildConfig;
import es.valrotro.MainActivity;
import es.valrotro.R;

import java.util.Map;

/**
 * Receives Firebase Cloud Messaging callbacks. Every received message is turned into a local
 * notification that opens MainActivity.
 */
public class ASACFirebaseMessagingService extends FirebaseMessagingService {
    @Override
    public void onNewToken(String token) {
        // The refreshed token is only written to the log here.
        Log.d("DPH.Alcoleacinca", "New token: " + token);
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        Log.d("DPH.Alcoleacinca", "From: " + remoteMessage.getFrom());

        // Check if message contains a data payload.
        if (!remoteMessage.getData().isEmpty()) {
            Log.d("DPH.Alcoleacinca", "Message data payload: " + remoteMessage.getData());
        }

        // Check if message contains a notification payload.
        if (remoteMessage.getNotification() != null) {
            Log.d("DPH.Alcoleacinca", "Message Notification Body: " + remoteMessage.getNotification().getBody());
        }

        sendNotification(remoteMessage);

    }

    private void sendNotification(RemoteMessage remoteMessage) {
        Intent intent = new Intent(this, MainActivity.class);
        if (!remoteMessage.getData().isEmpty()) {
            for (Map.Entry<String, String> entry : remoteMessage.getData().entrySet()) {
                // Each data payload entry becomes a string extra under the same key, so
                // MainActivity can read the payload when the notification is tapped.
                intent.putExtra(entry.getKey(), entry.getValue());
            }
        }
        /*
        Asignamos al intent los flags necesarios para que abra el activity en una tarea nueva,
        limpiando la tarea existente de la aplicación
         */
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        // Con System.currentTimeMillis logramos que cada notificacion tenga un id diferente
        int notification_id = (int) (System.currentTimeMillis() & 0xfffffffL);

        // The notification id is also the request code, so each notification keeps its own
        // PendingIntent and this message's data.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, notification_id /* Request code */, intent,
                PendingIntent.FLAG_UPDATE_CURRENT);

        // On Android 8 and later, a notification is only shown if a channel with this exact id
        // exists.
        String channelId = BuildConfig.ORGANIZACION_NOTIFICATIONS_CHANNEL_ID;

        // A push with a data payload only has no notification part, and is posted untitled.
        RemoteMessage.Notification notification = remoteMessage.getNotification();

        NotificationCompat.Builder notificationBuilder =
                new NotificationCompat.Builder(this, channelId)
                        .setSmallIcon(R.drawable.ic_notification)
                        .setContentTitle(notification == null || notification.getTitle() == null ? "" : notification.getTitle())
                        .setContentText(notification == null ? null : notification.getBody())
                        .setPriority(NotificationCompat.PRIORITY_DEFAULT)
                        .setContentIntent(pendingIntent)
                        .setAutoCancel(true);

        NotificationManagerCompat notificationManager = NotificationManagerCompat.from(this);

        // Without the POST_NOTIFICATIONS grant, the message is only logged and no notification is
        // posted.
        if (ActivityCompat.checkSelfPermission(this, "android.permission.POST_NOTIFICATIONS") != PackageManager.PERMISSION_GRANTED) {
            Log.d("DPH.Alcoleacinca", "Aplicacion sin permisos para notificaciones");
            return;
        }
        notificationManager.notify(notification_id, notificationBuilder.build());
    }
}
