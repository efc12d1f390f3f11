/*
 * Checks the news list and news detail reached from Home. The list asks only for the categories
 * stored in the news categories preferences, which the Settings tab fills on its first load, so
 * openNews waits for them before opening the list. The tests then page the list, narrow or empty
 * the stored categories, and open a detail with its documents and gallery.
 */
package es.valrotro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import es.valrotro.fragments.GalleryFragment;
import es.valrotro.fragments.NewsDetailFragment;
import es.valrotro.fragments.NewsFragment;
import es.valrotro.global.params;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class NewsTest extends AppTestBase {

    /**
     * Waits until the preferences hold more than two entries, so the list is never opened before
     * the categories it filters by are stored.
     */
    private RecyclerView openNews() {
        launch(new Intent());
        // The Settings tab stores every news category on its first load.
        AppHost.waitUntil(() -> AppHost.preferences(params.PREFS_NOTIFICATION_NEWS_CATEGORIES_NAME).getAll().size() > 2);
        return topNewsList();
    }

    /**
     * The screen type is checked before reaching into its view, so a wrong screen fails here
     * rather than as a null list.
     */
    private RecyclerView topNewsList() {
        Fragment news = openFromHome(R.id.home_news_image);
        assertEquals(NewsFragment.class, news.getClass());
        return news.getView().findViewById(R.id.news_recycler_view);
    }

    /**
     * The first page holds 10 items, and scrolling to row 9, the last, makes the list fetch the
     * next page, which brings one more. After category 3001 is removed, a new list holds only the
     * 5 items of the categories still stored.
     */
    @Test
    public void listsTheNewsOfTheStoredCategoriesAndPagesOnScroll() {
        RecyclerView list = openNews();
        AppHost.waitUntil(() -> list.getAdapter().getItemCount() == 10);
        assertNotNull(AppHost.findText(list, "Abierto el plazo de inscripción en la escuela de música"));

        list.scrollToPosition(9);
        AppHost.waitUntil(() -> list.getAdapter().getItemCount() == 11);

        // Only the stored categories are asked for.
        activity.onBackPressed();
        AppHost.preferences(params.PREFS_NOTIFICATION_NEWS_CATEGORIES_NAME).edit().remove("JournalArticle_3001").commit();
        RecyclerView sports = topNewsList();
        AppHost.waitUntil(() -> sports.getAdapter().getItemCount() == 5);
        assertNotNull(AppHost.findText(sports, "Nuevo horario de la biblioteca"));
    }

    @Test
    public void withoutStoredCategoriesSaysSoAndAsksForNothing() {
        launch(new Intent());
        AppHost.waitUntil(() -> AppHost.preferences(params.PREFS_NOTIFICATION_NEWS_CATEGORIES_NAME).getAll().size() > 2);
        // The categories are cleared after Settings wrote them, so the list finds none when it
        // opens.
        AppHost.preferences(params.PREFS_NOTIFICATION_NEWS_CATEGORIES_NAME).edit().clear().commit();
        RecyclerView list = topNewsList();
        AppHost.settle(10);
        // After the wait, the toast and the empty adapter both show that the list loaded nothing.
        assertEquals(activity.getString(R.string.mensaje_no_categorias), ShadowToast.getTextOfLatestToast());
        assertEquals(0, list.getAdapter().getItemCount());
    }

    /**
     * Tapping the first card puts its detail in news_layout in place of the list. The gallery
     * opens in the same container and closes with its own button. The back arrow then returns to
     * the list, leaving only the entry that opened the list from Home.
     */
    @Test
    public void detailShowsTextDocumentsAndGalleryAndBackReturnsToTheList() {
        RecyclerView list = openNews();
        AppHost.waitUntil(() -> list.getAdapter().getItemCount() == 10);
        click(list.getLayoutManager().findViewByPosition(0).findViewById(R.id.news_card));

        Fragment detail = fragments().findFragmentById(R.id.news_layout);
        assertEquals(NewsDetailFragment.class, detail.getClass());
        View view = detail.getView();
        assertEquals("Abierto el plazo de inscripción en la escuela de música", ((TextView) view.findViewById(R.id.news_title)).getText().toString());
        assertTrue(((TextView) view.findViewById(R.id.news_text_content)).getText().toString().contains("Más información en el portal"));
        LinearLayout documents = view.findViewById(R.id.documents_container);
        // The sample article has one document, which is shown by its title.
        assertEquals(1, documents.getChildCount());
        assertNotNull(AppHost.findText(documents, "Bases de inscripción"));

        click(view.findViewById(R.id.gallery_button_image));
        Fragment gallery = fragments().findFragmentById(R.id.news_layout);
        assertEquals(GalleryFragment.class, gallery.getClass());
        assertEquals(3, ((ViewPager) gallery.getView().findViewById(R.id.gallery_pager)).getAdapter().getCount());
        click(gallery.getView().findViewById(R.id.close_button_image));

        click(view.findViewById(R.id.go_back_image));
        assertEquals(NewsFragment.class, fragments().findFragmentById(R.id.home_layout).getClass());
        assertEquals(1, fragments().getBackStackEntryCount());
    }
}
