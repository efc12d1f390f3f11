/*
 * Checks that ASACFirebaseMessagingService turns each received message into a posted notification.
 * Each test sets up the service with Robolectric and hands it a RemoteMessage for a news topic. It
 * then reads the posted notifications from the shadow NotificationManager. The POST_NOTIFICATIONS
 * grant is set first, because without it nothing is posted.
 */
package es.valrotro.firebase;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.SystemClock;

import com.google.firebase.messaging.RemoteMessage;

import es.valrotro.BuildConfig;
import es.valrotro.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class ASACFirebaseMessagingServiceTest {

    private List<Notification> receive() {
        return receive("40001");
    }

    /**
     * The data map is what the notification's intent must carry on to MainActivity, and the
     * notification part supplies the title and text.
     */
    private List<Notification> receive(String articleId) {
        Map<String, String> data = Map.of("type", "com.liferay.journal.model.JournalArticle", "subTypeId", "3413235", "articleId", articleId);
        Robolectric.setupService(ASACFirebaseMessagingService.class).onMessageReceived(
                new RemoteMessage("/topics/JournalArticle_3001", data, new RemoteMessage.Notification("Nueva noticia", "Abierto el plazo")));
        return shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class)).getAllNotifications();
    }

    @Test
    public void aPushBecomesANotificationOnTheChannelThatOpensMainActivityWithItsData() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        List<Notification> notifications = receive();
        assertEquals(1, notifications.size());
        Notification notification = notifications.get(0);
        assertEquals(BuildConfig.ORGANIZACION_NOTIFICATIONS_CHANNEL_ID, notification.getChannelId());
        assertEquals("Nueva noticia", notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Abierto el plazo", notification.extras.getString(Notification.EXTRA_TEXT));

        // The content intent must target MainActivity and copy all three data extras.
        Intent opens = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(MainActivity.class.getName(), opens.getComponent().getClassName());
        assertEquals("com.liferay.journal.model.JournalArticle", opens.getStringExtra("type"));
        assertEquals("3413235", opens.getStringExtra("subTypeId"));
        assertEquals("40001", opens.getStringExtra("articleId"));
    }

    /**
     * Two pushes must give notifications whose intents keep their own articleIds, so the second
     * push's extras must not replace the first's. SystemClock.sleep advances Robolectric's clock
     * by a second between them.
     */
    @Test
    public void eachNotificationKeepsTheDataOfItsOwnPush() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        receive("40001");
        SystemClock.sleep(1000);
        Set<String> opened = new HashSet<>();
        for (Notification notification : receive("40002")) {
            opened.add(shadowOf(notification.contentIntent).getSavedIntent().getStringExtra("articleId"));
        }
        assertEquals(Set.of("40001", "40002"), opened);
    }

    @Test
    public void aPushWithDataOnlyIsPostedToo() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        Robolectric.setupService(ASACFirebaseMessagingService.class).onMessageReceived(
                new RemoteMessage("/topics/JournalArticle_3001", Map.of("articleId", "40001"), null));
        List<Notification> notifications = shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class)).getAllNotifications();
        assertEquals(1, notifications.size());
        assertEquals("40001", shadowOf(notifications.get(0).contentIntent).getSavedIntent().getStringExtra("articleId"));
    }

    @Test
    public void withoutTheNotificationGrantNothingIsPosted() {
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.POST_NOTIFICATIONS);
        assertEquals(0, receive().size());
    }
}
