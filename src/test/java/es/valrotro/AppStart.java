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
 * Robolectric as a phone would, prints what each tab shows and writes a PNG of each under target/.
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
        AppHost.settle(30);
        BottomNavigationView navigation = activity.findViewById(R.id.navigation);
        String[] tabs = {"home", "places", "phone_directory", "settings"};
        int[] items = {R.id.navigation_home, R.id.navigation_places, R.id.navigation_phone_directory, R.id.navigation_settings};
        for (int i = tabs.length - 1; i >= 0; i--) {
            navigation.setSelectedItemId(items[i]);
            AppHost.settle(20);
            View screen = activity.getWindow().getDecorView();
            System.out.println("== " + tabs[i] + ": " + String.join(" | ", AppHost.texts(screen)));
            Bitmap picture = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
            screen.draw(new Canvas(picture));
            try (FileOutputStream png = new FileOutputStream("target/" + tabs[i] + ".png")) {
                picture.compress(Bitmap.CompressFormat.PNG, 100, png);
            }
        }
        portal.stop();
    }
}
