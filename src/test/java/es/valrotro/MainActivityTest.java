/*
 * Drives MainActivity under Robolectric and checks its bottom tabs, stacked detail screens,
 * notification intents, remote settings and the municipal portal web view. Each test launches the
 * activity with an Intent and then acts through the AppTestBase helpers such as selectTab,
 * openFromHome and fragments. It reads the fragment manager's tags and back stack to see what is
 * shown. Tab fragments are looked up by the tags "1", "2", "4" and "5", and each detail screen
 * adds one back stack entry, so the back stack count tells how many details are stacked.
 */
package es.valrotro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Intent;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import es.valrotro.fragments.BandoDetailFragment;
import es.valrotro.fragments.BandosFragment;
import es.valrotro.fragments.EventsDetailFragment;
import es.valrotro.fragments.EventsFragment;
import es.valrotro.fragments.GalleryFragment;
import es.valrotro.fragments.HomeFragment;
import es.valrotro.fragments.NewsDetailFragment;
import es.valrotro.fragments.NewsFragment;
import es.valrotro.fragments.PhoneDirectoryDetailFragment;
import es.valrotro.fragments.PhoneDirectoryFragment;
import es.valrotro.fragments.PlacesFragment;
import es.valrotro.fragments.SettingsFragment;
import es.valrotro.fragments.WebViewFragment;
import es.valrotro.global.params;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowWebView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MainActivityTest extends AppTestBase {

    /**
     * Each round first stacks one detail, the bandos list opened from Home, so the tab switch can
     * be seen to clear it: the back stack goes from 1 to 0. The arrays pair by index: places shows
     * "2", phone directory "4", settings "5" and home "1".
     */
    @Test
    public void opensOnHomeAndEachTabShowsItsScreenHidesTheLastAndClosesAStackedDetail() {
        launch(new Intent());
        // Home, tag "1", is shown at launch without any tab being clicked.
        assertTrue(fragments().findFragmentByTag("1").isVisible());

        String[] tags = {"2", "4", "5", "1"};
        int[] items = {R.id.navigation_places, R.id.navigation_phone_directory, R.id.navigation_settings, R.id.navigation_home};
        String last = "1";
        for (int i = 0; i < items.length; i++) {
            selectTab(R.id.navigation_home);
            openFromHome(R.id.home_bandos_image);
            assertEquals(1, fragments().getBackStackEntryCount());

            selectTab(items[i]);
            assertTrue(fragments().findFragmentByTag(tags[i]).isVisible());
            assertEquals(0, fragments().getBackStackEntryCount());
            // last holds the tag selected in the previous round and starts at Home; the or-clause
            // lets a round that selects the same tab again pass.
            assertTrue(fragments().findFragmentByTag(last).isHidden() || last.equals(tags[i]));
            last = tags[i];
        }
    }

    /**
     * Builds the deepest state the activity restores. A push opens a bando detail over Home, and
     * switching to the directory tab closes it. A directory row then opens its detail, the
     * activity's loaders stack bando, news and event details, and the event's gallery opens on
     * top. After recreate, the test expects each tab fragment once and every stacked screen with
     * its data.
     */
    @Test
    public void recreatingKeepsOneOfEachTabAndTheOpenScreensWithTheirData() {
        // Launched from a bando's notification, whose detail a new tab closes.
        ActivityController<MainActivity> controller = AppHost.launch(push("com.liferay.journal.model.JournalArticle", "1019720").putExtra("articleId", "30001"));
        // The controller is kept so this same activity can be recreated below; the activity field
        // always holds its current instance.
        activity = controller.get();
        AppHost.waitUntil(() -> fragments().getBackStackEntryCount() == 1);
        selectTab(R.id.navigation_phone_directory);
        RecyclerView directory = activity.findViewById(R.id.rv_phone_directory);
        // The adapter is set only once the directory data arrives; settle lets the rows lay out
        // before row 0 is tapped.
        AppHost.waitUntil(() -> directory.getAdapter() != null);
        AppHost.settle(2);
        tapRow(directory, 0);
        // Each loader call adds one back stack entry, which is why every wait checks the next
        // count: 2, then 3, then 4.
        activity.loadBandoDetail(30001);
        AppHost.waitUntil(() -> fragments().getBackStackEntryCount() == 2);
        activity.loadNewsDetail(40001);
        AppHost.waitUntil(() -> fragments().getBackStackEntryCount() == 3);
        activity.loadEventDetail(70001);
        AppHost.waitUntil(() -> fragments().getBackStackEntryCount() == 4);
        click(topFragment().getView().findViewById(R.id.gallery_button_image));
        // The gallery page count is read before recreating so the restored gallery can be compared
        // with it.
        int pages = ((ViewPager) fragments().findFragmentById(R.id.fragment_container).getView().findViewById(R.id.gallery_pager)).getAdapter().getCount();

        // recreate() rebuilds the activity from its saved state, so the activity field must be
        // pointed at the new instance.
        activity = controller.recreate().get();
        AppHost.settle(5);
        List<Class<?>> screens = new ArrayList<>();
        for (Fragment fragment : fragments().getFragments()) {
            screens.add(fragment.getClass());
        }
        // The four tab fragments come first and the five opened screens follow in the order they
        // were opened; a tab restored twice would lengthen this list.
        assertEquals(Arrays.asList(SettingsFragment.class, PhoneDirectoryFragment.class, PlacesFragment.class, HomeFragment.class,
                PhoneDirectoryDetailFragment.class, BandoDetailFragment.class, NewsDetailFragment.class, EventsDetailFragment.class, GalleryFragment.class), screens);
        String[] titles = {"Ayuntamiento", "Corte de agua el lunes", "Abierto el plazo de inscripción en la escuela de música", "Fiestas de invierno: verbena"};
        for (int i = 0; i < titles.length; i++) {
            // The index 4 + i skips the four tab fragments, so each title is looked for in the
            // directory, bando, news and event detail in turn.
            assertNotNull(AppHost.findText(fragments().getFragments().get(4 + i).getView(), titles[i]));
        }
        assertEquals(pages, ((ViewPager) fragments().findFragmentById(R.id.fragment_container).getView().findViewById(R.id.gallery_pager)).getAdapter().getCount());

        // The restored directory tab is the shown one, and the next tab hides it.
        selectTab(R.id.navigation_places);
        // "2" is places and "4" is the directory, the tab that was selected before recreating.
        assertTrue(fragments().findFragmentByTag("2").isVisible());
        assertTrue(fragments().findFragmentByTag("4").isHidden());
    }

    @Test
    public void createsTheNotificationChannel() {
        launch(new Intent());
        NotificationManager notifications = activity.getSystemService(NotificationManager.class);
        // The channel id comes from BuildConfig, so the check follows whatever id the build sets.
        assertNotNull(notifications.getNotificationChannel(BuildConfig.ORGANIZACION_NOTIFICATIONS_CHANNEL_ID));
    }

    @Test
    public void remoteSettingsAreStoredAndPutOnParamsSkippingUnknownKeys() throws Exception {
        JSONObject data = sampleData();
        JSONArray config = data.getJSONArray("config");
        config.put(new JSONObject().put("key", "NOT_A_PARAMS_FIELD").put("value", "x"));
        config.put(new JSONObject().put("key", "CALENDAR_BOOKING_DATE_FORMAT_TIME").put("value", "HH'h'mm"));
        serve(data);
        // params fields are static, so the old value is kept and put back in the finally block;
        // otherwise it would leak into later tests.
        String time_format = params.CALENDAR_BOOKING_DATE_FORMAT_TIME;
        try {
            launch(new Intent());
            assertEquals("x", AppHost.preferences(params.PREFS_PARAMS_NAME).getString("NOT_A_PARAMS_FIELD", null));
            assertEquals("HH'h'mm", params.CALENDAR_BOOKING_DATE_FORMAT_TIME);
            assertEquals(portal.url("/portal-municipal"), params.URL_PORTAL_MUNICIPAL);

            // Stored pairs are put on params again on every start, before any answer.
            params.CALENDAR_BOOKING_DATE_FORMAT_TIME = time_format;
            portal.stop();
            Robolectric.buildActivity(MainActivity.class).setup();
            assertEquals("HH'h'mm", params.CALENDAR_BOOKING_DATE_FORMAT_TIME);
        } finally {
            params.CALENDAR_BOOKING_DATE_FORMAT_TIME = time_format;
        }
    }

    /**
     * Each Home image opens its screen as one back stack entry, and back pops it, so each round
     * starts again from Home with an empty stack.
     */
    @Test
    public void homeImagesOpenNewsBandosEventsAndThePortal() {
        launch(new Intent());
        int[] images = {R.id.home_news_image, R.id.home_bandos_image, R.id.home_events_image, R.id.home_municipal_portal_image};
        Class<?>[] screens = {NewsFragment.class, BandosFragment.class, EventsFragment.class, WebViewFragment.class};
        for (int i = 0; i < images.length; i++) {
            assertEquals(screens[i], openFromHome(images[i]).getClass());
            activity.onBackPressed();
            AppHost.settle(2);
            assertEquals(0, fragments().getBackStackEntryCount());
        }
    }

    /**
     * The portal screen loads URL_PORTAL_MUNICIPAL with JavaScript enabled but evaluates no script
     * until the page reports finished. It then runs GLOBAL_JAVASCRIPT followed by
     * JS_PORTAL_MUNICIPAL as one string, and switching tab pauses the web view.
     */
    @Test
    public void municipalPortalRunsItsScriptOnceLoadedAndPausesOnAnotherTab() {
        launch(new Intent());
        Fragment portal_screen = openFromHome(R.id.home_municipal_portal_image);
        WebView web_view = portal_screen.getView().findViewById(R.id.web_view);
        ShadowWebView shadow = shadowOf(web_view);
        assertEquals(params.URL_PORTAL_MUNICIPAL, shadow.getLastLoadedUrl());
        assertTrue(web_view.getSettings().getJavaScriptEnabled());
        assertNull(shadow.getLastEvaluatedJavascript());

        // Robolectric loads no real page, so the client's onPageFinished is called directly to
        // trigger the script.
        shadow.getWebViewClient().onPageFinished(web_view, params.URL_PORTAL_MUNICIPAL);
        assertEquals(params.GLOBAL_JAVASCRIPT + params.JS_PORTAL_MUNICIPAL, shadow.getLastEvaluatedJavascript());

        // This is checked before the switch so that the later true can only come from the tab
        // change.
        assertFalse(shadow.wasOnPauseCalled());
        selectTab(R.id.navigation_places);
        assertTrue(shadow.wasOnPauseCalled());
    }

    /**
     * Each push carries a type, a subTypeId and the id extra of its item. The three here open a
     * news detail, a bando detail and an event detail, each as the single back stack entry over a
     * still visible Home, showing its title from the sample data.
     */
    @Test
    public void notificationExtrasOpenTheDetailTheyName() {
        Class<?>[] details = {NewsDetailFragment.class, BandoDetailFragment.class, EventsDetailFragment.class};
        Intent[] pushes = {
                push("com.liferay.journal.model.JournalArticle", "3413235").putExtra("articleId", "40001"),
                push("com.liferay.journal.model.JournalArticle", "1019720").putExtra("articleId", "30001"),
                push("com.liferay.calendar.model.CalendarBooking", "1862078").putExtra("calendarBookingId", "70001")};
        String[] titles = {"Abierto el plazo de inscripción en la escuela de música", "Corte de agua el lunes", "Fiestas de invierno: verbena"};
        for (int i = 0; i < pushes.length; i++) {
            launch(pushes[i]);
            AppHost.waitUntil(() -> fragments().getBackStackEntryCount() == 1);
            assertEquals(details[i], topFragment().getClass());
            assertNotNull(AppHost.findText(topFragment().getView(), titles[i]));
            assertTrue(fragments().findFragmentByTag("1").isVisible());
        }

        // The event detail opened this way opens its gallery over itself.
        click(topFragment().getView().findViewById(R.id.gallery_button_image));
        assertEquals(GalleryFragment.class, fragments().findFragmentById(R.id.fragment_container).getClass());

        // A push with articleId "0" must leave the back stack empty even after waiting.
        launch(push("com.liferay.journal.model.JournalArticle", "3413235").putExtra("articleId", "0"));
        AppHost.settle(10);
        assertEquals(0, fragments().getBackStackEntryCount());
    }

    /**
     * Builds the type and subTypeId extras a notification intent carries; callers add the item id
     * extra that the type needs, articleId or calendarBookingId.
     */
    private static Intent push(String type, String subTypeId) {
        return new Intent().putExtra("type", type).putExtra("subTypeId", subTypeId);
    }
}
