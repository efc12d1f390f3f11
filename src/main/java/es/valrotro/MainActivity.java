/*
 * Shell activity that keeps four bottom-navigation tabs alive in one container and stacks detail
 * screens over them. Tabs are switched by hiding and showing them, never replacing them, and each
 * switch clears the back stack of details. At start it queues a request for remote key/value
 * params and saves them to shared preferences. loadParams copies stored entries into static fields
 * of params by reflection: once at once from earlier runs, and again when the response arrives. On
 * a fresh start it reads notification extras and fetches a news, bando or event item to open its
 * detail fragment.
 */
package es.valrotro;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonArrayRequest;
import com.android.volley.toolbox.JsonObjectRequest;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationBarView;

import es.valrotro.fragments.BandoDetailFragment;
import es.valrotro.fragments.EventsDetailFragment;
import es.valrotro.fragments.HomeFragment;
import es.valrotro.fragments.NewsDetailFragment;
import es.valrotro.fragments.PhoneDirectoryFragment;
import es.valrotro.fragments.PlacesFragment;
import es.valrotro.fragments.SettingsFragment;
import es.valrotro.fragments.WebViewFragment;
import es.valrotro.global.Request.RequestQueueManager;
import es.valrotro.global.params;

import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MainActivity extends AppCompatActivity {

    /**
     * New instances are built with the activity; after recreation onCreate points these fields at
     * the restored fragments found by tag instead.
     */
    Fragment home_fragment = new HomeFragment();
    Fragment places_fragment = new PlacesFragment();
    Fragment phone_directory_fragment = new PhoneDirectoryFragment();
    Fragment settings_fragment = new SettingsFragment();
    /**
     * One manager serves every tab switch and every detail transaction in this class.
     */
    final FragmentManager fm = getSupportFragmentManager();
    /**
     * Must always name the visible tab, since each navigation case hides it before showing the
     * next; a stale value would leave two tabs shown.
     */
    Fragment active_fragment = home_fragment;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (active_fragment != null){
            active_fragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Update params
        updateParams();

        // Load params
        loadParams();

        // params now holds values saved on earlier runs; the queued update applies new ones later
        // through loadParams, so anything read from params before the response sees the older
        // values.
        setContentView(R.layout.activity_main);

        BottomNavigationView navView = findViewById(R.id.navigation);

        navView.setOnItemSelectedListener(mOnNavigationItemSelectedListener);

        // All tabs are added once and then hidden or shown, never replaced, so each tab keeps its
        // state. Home is added last and left visible to match active_fragment's initial value.
        // A recreated activity gets its tabs and details back from the saved state instead, and
        // the tab left shown is the active one.
        if (savedInstanceState == null) {
            // These tags are the keys the else branch uses with findFragmentByTag, so both places
            // must change together.
            fm.beginTransaction().add(R.id.fragment_container, settings_fragment, "5").hide(settings_fragment).commit();
            fm.beginTransaction().add(R.id.fragment_container, phone_directory_fragment, "4").hide(phone_directory_fragment).commit();
            fm.beginTransaction().add(R.id.fragment_container, places_fragment, "2").hide(places_fragment).commit();
            fm.beginTransaction().add(R.id.fragment_container, home_fragment, "1").commit();
        } else {
            settings_fragment = fm.findFragmentByTag("5");
            phone_directory_fragment = fm.findFragmentByTag("4");
            places_fragment = fm.findFragmentByTag("2");
            home_fragment = fm.findFragmentByTag("1");
            // The last non-hidden fragment in array order wins; if places was left visible, only
            // it passes the check and becomes active_fragment.
            for (Fragment tab : new Fragment[] {settings_fragment, phone_directory_fragment, places_fragment, home_fragment}) {
                if (!tab.isHidden()) {
                    active_fragment = tab;
                }
            }
        }

        // Creating a channel whose id already exists is allowed, so this runs on every onCreate.
        createNotificationChannel();

        // A recreated activity already holds the detail the notification opened.
        if (savedInstanceState == null) {
            checkIntentExtrasForNotificationData();
        }

    }

    /**
     * Calls onPause directly on every WebViewFragment the manager holds, including hidden tabs and
     * stacked details.
     */
    protected void pauseWebViews() {
        for (Fragment fragment : fm.getFragments()) {
            if (fragment instanceof WebViewFragment) {
                fragment.onPause();

            }
        }
    }

    /**
     * Mirrors pauseWebViews; only the home case calls this.
     */
    protected void resumeWebViews() {
        for (Fragment fragment : fm.getFragments()) {
            if (fragment instanceof WebViewFragment) {
                fragment.onResume();
            }
        }
    }

    private final NavigationBarView.OnItemSelectedListener mOnNavigationItemSelectedListener
            = new NavigationBarView.OnItemSelectedListener() {
        @Override
        public boolean onNavigationItemSelected(@NonNull MenuItem item) {
            // Each case hides the current tab, shows the target, pops every stacked detail and
            // records the new tab. Returning true marks the item selected; an unknown id returns
            // false and changes nothing.
            switch (item.getItemId()) {
                case R.id.navigation_home:
                    fm.beginTransaction().hide(active_fragment).show(home_fragment).commit();
                    fm.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
                    active_fragment = home_fragment;
                    // Only home resumes WebView fragments; every other tab pauses all of them.
                    resumeWebViews();
                    return true;
                case R.id.navigation_places:
                    fm.beginTransaction().hide(active_fragment).show(places_fragment).commit();
                    fm.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
                    active_fragment = places_fragment;
                    pauseWebViews();
                    return true;
                case R.id.navigation_phone_directory:
                    fm.beginTransaction().hide(active_fragment).show(phone_directory_fragment).commit();
                    fm.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
                    active_fragment = phone_directory_fragment;
                    pauseWebViews();
                    return true;
                case R.id.navigation_settings:
                    fm.beginTransaction().hide(active_fragment).show(settings_fragment).commit();
                    fm.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
                    active_fragment = settings_fragment;
                    pauseWebViews();
                    return true;
            }
            return false;
        }
    };

    /**
     * Each stored key must be the name of a public static field of params, since getField finds
     * only public members and set(null, …) targets a static field. Keys with no such field are
     * logged and skipped. Values written by updateParams are strings, so matching fields must
     * accept a String.
     */
    private void loadParams(){
        // Copy stored params into the static fields of params
        SharedPreferences prefs_params = getSharedPreferences(BuildConfig.ORGANIZACION_PREFS_PARAMS_NAME, MODE_PRIVATE);

        Map<String, ?> allEntries = prefs_params.getAll();

        for (Map.Entry<String, ?> entry : allEntries.entrySet()) {
            try {
                // A stored key URL_NEWS_DETAIL_WS, for example, overwrites
                // params.URL_NEWS_DETAIL_WS with the stored value.
                params.class.getField(entry.getKey()).set(null, entry.getValue());
            } catch (NoSuchFieldException | IllegalAccessException e) {
                e.printStackTrace();
                Log.e(BuildConfig.ORGANIZACION_LOG_TAG, e.toString());
            }
        }
    }

    /**
     * Fetches params.URL_PARAMS as it stands before this onCreate's loadParams runs. The response
     * must be an array of objects, each with string fields key and value. On a network error only
     * a message is printed, and the stored params stay as they were.
     */
    private void updateParams(){
        final SharedPreferences prefs_params = getSharedPreferences(BuildConfig.ORGANIZACION_PREFS_PARAMS_NAME, MODE_PRIVATE);

        JsonArrayRequest request = new JsonArrayRequest(Request.Method.GET,
                params.URL_PARAMS, null,
                new Response.Listener<JSONArray>() {
                    @Override
                    public void onResponse(JSONArray response) {
                        try {
                            for (int i = 0; i < response.length(); i++) {
                                JSONObject param = response.getJSONObject(i);
                                // Each entry is written with its own synchronous commit. If entry
                                // i fails to parse, entries before it stay saved and the
                                // loadParams call below is skipped.
                                prefs_params.edit().putString(param.getString("key"), param.getString("value")).commit();
                            }
                            // Reapplies every stored entry, including keys saved on earlier runs
                            // that this response did not list.
                            loadParams();

                        } catch (JSONException e) {
                            System.out.println(e);
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        System.out.println(error);
                    }
                });

        RequestQueueManager.getInstance(this).addToRequestQueue(request);

    }

    private void createNotificationChannel() {
        // Notification channels only exist from Android O on
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(BuildConfig.ORGANIZACION_NOTIFICATIONS_CHANNEL_ID,
                    BuildConfig.ORGANIZACION_NOTIFICATIONS_CHANNEL_NAME,
                    NotificationManager.IMPORTANCE_DEFAULT);
            channel.setDescription(BuildConfig.ORGANIZACION_NOTIFICATIONS_CHANNEL_DESCRIPTION);
            NotificationManager notificationManager = getSystemService(NotificationManager.class);
            notificationManager.createNotificationChannel(channel);
        }
    }

    /**
     * Look for notification data in the launching intent and open the related detail
     */
    private void checkIntentExtrasForNotificationData() {
        // Only the intent that started the activity is read here.
        Bundle bundleExtras = getIntent().getExtras();

        if (bundleExtras != null) {
            String type = bundleExtras.getString("type"); // To identify the type of item
            String subTypeName = bundleExtras.getString("subTypeName"); // Human name
            String subTypeId = bundleExtras.getString("subTypeId"); // Id to distinguish
            // Joins type and subTypeId, e.g. "com.liferay.journal.model.JournalArticle" and
            // "3413235" give "com.liferay.journal.model.JournalArticle_3413235"; a missing
            // subTypeId yields a "_null" suffix that matches neither article case.
            String typeId = type + "_" + subTypeId;

            Log.i(BuildConfig.ORGANIZACION_LOG_TAG, String.format("%s", bundleExtras.getString("articleId")));

            if (type != null) {
                if (typeId.equals("com.liferay.journal.model.JournalArticle_3413235")) {
                    // articleId must be a decimal integer string for parseInt; a value of 0 opens
                    // nothing.
                    int contentId = Integer.parseInt(bundleExtras.getString("articleId"));
                    if (contentId != 0) {
                        loadNewsDetail(contentId);
                    }
                } else if (typeId.equals("com.liferay.journal.model.JournalArticle_1019720")) {
                    int contentId = Integer.parseInt(bundleExtras.getString("articleId"));
                    if (contentId != 0) {
                        loadBandoDetail(contentId);
                    }
                } else if (type.equals("com.liferay.calendar.model.CalendarBooking")) {
                    int contentId = Integer.parseInt(bundleExtras.getString("calendarBookingId"));
                    if (contentId != 0) {
                        loadEventDetail(contentId);
                    }
                }
            }
        }

    }

    /**
     * Formats the detail URL from a template that must take one int argument; with id 42, a %d in
     * the template becomes 42. On success the JSON is handed to a new detail fragment. On failure
     * the error is only logged and no screen opens.
     */
    public void loadNewsDetail(int noticiaId){
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.GET,
                String.format(params.URL_NEWS_DETAIL_WS, noticiaId),
                null,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            FragmentTransaction ft = fm.beginTransaction();

                            NewsDetailFragment fragment = new NewsDetailFragment();
                            // The fragment gets its data before being added, so it has it when its
                            // own lifecycle starts.
                            fragment.setNews(response);
                            // Added rather than replaced, so the visible tab stays underneath. The
                            // back stack entry lets Back, or any tab switch, remove the detail.
                            ft.add(R.id.fragment_container, fragment);
                            ft.addToBackStack(null);
                            ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
                            // The response can arrive after the activity saved its state, when
                            // commit would throw. This variant goes ahead, and the detail may be
                            // lost if the activity is then recreated.
                            ft.commitAllowingStateLoss();
                        } catch (Exception e) {
                            System.out.println(e);
                            Log.e(BuildConfig.ORGANIZACION_LOG_TAG, e.toString());
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        System.out.println(error);
                        Log.e(BuildConfig.ORGANIZACION_LOG_TAG,error.toString());
                    }
                });

        RequestQueueManager.getInstance(this).addToRequestQueue(request);
    }

    public void loadBandoDetail(int bandoId){
        // Same flow as loadNewsDetail, using the bando URL template and a BandoDetailFragment.
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.GET,
                String.format(params.URL_BANDOS_DETAIL_WS, bandoId),
                null,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            FragmentTransaction ft = fm.beginTransaction();

                            BandoDetailFragment fragment = new BandoDetailFragment();
                            fragment.setBando(response);
                            ft.add(R.id.fragment_container, fragment);
                            ft.addToBackStack(null);
                            ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
                            ft.commitAllowingStateLoss();
                        } catch (Exception e) {
                            System.out.println(e);
                            Log.e(BuildConfig.ORGANIZACION_LOG_TAG,e.toString());
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        System.out.println(error);
                        Log.e(BuildConfig.ORGANIZACION_LOG_TAG,error.toString());
                    }
                });

        RequestQueueManager.getInstance(this).addToRequestQueue(request);
    }

    public void loadEventDetail(int eventId){
        // Same flow as loadNewsDetail, using the events URL template and an EventsDetailFragment.
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.GET,
                String.format(params.URL_EVENTS_DETAIL_WS, eventId),
                null,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            FragmentTransaction ft = fm.beginTransaction();
                            EventsDetailFragment fragment = new EventsDetailFragment();
                            fragment.setEvent(response);
                            ft.add(R.id.fragment_container, fragment);
                            ft.addToBackStack(null);
                            ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
                            ft.commitAllowingStateLoss();
                        } catch (Exception e) {
                            System.out.println(e);
                            Log.e(BuildConfig.ORGANIZACION_LOG_TAG,e.toString());
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        System.out.println(error);
                        Log.e(BuildConfig.ORGANIZACION_LOG_TAG,error.toString());
                    }
                });

        RequestQueueManager.getInstance(this).addToRequestQueue(request);
    }

}
