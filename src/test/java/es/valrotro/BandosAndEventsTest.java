/*
 * Checks the bandos and events screens opened from Home against the sample data, or against data
 * built from it. The default time zone is pinned to UTC around each test, so the event durations
 * format the same on any machine. Some tests point the static paged and event URLs at a missing
 * path or at a held server, and restore them in finally blocks, because params is shared by every
 * test. Lists are reached through openList, which launches, waits for the categories to be stored
 * and waits for three rows.
 */
package es.valrotro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import es.valrotro.fragments.BandoDetailFragment;
import es.valrotro.fragments.BandosFragment;
import es.valrotro.fragments.EventsDetailFragment;
import es.valrotro.fragments.GalleryFragment;
import es.valrotro.global.params;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import java.util.TimeZone;

public class BandosAndEventsTest extends AppTestBase {
    private TimeZone zone;

    /**
     * The previous default zone is saved here, so restoreZone can put it back.
     */
    @Before
    public void inUtc() {
        zone = TimeZone.getDefault();
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"));
    }

    @After
    public void restoreZone() {
        TimeZone.setDefault(zone);
    }

    private RecyclerView openList(int image, int list_id, String categories) {
        launch(new Intent());
        // Waits until that preferences file holds more than two entries before opening the screen.
        AppHost.waitUntil(() -> AppHost.preferences(categories).getAll().size() > 2);
        RecyclerView list = openFromHome(image).getView().findViewById(list_id);
        // Three rows is the size of each sample list.
        AppHost.waitUntil(() -> list.getAdapter().getItemCount() == 3);
        return list;
    }

    private String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    @Test
    public void bandoDetailShowsItsDocumentsAndSharesTheAdjustedUrl() {
        RecyclerView list = openList(R.id.home_bandos_image, R.id.bandos_recycler_view, params.PREFS_NOTIFICATION_BANDOS_CATEGORIES_NAME);
        click(list.getLayoutManager().findViewByPosition(0).findViewById(R.id.news_card));

        // The detail is looked up in the bandos container, which now holds it instead of the list.
        Fragment detail = fragments().findFragmentById(R.id.bandos_layout);
        assertEquals(BandoDetailFragment.class, detail.getClass());
        assertEquals("Corte de agua el lunes", text(detail.getView(), R.id.bando_title));
        LinearLayout documents = detail.getView().findViewById(R.id.documents_container);
        // Exactly two document rows, one per document title checked below.
        assertEquals(2, documents.getChildCount());
        assertNotNull(AppHost.findText(documents, "Calles afectadas"));
        assertNotNull(AppHost.findText(documents, "Plano de la zona"));

        click(detail.getView().findViewById(R.id.share_button_image));
        Intent chooser = nextStartedActivity();
        // The started intent is the chooser; the share intent travels inside it as EXTRA_INTENT.
        assertEquals(activity.getString(R.string.share_bando_title), chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent shared = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("https://www.province-portal.example/web/ayuntamiento/-/bando-corte-de-agua", shared.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void eventListShowsEachDuration() {
        RecyclerView list = openList(R.id.home_events_image, R.id.events_recycler_view, params.PREFS_NOTIFICATION_EVENTS_CATEGORIES_NAME);
        // The three rows cover a single evening with times, several whole days, and several days
        // with start and end times.
        assertEquals("El 19/12/2026, desde las 22:00 hasta las 23:30", text(list.getLayoutManager().findViewByPosition(0), R.id.events_duration));
        assertEquals("Desde el 20/12/2026 hasta el 22/12/2026", text(list.getLayoutManager().findViewByPosition(1), R.id.events_duration));
        assertEquals("Desde el 05/01/2027 a las 18:00 hasta el 06/01/2027 a las 01:00", text(list.getLayoutManager().findViewByPosition(2), R.id.events_duration));
        // Row 1 has no location, so its row shows this placeholder text.
        assertEquals("Sin ubicación", text(list.getLayoutManager().findViewByPosition(1), R.id.events_location));
    }

    @Test
    public void eventGalleryArrowsMoveAndHideAtTheEnds() {
        RecyclerView list = openList(R.id.home_events_image, R.id.events_recycler_view, params.PREFS_NOTIFICATION_EVENTS_CATEGORIES_NAME);
        click(list.getLayoutManager().findViewByPosition(0).findViewById(R.id.events_card));
        Fragment detail = fragments().findFragmentById(R.id.events_layout);
        assertEquals(EventsDetailFragment.class, detail.getClass());
        assertEquals("Plaza Mayor", text(detail.getView(), R.id.event_location));
        // The map view is expected to show the event's place name with its coordinates as text.
        assertNotNull(AppHost.findText(detail.getView().findViewById(R.id.event_map), "● Plaza Mayor (41.7182,0.1183)"));

        click(detail.getView().findViewById(R.id.gallery_button_image));
        Fragment gallery = fragments().findFragmentById(R.id.events_layout);
        assertEquals(GalleryFragment.class, gallery.getClass());
        ViewPager pager = gallery.getView().findViewById(R.id.gallery_pager);
        View left = gallery.getView().findViewById(R.id.arrow_left_button_image);
        View right = gallery.getView().findViewById(R.id.arrow_right_button_image);
        // On the first page there is nothing to the left, so that arrow is hidden.
        assertEquals(View.INVISIBLE, left.getVisibility());
        assertEquals(View.VISIBLE, right.getVisibility());

        click(right);
        assertEquals(1, pager.getCurrentItem());
        assertEquals(View.VISIBLE, left.getVisibility());
        click(right);
        // A third click on the last page leaves the pager at 2, which shows there are exactly
        // three pages.
        click(right);
        assertEquals(2, pager.getCurrentItem());
        assertEquals(View.INVISIBLE, right.getVisibility());
        click(left);
        // The second click from page 1 reaches page 0, where the left arrow hides again.
        click(left);
        assertEquals(0, pager.getCurrentItem());
        assertEquals(View.INVISIBLE, left.getVisibility());

        click(gallery.getView().findViewById(R.id.close_button_image));
        // Closing the gallery brings back the event detail under it, not the list.
        assertEquals(EventsDetailFragment.class, fragments().findFragmentById(R.id.events_layout).getClass());
    }

    @Test
    public void bandosAskForEachPageOnceAgainAfterAFailureAndARefreshDropsThePendingPage() throws Exception {
        // Bando 00 to Bando 29, newest first, before the three sample bandos.
        JSONObject data = sampleDataWith(params.BANDOS_STRUCTURE_KEY, 30, "Bando %02d", new JSONObject());
        JSONArray articles = data.getJSONArray("journalArticles");
        for (int i = 0; i < 30; i++) {
            // length() - 30 + i reaches the 30 appended articles. publishDate 31 - i gives
            // "20270131000000" for Bando 00 down to "20270102000000" for Bando 29.
            articles.getJSONObject(articles.length() - 30 + i).put("categoryIds", new JSONArray().put("2001"))
                    .put("publishDate", String.format("202701%02d000000", 31 - i)).put("image", "").put("detailURL", "https://town.example/-/b" + i);
        }
        serve(data);
        launch(new Intent());
        AppHost.waitUntil(() -> AppHost.preferences(params.PREFS_NOTIFICATION_BANDOS_CATEGORIES_NAME).getAll().size() > 2);
        BandosFragment bandos = (BandosFragment) openFromHome(R.id.home_bandos_image);
        RecyclerView list = bandos.getView().findViewById(R.id.bandos_recycler_view);
        // The first page holds ten bandos.
        AppHost.waitUntil(() -> list.getAdapter().getItemCount() == 10);

        // Scrolling on at the end while page 1 is pending asks for nothing more.
        list.scrollBy(0, 100000);
        // Scrolling back a little fires another scroll event while the next page is still pending.
        list.scrollBy(0, -10);
        AppHost.settle(10);
        assertEquals(20, list.getAdapter().getItemCount());

        // A failed page is asked for again.
        String paged = params.URL_BANDOS_PAGED;
        // The portal does not serve this path, so the next page request fails. The real URL comes
        // back in finally, even if the scroll throws.
        params.URL_BANDOS_PAGED = portal.url("/missing?cur=%d&delta=%d&categories=%s");
        try {
            list.scrollBy(0, 100000);
            AppHost.settle(10);
        } finally {
            params.URL_BANDOS_PAGED = paged;
        }
        // This scroll asks again for the page that failed, now at the real URL.
        list.scrollBy(0, -10);
        AppHost.waitUntil(() -> list.getAdapter().getItemCount() > 20);
        // Two more steps give any duplicate request time to land, so exactly 30 shows the page was
        // added only once.
        AppHost.settle(2);
        assertEquals(30, list.getAdapter().getItemCount());

        list.scrollBy(0, 100000);
        // A refresh at the end of the list shows only the first page again, and the pending page
        // adds nothing once it answers.
        bandos.onRefresh();
        AppHost.settle(10);
        assertEquals(10, list.getAdapter().getItemCount());
    }

    @Test
    public void leavingBandosOrEventsBeforeAFailedAnswerIsHarmless() throws Exception {
        launch(new Intent());
        AppHost.waitUntil(() -> AppHost.preferences(params.PREFS_NOTIFICATION_EVENTS_CATEGORIES_NAME).getAll().size() > 2);
        // Every held answer will be an HTTP 500 with an empty body.
        String held = heldAnswers(500, "");
        String bandos = params.URL_BANDOS_PAGED;
        String events = params.URL_EVENTS;
        params.URL_BANDOS_PAGED = held + "/bandos?cur=%d&delta=%d&categories=%s";
        params.URL_EVENTS = held + "/events?categories=%s";
        try {
            for (int image : new int[] {R.id.home_bandos_image, R.id.home_events_image}) {
                click(activity.findViewById(image));
                // Back is pressed before the held server has answered, so the screen is gone when
                // its failure arrives.
                activity.onBackPressed();
                AppHost.settle(5);
                // Nothing stays on the back stack after Back.
                assertEquals(0, fragments().getBackStackEntryCount());
            }
            // The failures now reach screens already left; the test passes if the following steps
            // run without an exception.
            release_answers.countDown();
            AppHost.settle(10);
        } finally {
            params.URL_BANDOS_PAGED = bandos;
            params.URL_EVENTS = events;
        }
    }
}
