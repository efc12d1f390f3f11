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
import es.valrotro.rv_adapters.RecyclerViewBandosAdapter;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.Iterator;
import java.util.Map;

/**
 * Paginated list of bandos, filtered by the categories stored in preferences. Pull-to-refresh
 * restarts from the first page.
 */
public class BandosFragment extends Fragment implements SwipeRefreshLayout.OnRefreshListener {
    TextView empty_text;
    RecyclerView recycler_view;
    SwipeRefreshLayout swipeRefreshLayout;
    RecyclerViewBandosAdapter rv_adapter;
    /**
     * The adapter is given this same array. Responses append to it in place and then notify the
     * adapter.
     */
    JSONArray bandos_json_array = new JSONArray();

    /**
     * This starts at -1 because loadBandos increments it before building the URL, so the first
     * request asks for page 0.
     */
    int current_page = -1;
    int bandos_per_page = 10;

    boolean all_bandos_loaded = false;

    public BandosFragment() { }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Captar vistas de fragment_bandos
        View rootView = inflater.inflate(R.layout.fragment_bandos, container, false);
        empty_text = rootView.findViewById(R.id.bandos_empty_text);

        recycler_view = rootView.findViewById(R.id.bandos_recycler_view);
        recycler_view.setHasFixedSize(true);

        // Configurar layout manager
        final LinearLayoutManager llm = new LinearLayoutManager(getContext());
        recycler_view.setLayoutManager(llm);

        rv_adapter = new RecyclerViewBandosAdapter(bandos_json_array);
        rv_adapter.setFragmentManager(getFragmentManager());
        recycler_view.setAdapter(rv_adapter);

        //Configurar el swipeContainer
        swipeRefreshLayout = rootView.findViewById(R.id.bandos_swipe_container);
        swipeRefreshLayout.setOnRefreshListener(this);
        swipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary,
                android.R.color.holo_green_dark,
                android.R.color.holo_orange_dark,
                android.R.color.holo_blue_dark);

        // This is posted so it runs after the layout is attached and the refresh spinner can
        // actually show.
        swipeRefreshLayout.post(new Runnable() {
            @Override
            public void run() {
                // With no selected categories, no request is made and the list stays empty.
                if (getAvailableBandosCategories().length() > 0) {
                    // Si ya vamos a mostrar en pantalla señal de que estamos refrescando la lista
                    swipeRefreshLayout.setRefreshing(true);
                    loadBandos();
                } else {
                    Toast.makeText(getContext(),getString(R.string.mensaje_no_categorias),Toast.LENGTH_LONG).show();
                }
            }
        });

        recycler_view.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                int visibleItemCount = llm.getChildCount();
                int itemCount = llm.getItemCount();
                int firstVisibleItem = llm.findFirstVisibleItemPosition();

                // The next page is requested once the last item is visible. The itemCount check
                // stops a first page shorter than bandos_per_page from triggering further loads.
                // While a page is on its way the spinner shows, and scrolling asks for no other.
                if ((visibleItemCount + firstVisibleItem >= itemCount) && itemCount >= bandos_per_page && !swipeRefreshLayout.isRefreshing()) {
                    loadBandos();
                }
            }
        });
        return rootView;
    }

    @Override
    public void onRefresh() {
        // A page still on its way would belong to the list being replaced.
        RequestQueueManager.getInstance(getContext()).cancelAll(this);
        // These are reset to their initial values so the next loadBandos asks for page 0 again.
        current_page = -1;
        all_bandos_loaded = false;
        rv_adapter.clear();

        // Responses append to whatever array this field holds, so it must be replaced before
        // loadBandos runs.
        bandos_json_array = new JSONArray();
        rv_adapter.updateDataSet(bandos_json_array);
        loadBandos();
    }

    /**
     * Obtiene el listado paginado de bandos.
     */
    public void loadBandos() {
        // Once a short page has arrived, no more requests are made until a refresh.
        if (!all_bandos_loaded) {
            swipeRefreshLayout.setRefreshing(true);
            current_page++;

            // Example: page 0, 10 per page, categories "12,34".
            String url = String.format(params.URL_BANDOS_PAGED, current_page, bandos_per_page, getAvailableBandosCategories());

            JsonArrayRequest bandosJsonRequest = new JsonArrayRequest(Request.Method.GET, url, null,
                    new Response.Listener<JSONArray>() {
                        @Override
                        public void onResponse(JSONArray response) {
                            try {
                                for (int i = 0; i < response.length(); i++) {
                                    JSONObject bando = response.getJSONObject(i);
                                    bandos_json_array.put(bando);
                                }
                                // A page shorter than bandos_per_page marks the end. For example, 7
                                // of 10 stops loading. If the last page has exactly 10 items, one
                                // more request returns 0 and then stops.
                                if (response.length() < bandos_per_page) {
                                    all_bandos_loaded = true;
                                }
                                // The empty text depends on everything accumulated so far, not
                                // only on this page.
                                empty_text.setVisibility(bandos_json_array.length() > 0 ? View.GONE : View.VISIBLE);
                                rv_adapter.notifyDataSetChanged();
                                swipeRefreshLayout.setRefreshing(false);
                            } catch (JSONException e) {
                                System.out.println(e);
                                Log.e("DPH.Alcoleacinca", e.toString());
                                swipeRefreshLayout.setRefreshing(false);
                                Toast.makeText(getContext(),getString(R.string.error_loading_elements),Toast.LENGTH_LONG).show();
                            }
                        }
                    },
                    new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError e) {
                            System.out.println(e);
                            Log.e("DPH.Alcoleacinca", e.toString());
                            // The failed page is asked for again on the next load.
                            current_page--;
                            swipeRefreshLayout.setRefreshing(false);
                            Toast.makeText(getContext(),getString(R.string.error_loading_elements),Toast.LENGTH_LONG).show();
                        }
                    });
            bandosJsonRequest.setTag(this);
            RequestQueueManager.getInstance(getContext()).addToRequestQueue(bandosJsonRequest);
        }
    }

    @Override
    public void onDestroy() {
        // Answers that would come after the fragment has left are dropped.
        RequestQueueManager.getInstance(getContext()).cancelAll(this);
        super.onDestroy();
    }

    /**
     * This builds a comma-separated list of category ids from preference keys shaped
     * "JournalArticle_<id>". Only the part after the first "_" is used, and only keys whose prefix
     * is exactly "JournalArticle" count. The stored values are ignored. For example, keys
     * JournalArticle_12, JournalArticle_34 and Other_5 give "12,34". The order follows the map's
     * iteration order. No matching keys gives an empty string.
     */
    private String getAvailableBandosCategories() {
        SharedPreferences prefs = getContext().getSharedPreferences(params.PREFS_NOTIFICATION_BANDOS_CATEGORIES_NAME, Context.MODE_PRIVATE);
        Map<String, ?> map = prefs.getAll();
        Iterator<String> iterator = map.keySet().iterator();
        String categories = "";
        while (iterator.hasNext()) {
            String key = iterator.next();
            String asset_entry_name = key.split("_")[0]; // JournalArticle_1234
            if (asset_entry_name.equals("JournalArticle")) {
                categories += (categories.length() > 0 ? "," : "") + key.split("_")[1];
            }
        }

        return categories;
    }
}
