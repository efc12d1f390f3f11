/*
 * Checks the Settings tab form for bando, news and event categories, which is built from three
 * server answers, one per section. Each switch is stored in its section's preferences under a key
 * such as "JournalArticle_2001" or "CalendarBooking_4001", and it subscribes to the Firebase topic
 * of the same name. On the first load every category is switched on, while categories that appear
 * later start off.
 */
package es.valrotro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.ViewGroup;
import android.widget.Switch;

import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.messaging.FirebaseMessaging;

import es.valrotro.global.params;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

import java.util.Arrays;

/** A tall screen shows every row of the form at once. */
@Config(qualifiers = "w400dp-h1200dp")
public class SettingsTest extends AppTestBase {

    /**
     * Waits until at least rows rows are present, then settles and requires exactly rows, so a
     * section added twice by a late answer fails. The sample data gives 9: three headers and six
     * categories.
     */
    private RecyclerView openSettings(int rows) {
        launch(new Intent());
        selectTab(R.id.navigation_settings);
        RecyclerView form = activity.findViewById(R.id.settings_recycler_view);
        AppHost.waitUntil(() -> form.getAdapter().getItemCount() >= rows);
        AppHost.settle(5);
        // Each section is shown once, whatever order the three answers come in.
        assertEquals(rows, form.getAdapter().getItemCount());
        return form;
    }

    @Test
    public void firstLoadSwitchesEveryCategoryOnLaterOnesStartOffAndASwitchIsStoredAndSubscribed() throws Exception {
        RecyclerView form = openSettings(9);
        for (String header : new String[] {"Categorías de bandos", "Categorías de noticias", "Categorías de eventos"}) {
            assertNotNull(AppHost.findText(form, header));
        }
        SharedPreferences bandos = AppHost.preferences(params.PREFS_NOTIFICATION_BANDOS_CATEGORIES_NAME);
        assertTrue(bandos.getBoolean("JournalArticle_2001", false) && bandos.getBoolean("JournalArticle_2002", false));
        assertTrue(AppHost.preferences(params.PREFS_NOTIFICATION_EVENTS_CATEGORIES_NAME).getBoolean("CalendarBooking_4002", false));
        assertTrue(FirebaseMessaging.getInstance().getSubscribedTopics().containsAll(Arrays.asList(
                "JournalArticle_2001", "JournalArticle_2002", "JournalArticle_3001", "JournalArticle_3002", "CalendarBooking_4001", "CalendarBooking_4002")));

        // A row's switch is the second child of the row that holds its title.
        Switch works = (Switch) ((ViewGroup) AppHost.findText(form, "Obras").getParent()).getChildAt(1);
        assertTrue(works.isChecked());
        // Switching off clears the stored flag and unsubscribes the topic, and switching on
        // restores both.
        click(works);
        assertFalse(bandos.getBoolean("JournalArticle_2002", true));
        assertFalse(FirebaseMessaging.getInstance().getSubscribedTopics().contains("JournalArticle_2002"));
        click(works);
        assertTrue(bandos.getBoolean("JournalArticle_2002", false));
        assertTrue(FirebaseMessaging.getInstance().getSubscribedTopics().contains("JournalArticle_2002"));

        // Adds bando category 2003 to the first vocabulary. Because the second launch already
        // finds stored categories, 2003 starts off, unstored and unsubscribed, while 2001 keeps
        // its stored true; the form grows to 10 rows.
        JSONObject data = sampleData();
        data.getJSONArray("assetVocabulary").getJSONObject(0).getJSONArray("categories")
                .put(new JSONObject().put("categoryId", 2003).put("title", "Fiestas patronales"));
        serve(data);
        form = openSettings(10);
        Switch feasts = (Switch) ((ViewGroup) AppHost.findText(form, "Fiestas patronales").getParent()).getChildAt(1);
        assertFalse(feasts.isChecked());
        assertFalse(bandos.getBoolean("JournalArticle_2003", true));
        assertFalse(FirebaseMessaging.getInstance().getSubscribedTopics().contains("JournalArticle_2003"));
        assertTrue(bandos.getBoolean("JournalArticle_2001", false));
    }

    /**
     * Removing a stored key hides that category from its list, leaving one bando and one event.
     */
    @Test
    public void storedCategoriesFilterTheBandosAndEventsLists() {
        openSettings(9);
        AppHost.preferences(params.PREFS_NOTIFICATION_BANDOS_CATEGORIES_NAME).edit().remove("JournalArticle_2001").commit();
        AppHost.preferences(params.PREFS_NOTIFICATION_EVENTS_CATEGORIES_NAME).edit().remove("CalendarBooking_4001").commit();
        selectTab(R.id.navigation_home);

        RecyclerView bandos = openFromHome(R.id.home_bandos_image).getView().findViewById(R.id.bandos_recycler_view);
        AppHost.waitUntil(() -> bandos.getAdapter().getItemCount() == 1);
        assertNotNull(AppHost.findText(bandos, "Obras en la calle Mayor"));

        activity.onBackPressed();
        RecyclerView events = openFromHome(R.id.home_events_image).getView().findViewById(R.id.events_recycler_view);
        AppHost.waitUntil(() -> events.getAdapter().getItemCount() == 1);
        assertNotNull(AppHost.findText(events, "Mercado navideño"));
    }

    @Test
    public void leavingTheAppBeforeTheCategoriesArriveIsHarmless() throws Exception {
        launch(new Intent());
        // The bandos categories URL is stored as a params pair, so the next activity asks for the
        // answer heldAnswers holds back. release_answers lets it through only after that activity
        // is destroyed, and the test passes if handling the late answer throws nothing.
        AppHost.preferences(params.PREFS_PARAMS_NAME).edit().putString("URL_BANDOS_CATEGORIES", heldAnswers(200, "[{}]")).commit();
        Robolectric.buildActivity(MainActivity.class).setup().pause().stop().destroy();
        release_answers.countDown();
        AppHost.settle(10);
    }
}
