/*
 * Walks the app through every screen a user reaches first. It prepares and launches it through
 * AppHost, selects each bottom tab, then opens each of Home's screens from its image and leaves it
 * with Back. It hands each state to show, which lets the clock run, logs the visible texts and
 * saves the drawn window.
 */
package es.valrotro;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

import portal.PortalServer;

/**
 * The app's start (see README), not a test: starts the portal stand-in, launches MainActivity in
 * Robolectric as a phone would, prints what each tab and each of Home's screens shows, and writes
 * a PNG of each under target/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h760dp")
public class AppStart {
    @Test
    public void start() throws Exception {
        PortalServer portal = PortalServer.start();
        AppHost.prepare(portal);
        MainActivity activity = AppHost.launch(new Intent()).get();
        // Thirty steps of 100 ms give the first screen three seconds of clock for its network
        // answers.
        AppHost.settle(30);
        BottomNavigationView navigation = activity.findViewById(R.id.navigation);
        String[] tabs = {"home", "places", "phone_directory", "settings"};
        int[] items = {R.id.navigation_home, R.id.navigation_places, R.id.navigation_phone_directory, R.id.navigation_settings};
        // Runs from settings back to home, so Home is the tab left selected when the next loop
        // clicks its images.
        for (int i = tabs.length - 1; i >= 0; i--) {
            navigation.setSelectedItemId(items[i]);
            show(activity, tabs[i]);
        }
        // Home's four screens, each closed again with Back.
        String[] screens = {"news", "bandos", "events", "municipal_portal"};
        int[] images = {R.id.home_news_image, R.id.home_bandos_image, R.id.home_events_image, R.id.home_municipal_portal_image};
        for (int i = 0; i < screens.length; i++) {
            activity.findViewById(images[i]).performClick();
            show(activity, screens[i]);
            // Back closes the opened screen, so the next image is clicked on Home again.
            activity.onBackPressed();
        }
        portal.stop();
    }

    /**
     * Lets the clock run two seconds, then logs the shown texts and saves a picture of the whole
     * window.
     */
    private static void show(MainActivity activity, String name) throws Exception {
        AppHost.settle(20);
        View screen = activity.getWindow().getDecorView();
        System.out.println("== " + name + ": " + String.join(" | ", AppHost.texts(screen)));
        Bitmap picture = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        // The real drawing comes from the class's NATIVE graphics mode; it renders the views into
        // the bitmap.
        screen.draw(new Canvas(picture));
        // The target directory must already exist, or FileOutputStream throws and the run stops.
        try (FileOutputStream png = new FileOutputStream("target/" + name + ".png")) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, png);
        }
    }
}
