package es.valrotro;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.sun.net.httpserver.HttpServer;

import es.valrotro.global.params;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executors;

import portal.PortalServer;

/**
 * Every test runs the app as the start does, against the portal stand-in serving its sample data
 * (or data a test derives from it).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h760dp")
public abstract class AppTestBase {
    protected PortalServer portal;
    protected MainActivity activity;
    /** Counted down to let the held server answer. */
    protected final CountDownLatch release_answers = new CountDownLatch(1);
    private HttpServer held_server;

    @Before
    public void startPortal() throws Exception {
        portal = PortalServer.start();
        AppHost.prepare(portal);
    }

    @After
    public void stopPortal() {
        portal.stop();
        // Releasing first lets any handler still blocked in await finish before the held server
        // stops.
        release_answers.countDown();
        if (held_server != null) {
            held_server.stop(0);
        }
    }

    /**
     * The address of a server that answers every request with status and body once
     * release_answers is counted down.
     */
    protected String heldAnswers(int status, String body) throws Exception {
        // Port 0 lets the system pick a free port, which is read back to build the returned
        // address.
        held_server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        held_server.createContext("/", exchange -> {
            try {
                release_answers.await();
            } catch (InterruptedException e) {
                // The handler may only throw IOException, so the interruption is wrapped in one.
                throw new IOException(e);
            }
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            // With an empty body the length is 0, which HttpExchange sends as a chunked response
            // carrying no data.
            exchange.sendResponseHeaders(status, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        // The cached pool gives each held request its own thread. Without it, handlers run on the
        // server's dispatcher thread, and one waiting answer would block every other request.
        held_server.setExecutor(Executors.newCachedThreadPool());
        held_server.start();
        return "http://127.0.0.1:" + held_server.getAddress().getPort();
    }

    /** Serves other data from now on; the next launch fetches its config again. */
    protected void serve(JSONObject data) throws Exception {
        portal.stop();
        portal = PortalServer.start(data);
        AppHost.prepare(portal);
        // commit writes at once, so the next AppHost.launch finds no stored URL_PORTAL_MUNICIPAL
        // and waits for a fresh config.
        AppHost.preferences(params.PREFS_PARAMS_NAME).edit().clear().commit();
    }

    protected static JSONObject sampleData() throws Exception {
        return new JSONObject(new String(Files.readAllBytes(Paths.get("stubs/portal/portal.json")), StandardCharsets.UTF_8));
    }

    /** The sample data with count more articles of the structure, titled by their number. */
    protected static JSONObject sampleDataWith(String structure_key, int count, String title_format, JSONObject fields) throws Exception {
        JSONObject data = sampleData();
        for (int i = 0; i < count; i++) {
            // For i = 12 the article gets id "912" and, with "Bando %02d", the title "Bando 12".
            // The same fields object is put into every added article.
            data.getJSONArray("journalArticles").put(new JSONObject().put("articleId", "9" + i).put("structureKey", structure_key)
                    .put("title", String.format(title_format, i)).put("fields", fields));
        }
        return data;
    }

    protected MainActivity launch(Intent intent) {
        activity = AppHost.launch(intent).get();
        // Five 100 ms steps let the launched screen start its requests.
        AppHost.settle(5);
        return activity;
    }

    protected Fragment topFragment() {
        List<Fragment> fragments = activity.getSupportFragmentManager().getFragments();
        // The last fragment in the manager's list; this throws if the activity holds none.
        return fragments.get(fragments.size() - 1);
    }

    protected FragmentManager fragments() {
        return activity.getSupportFragmentManager();
    }

    protected void click(View view) {
        view.performClick();
        AppHost.settle(3);
    }

    protected void selectTab(int item) {
        ((BottomNavigationView) activity.findViewById(R.id.navigation)).setSelectedItemId(item);
        AppHost.settle(3);
    }

    /** Opens one of Home's four screens and waits for its answers. */
    protected Fragment openFromHome(int image) {
        click(activity.findViewById(image));
        // With the click's 300 ms, the opened screen gets 1.3 s of clock for its answers.
        AppHost.settle(10);
        return topFragment();
    }

    protected void tapRow(RecyclerView list, int position) {
        // findViewByPosition gives null for a row that is not laid out, so the row must be on
        // screen.
        View row = list.getLayoutManager().findViewByPosition(position);
        long now = SystemClock.uptimeMillis();
        // Row left and top are relative to the list, like the touch coordinates, so down and up
        // land 5 px inside the row's corner, 50 ms apart, as one tap.
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, row.getLeft() + 5, row.getTop() + 5, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, row.getLeft() + 5, row.getTop() + 5, 0));
        AppHost.settle(3);
    }

    protected Intent nextStartedActivity() {
        // Robolectric returns the next recorded start and removes it, so each call sees a later
        // one.
        return shadowOf(activity).getNextStartedActivity();
    }
}
