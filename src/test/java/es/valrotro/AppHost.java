package es.valrotro;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.squareup.picasso.PicassoProvider;

import es.valrotro.global.params;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import portal.PortalServer;

/**
 * Does what the phone does around the app, for the start and the tests: points the remote
 * settings at the portal, creates Picasso's provider, grants notifications, launches MainActivity
 * and lets its looper run while the network answers.
 */
public final class AppHost {
    private AppHost() { }

    public static void prepare(PortalServer portal) {
        params.URL_PARAMS = portal.url(PortalServer.CONFIG_PATH);
        Robolectric.setupContentProvider(PicassoProvider.class);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
    }

    /**
     * Screens built before the config arrives keep the URLs they read, so the first launch only
     * waits for the config to be stored; the app is then opened again, as on a phone's next launch.
     */
    public static ActivityController<MainActivity> launch(Intent intent) {
        if (!preferences(params.PREFS_PARAMS_NAME).contains("URL_PORTAL_MUNICIPAL")) {
            ActivityController<MainActivity> first = Robolectric.buildActivity(MainActivity.class).setup();
            waitUntil(() -> preferences(params.PREFS_PARAMS_NAME).contains("URL_PORTAL_MUNICIPAL"));
            first.pause().stop().destroy();
        }
        return Robolectric.buildActivity(MainActivity.class, intent).setup();
    }

    public static SharedPreferences preferences(String name) {
        return RuntimeEnvironment.getApplication().getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    /** Moves the clock in steps of 100 ms while the network answers, for ten seconds at most. */
    public static void waitUntil(BooleanSupplier done) {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            settle(1);
        }
        if (!done.getAsBoolean()) {
            throw new AssertionError("Timed out waiting for the app");
        }
    }

    public static void settle(int steps) {
        for (int i = 0; i < steps; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** The texts of the shown TextViews under root, in drawing order. */
    public static List<String> texts(View root) {
        List<String> texts = new ArrayList<>();
        if (root.getVisibility() != View.VISIBLE) {
            return texts;
        }
        if (root instanceof TextView && ((TextView) root).getText().length() > 0) {
            texts.add(((TextView) root).getText().toString());
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) root).getChildAt(i)));
            }
        }
        return texts;
    }

    /** The shown TextView under root whose text is exactly text, or null. */
    public static TextView findText(View root, String text) {
        if (root.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (root instanceof TextView && ((TextView) root).getText().toString().equals(text)) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = findText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
