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
import es.valrotro.fragments.EventsDetailFragment;
import es.valrotro.fragments.GalleryFragment;
import es.valrotro.global.params;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import java.util.TimeZone;

public class BandosAndEventsTest extends AppTestBase {
    private TimeZone zone;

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
        AppHost.waitUntil(() -> AppHost.preferences(categories).getAll().size() > 2);
        RecyclerView list = openFromHome(image).getView().findViewById(list_id);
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

        Fragment detail = fragments().findFragmentById(R.id.bandos_layout);
        assertEquals(BandoDetailFragment.class, detail.getClass());
        assertEquals("Corte de agua el lunes", text(detail.getView(), R.id.bando_title));
        LinearLayout documents = detail.getView().findViewById(R.id.documents_container);
        assertEquals(2, documents.getChildCount());
        assertNotNull(AppHost.findText(documents, "Calles afectadas"));
        assertNotNull(AppHost.findText(documents, "Plano de la zona"));

        click(detail.getView().findViewById(R.id.share_button_image));
        Intent chooser = nextStartedActivity();
        assertEquals(activity.getString(R.string.share_bando_title), chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent shared = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("https://www.province-portal.example/web/ayuntamiento/-/bando-corte-de-agua", shared.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void eventListShowsEachDuration() {
        RecyclerView list = openList(R.id.home_events_image, R.id.events_recycler_view, params.PREFS_NOTIFICATION_EVENTS_CATEGORIES_NAME);
        assertEquals("El 19/12/2026, desde las 22:00 hasta las 23:30", text(list.getLayoutManager().findViewByPosition(0), R.id.events_duration));
        assertEquals("Desde el 20/12/2026 hasta el 22/12/2026", text(list.getLayoutManager().findViewByPosition(1), R.id.events_duration));
        assertEquals("Desde el 05/01/2027 a las 18:00 hasta el 06/01/2027 a las 01:00", text(list.getLayoutManager().findViewByPosition(2), R.id.events_duration));
        assertEquals("Sin ubicación", text(list.getLayoutManager().findViewByPosition(1), R.id.events_location));
    }

    @Test
    public void eventGalleryArrowsMoveAndHideAtTheEnds() {
        RecyclerView list = openList(R.id.home_events_image, R.id.events_recycler_view, params.PREFS_NOTIFICATION_EVENTS_CATEGORIES_NAME);
        click(list.getLayoutManager().findViewByPosition(0).findViewById(R.id.events_card));
        Fragment detail = fragments().findFragmentById(R.id.events_layout);
        assertEquals(EventsDetailFragment.class, detail.getClass());
        assertEquals("Plaza Mayor", text(detail.getView(), R.id.event_location));
        assertNotNull(AppHost.findText(detail.getView().findViewById(R.id.event_map), "● Plaza Mayor (41.7182,0.1183)"));

        click(detail.getView().findViewById(R.id.gallery_button_image));
        Fragment gallery = fragments().findFragmentById(R.id.events_layout);
        assertEquals(GalleryFragment.class, gallery.getClass());
        ViewPager pager = gallery.getView().findViewById(R.id.gallery_pager);
        View left = gallery.getView().findViewById(R.id.arrow_left_button_image);
        View right = gallery.getView().findViewById(R.id.arrow_right_button_image);
        assertEquals(View.INVISIBLE, left.getVisibility());
        assertEquals(View.VISIBLE, right.getVisibility());

        click(right);
        assertEquals(1, pager.getCurrentItem());
        assertEquals(View.VISIBLE, left.getVisibility());
        click(right);
        click(right);
        assertEquals(2, pager.getCurrentItem());
        assertEquals(View.INVISIBLE, right.getVisibility());
        click(left);
        click(left);
        assertEquals(0, pager.getCurrentItem());
        assertEquals(View.INVISIBLE, left.getVisibility());

        click(gallery.getView().findViewById(R.id.close_button_image));
        assertEquals(EventsDetailFragment.class, fragments().findFragmentById(R.id.events_layout).getClass());
    }
}
