/*
 * Lists events in a RecyclerView, fetched by a Volley GET whose URL carries category ids read from
 * SharedPreferences. onCreateView posts the first load, which runs only when at least one category
 * is stored. Pull to refresh cancels pending requests, empties the adapter and loads again. Each
 * response appends its objects to events_json_array, the array last handed to the adapter, then
 * redraws the list and stops the spinner. Requests are tagged with the fragment, so onRefresh and
 * onDestroy can cancel them.
 */
package es.valrotro.fragments;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonArrayRequest;

import es.valrotro.R;
import es.valrotro.global.Request.RequestQueueManager;
import es.valrotro.global.params;
import es.valrotro.rv_adapters.RecyclerViewEventsAdapter;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class EventsFragment extends Fragment implements SwipeRefreshLayout.OnRefreshListener {


    // Layout
    TextView
            empty_text ;
    RecyclerView
            recycler_view ;
    RecyclerViewEventsAdapter
            rv_adapter ;
    SwipeRefreshLayout
            swipeRefreshLayout ;

    /**
     * onResponse appends to whatever array this field holds at that moment.
     */
    JSONArray events_json_array = new JSONArray();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,  Bundle savedInstanceState)
    {
        View view = inflater.inflate(R.layout.fragment_events, container, false);

        // Set Layout Views
            empty_text = view.findViewById(R.id.events_empty_text);
            recycler_view = view.findViewById(R.id.events_recycler_view);
		    recycler_view.setHasFixedSize(true);
		    LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
		    recycler_view.setLayoutManager(layoutManager);
            rv_adapter = new RecyclerViewEventsAdapter(events_json_array);  // initialized with no contents ( to empty but not null )
            rv_adapter.setFragmentManager(getFragmentManager());
		    recycler_view.setAdapter(rv_adapter);
            swipeRefreshLayout = view.findViewById(R.id.events_swipe_container);

        // Set Swipe to Refresh
            swipeRefreshLayout.setOnRefreshListener(this);
            // Configure the refreshing colors
            swipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary,
                    android.R.color.holo_green_dark,
                    android.R.color.holo_orange_dark,
                    android.R.color.holo_blue_dark);


        // Fetch the data
            swipeRefreshLayout.post(new Runnable() {
                @Override
                public void run() {
                    // Runs on the UI thread after the current pass. With no CalendarBooking key
                    // stored, nothing is requested and a mensaje_no_categorias toast shows
                    // instead.
                    if(getAvailableEventsCategories().length() > 0)
                    {
                        swipeRefreshLayout.setRefreshing(true);
                        loadEvents();
                    }
                    else
                        Toast.makeText(getContext(),getString(R.string.mensaje_no_categorias), Toast.LENGTH_LONG).show();
                }
            });

        return view;
    }


    @Override
    public void onRefresh() {
            // Send the request to load CalendarBooking Events. An answer still on its way would
            // belong to the list being replaced.
                RequestQueueManager.getInstance(getContext()).cancelAll(this);
                // The adapter is emptied and a fresh array is handed over, so the next response
                // fills that array rather than adding to the old events.
                rv_adapter.clear();
                events_json_array = new JSONArray();
                rv_adapter.updateDataSet(events_json_array);
                loadEvents();
    }


    public void loadEvents()
    {
        swipeRefreshLayout.setRefreshing(true); // Start the refreshing process

        // The category string fills URL_EVENTS. For example, stored keys CalendarBooking_3 and
        // CalendarBooking_7 give "3,7". The null body makes this a plain GET.
        JsonArrayRequest request = new JsonArrayRequest(Request.Method.GET,
                String.format(params.URL_EVENTS,getAvailableEventsCategories()), null,
                new Response.Listener<JSONArray>()
                {
                    @Override
                    public void onResponse(JSONArray response)
                    {
                        try
                        {
                            // Add a single JSONObject for caching and loading when we swipe to refresh
                            for (int i = 0; i < response.length(); i++)
                            {
                                // getJSONObject throws on an element that is not an object.
                                // Objects added before it stay in the array, and the catch shows a
                                // toast.
                                JSONObject eventJsonObject = response.getJSONObject(i);
                                events_json_array.put(eventJsonObject);
                            }
                            // Hide empty text if adapter has elements
                            empty_text.setVisibility(events_json_array.length()>0?View.GONE:View.VISIBLE);
                            // update data on the list of the UI & data object
                            rv_adapter.notifyDataSetChanged();
                            swipeRefreshLayout.setRefreshing(false);

                        }
                        catch (JSONException e) // This JSONException is thrown while parsing the array response
                        {
                            System.out.println(e);
                            Log.e("DPH.Alcoleacinca",e.toString());
                            swipeRefreshLayout.setRefreshing(false);
                            Toast.makeText(getContext(),getString(R.string.error_loading_elements),Toast.LENGTH_LONG).show();
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) { // This VolleyError is thrown after trying to download the resource
                        System.out.println(error);
                        Log.e("DPH.Alcoleacinca",error.toString());
                        swipeRefreshLayout.setRefreshing(false);
                        Toast.makeText(getContext(),getString(R.string.error_loading_elements),Toast.LENGTH_LONG).show();
                    }
                });

        // This tag is what cancelAll(this) matches in onRefresh and onDestroy.
        request.setTag(this);
        RequestQueueManager.getInstance(getContext()).addToRequestQueue(request);


    }

    @Override
    public void onDestroy() {
        // Answers that would come after the fragment has left are dropped.
        RequestQueueManager.getInstance(getContext()).cancelAll(this);
        super.onDestroy();
    }

    /**
     * Builds a comma list from preference keys shaped CalendarBooking_<id>, taking the piece after
     * the first underscore, so "CalendarBooking_3" gives "3". Keys with another first piece are
     * skipped. Ids follow the order of the key set returned by getAll. No matching key gives an
     * empty string.
     */
    private String getAvailableEventsCategories()
    {
        SharedPreferences sharedPreferences = getContext().getSharedPreferences(params.PREFS_NOTIFICATION_EVENTS_CATEGORIES_NAME, Context.MODE_PRIVATE);
        String categories_params = "";
        for(String key: sharedPreferences.getAll().keySet())
        {
            if (key.split("_")[0].equals("CalendarBooking"))
            {
                // The comma goes only between ids, never before the first one.
                categories_params = categories_params.length() > 0 ? categories_params + "," : categories_params;
                categories_params += key.split("_")[1];
            }
        }
        return categories_params;
    }
}
