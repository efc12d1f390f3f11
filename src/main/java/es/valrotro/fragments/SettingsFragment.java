/*
 * Builds a settings form of notification-category switches from three remote category lists. It
 * keeps each switch in step with SharedPreferences and with Firebase Cloud Messaging topic
 * subscriptions. buildFormFields starts three independent requests. Each response appends a header
 * and one switch per category to form_items and form_item_names, then hands only that section to
 * the form builder, so sections appear in the order the responses arrive. A switch's tag is the
 * size of form_item_names just before its name is added. callbackSwitchReturn reads that tag back
 * to find the topic name. Requests are tagged with the fragment so onDestroy can cancel them.
 */
package es.valrotro.fragments;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonArrayRequest;
import com.google.firebase.messaging.FirebaseMessaging;

import es.valrotro.R;
import es.valrotro.global.Request.RequestQueueManager;
import es.valrotro.global.params;

import it.starksoftware.ssform.helper.FormBuildHelper;
import it.starksoftware.ssform.interfaces.SwitchCallBack;
import it.starksoftware.ssform.model.FormElementSwitch;
import it.starksoftware.ssform.model.FormHeader;
import it.starksoftware.ssform.model.FormObject;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SettingsFragment extends Fragment implements SwitchCallBack {
    public FormBuildHelper mFormBuilder;
    /**
     * Accumulates every header and switch across all sections loaded so far. Each response reads
     * from its own start offset.
     */
    List<FormObject> form_items;
    /**
     * Holds names in insertion order: section titles for headers and topic names for switches.
     * Element tags index into this order.
     */
    LinkedHashSet<String> form_item_names;
    // Variables of the fragment
    @BindView(R.id.settings_recycler_view)
    RecyclerView recycler_view;

    // Required empty public constructor
    public SettingsFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_settings, container, false);
        recycler_view = view.findViewById(R.id.settings_recycler_view);

        // Creates the form builder helper
        mFormBuilder = new FormBuildHelper(getContext(), getActivity(), recycler_view, getParentFragmentManager());

        buildFormFields();

        return view;
    }

    public void buildFormFields() {
        form_items = new ArrayList<>();
        form_item_names = new LinkedHashSet<>();

        // The format turns a categoryId into a topic name. For example, categoryId 42 becomes
        // "JournalArticle_42".
        buildNotificationCategoriesSection(params.URL_BANDOS_CATEGORIES, getString(R.string.settings_categories_title_bandos), "JournalArticle_%s", params.PREFS_NOTIFICATION_BANDOS_CATEGORIES_NAME);

        buildNotificationCategoriesSection(params.URL_NEWS_CATEGORIES, getString(R.string.settings_categories_title_news), "JournalArticle_%s", params.PREFS_NOTIFICATION_NEWS_CATEGORIES_NAME);

        buildNotificationCategoriesSection(params.URL_EVENTS_CATEGORIES, getString(R.string.settings_categories_title_events), "CalendarBooking_%s", params.PREFS_NOTIFICATION_EVENTS_CATEGORIES_NAME);
    }

    private void buildNotificationCategoriesSection(String url, String title, String category_name_format, String prefs_name) {
        JsonArrayRequest request = new JsonArrayRequest(Request.Method.GET, url, null, new Response.Listener<JSONArray>() {
            @Override
            public void onResponse(JSONArray response) {
                // The offset is recorded before the header is added, so the subList below covers
                // just this section, even when another section loaded earlier.
                int section_start = form_items.size();
                FormHeader section_header = FormHeader.createInstance().setTitle(title).setTag(form_item_names.size());
                form_items.add(section_header);
                form_item_names.add(title);

                // Each vocabulary entry has its own try block, so one bad entry is logged and
                // skipped and the rest still get their switches.
                for (int i = 0; i < response.length(); i++) {
                    try {
                        JSONObject vocabulary_ref = response.getJSONObject(i);
                        addCategories(vocabulary_ref, category_name_format, prefs_name);
                    } catch (JSONException e) {
                        e.printStackTrace();
                        Log.e("DPH.Alcoleacinca", e.toString());
                    }
                }

                // Update the view with this section, after those already shown
                mFormBuilder.addFormElements(new ArrayList<>(form_items.subList(section_start, form_items.size())));
                mFormBuilder.refreshView();
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                System.out.println(error);
                Log.e("DPH.Alcoleacinca", error.toString());
            }
        });

        // Tagging with the fragment lets cancelAll in onDestroy find this request.
        request.setTag(this);
        RequestQueueManager.getInstance(getContext()).addToRequestQueue(request);
    }

    @Override
    public void onDestroy() {
        // Answers that would come after the fragment has left are dropped.
        RequestQueueManager.getInstance(getContext()).cancelAll(this);
        super.onDestroy();
    }

    private void addCategories(JSONObject vocabulary, String category_name_format, String prefs_name) {
        try {
            SharedPreferences sharedPref = getContext().getSharedPreferences(prefs_name, Context.MODE_PRIVATE);
            // This snapshot is taken before the loop. Keys committed inside the loop do not change
            // it, so the snapshot decides which keys are new.
            Map<String, ?> all_prefs = sharedPref.getAll();
            // Used as the switch value for categories with no stored preference. It is true
            // until the end of the first load stores false under this key.
            boolean first_load = sharedPref.getBoolean("user_categories_first_load_" + vocabulary.getString("vocabularyId"), true);

            JSONArray categories_list = vocabulary.getJSONArray("categories");
            // Example: on a fresh install no keys exist and first_load is true, so every switch
            // starts on, is stored as true and is subscribed. A category that appears later has no
            // stored value while first_load is now false, so it starts off, is stored as false and
            // is unsubscribed.
            for (int j = 0; j < categories_list.length(); j++) {
                String internal_category_name = String.format(category_name_format, categories_list.getJSONObject(j).getString("categoryId"));
                FormElementSwitch category = FormElementSwitch.createInstance().setTitle(categories_list.getJSONObject(j).getString("title")).setValue(sharedPref.getBoolean(internal_category_name, first_load)).setCallBack(this).setTag(form_item_names.size());

                // Add the category to the form
                form_items.add(category);
                form_item_names.add(internal_category_name);

                // If it's the first load of the category, save the default value as user preference
                if (!all_prefs.containsKey(internal_category_name)) {
                    // commit() writes synchronously, so the key exists before the next category or
                    // a switch callback reads it.
                    sharedPref.edit().putBoolean(internal_category_name, category.getValue()).commit();
                }

                // Subscribe to the category received by setting
                if (category.getValue()) {
                    FirebaseMessaging.getInstance().subscribeToTopic(internal_category_name);
                    Log.i("DPH.Alcoleacinca", String.format("Firebase Subscribe to topic: %s", internal_category_name));
                } else { // UNSubscribe from the category received by setting
                    FirebaseMessaging.getInstance().unsubscribeFromTopic(internal_category_name);
                    Log.i("DPH.Alcoleacinca", String.format("Firebase UNsubscribe to topic: %s", internal_category_name));
                }
            }

            // Cleared only after the loop finishes. A JSON error partway through skips this step,
            // so the next load still treats the vocabulary as a first load.
            if (first_load) {
                sharedPref.edit().putBoolean("user_categories_first_load_" + vocabulary.getString("vocabularyId"), false).commit();
            }

            // Runs once for each vocabulary processed, after its categories.
            FirebaseMessaging.getInstance().unsubscribeFromTopic("TOPIC_TEST");
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void callbackSwitchReturn(FormElementSwitch element, Object value, boolean checked) {
        // toArray copies the set, and indexing by the tag gives the name that was added when this
        // switch was created.
        Log.i("DPH.Alcoleacinca", String.format("callbackSwitchReturn: %s - %s || Object o: %s, boolean b: %s", element, form_item_names.toArray()[element.getTag()].toString(), value, checked));

        String category_name = form_item_names.toArray()[element.getTag()].toString();

        // The switch does not record which section it belongs to, so all three preference files
        // are opened. The contains checks below write only to the file that already holds this
        // key.
        SharedPreferences sharedPref_bandos = getContext().getSharedPreferences(params.PREFS_NOTIFICATION_BANDOS_CATEGORIES_NAME, Context.MODE_PRIVATE);
        SharedPreferences sharedPref_news = getContext().getSharedPreferences(params.PREFS_NOTIFICATION_NEWS_CATEGORIES_NAME, Context.MODE_PRIVATE);
        SharedPreferences sharedPref_events = getContext().getSharedPreferences(params.PREFS_NOTIFICATION_EVENTS_CATEGORIES_NAME, Context.MODE_PRIVATE);

        // If there is a category with the same name in the preferences of the form field subscribe state, update its value
        if (sharedPref_bandos.contains(category_name)) {
            sharedPref_bandos.edit().putBoolean(category_name, checked).commit();
        }
        if (sharedPref_news.contains(category_name)) {
            sharedPref_news.edit().putBoolean(category_name, checked).commit();
        }
        if (sharedPref_events.contains(category_name)) {
            sharedPref_events.edit().putBoolean(category_name, checked).commit();
        }

        // The topic follows the new switch state right away, whether or not any preference file
        // held the key.
        if (checked) {
            FirebaseMessaging.getInstance().subscribeToTopic(category_name);
            Log.i("DPH.Alcoleacinca", String.format("Firebase Subscribe to topic: %s", category_name));
        } else {
            FirebaseMessaging.getInstance().unsubscribeFromTopic(category_name);
            Log.i("DPH.Alcoleacinca", String.format("Firebase UNsubscribe to topic: %s", category_name));
        }
    }
}
