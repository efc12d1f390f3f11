package es.valrotro.fragments;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonArrayRequest;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import es.valrotro.R;
import es.valrotro.global.Request.RequestQueueManager;
import es.valrotro.global.params;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Fragment containing a location map view
 *
 */
public class PlacesFragment extends Fragment implements OnMapReadyCallback {

    // Variables to define the map options
    private static final String MAPVIEW_BUNDLE_KEY = "MapViewBundleKey";
    /**
     * map stays null until onMapReady. Markers are loaded from there so that addMarker always has
     * a map.
     */
    private MapView map_view;
    private GoogleMap map;

    public PlacesFragment() {
        // Empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_places, container, false);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Variables to save the map view state when it is minimized
        Bundle mapViewBundle = null;
        // Null on first creation. The nested bundle may be absent too, and MapView.onCreate takes
        // null in that case.
        if (savedInstanceState != null) {
            mapViewBundle = savedInstanceState.getBundle(MAPVIEW_BUNDLE_KEY);
        }

        // Creates the map view
        map_view = getView().findViewById(R.id.map_view);
        // Must run before getMapAsync and before any lifecycle call is forwarded to the map view.
        map_view.onCreate(mapViewBundle);
        map_view.getMapAsync(this);
    }

    @Override
    public void onMapReady(GoogleMap map) {
        // The map is assigned to an Google Map object
        this.map = map;
        LatLng city = new LatLng(params.getBaseLat(), params.getBaseLng());

        // The map is centered on base location
        this.map.moveCamera(CameraUpdateFactory.newLatLngZoom(city, 13f));

        this.map.setInfoWindowAdapter(new GoogleMap.InfoWindowAdapter() {
            @Override
            public View getInfoWindow(Marker marker) {
                // Returning null keeps the default window frame and makes the map call
                // getInfoContents for the body.
                return null;
            }

            @Override
            public View getInfoContents(Marker marker) {
                Context context = getContext();

                // Creates the main layout
                LinearLayout info_windows_layout = new LinearLayout(context);
                info_windows_layout.setOrientation(LinearLayout.VERTICAL);

                // Creates and sets the title
                TextView title = new TextView(context);
                title.setTextColor(Color.BLACK);
                title.setGravity(Gravity.CENTER);
                title.setTypeface(null, Typeface.BOLD);
                title.setText(marker.getTitle());

                // Creates and sets the snippet
                TextView snippet = new TextView(context);
                snippet.setSingleLine(false);
                snippet.setTextColor(Color.GRAY);
                // Every marker from loadMarkers gets a snippet, either the address or "Sin
                // dirección". Semicolons in it become separate lines.
                snippet.setText(marker.getSnippet().replaceAll(";", "\n"));

                // The title and snippet are added to the main layout
                info_windows_layout.addView(title);
                info_windows_layout.addView(snippet);

                return info_windows_layout;
            }
        });

        // Sets up the markers
        loadMarkers(0);
    }

    /**
     * Same 100-per-page chaining as the phone directory. Here markers appear page by page instead
     * of all at the end.
     */
    public void loadMarkers(int page) {
        JsonArrayRequest request = new JsonArrayRequest(Request.Method.GET, String.format(params.URL_MUNICIPAL_FACILITIES, page), null, new Response.Listener<JSONArray>() {
            @Override
            public void onResponse(JSONArray response) {
                try {
                    for (int i = 0; i < response.length(); i++) {
                        JSONObject facility = response.getJSONObject(i);

                        // A facility that lacks a field, or whose position is not a number, is
                        // skipped, and the rest of the page still gets its markers.
                        try {
                            // If the facility has GPS information, creates the marker
                            if (facility.getJSONObject("fields").has("LatLng") && facility.getJSONObject("fields").getJSONArray("LatLng").length() > 0) {
                                // For example, "42.1 , -0.4" splits to "42.1 " and " -0.4", then trims
                                // to "42.1" and "-0.4". Anything after a space in a part is dropped.
                                // Values without a comma get no marker.
                                String[] latlng_aux = facility.getJSONObject("fields").getJSONArray("LatLng").getString(0).split(",");

                                if (latlng_aux.length > 1) {
                                    latlng_aux[0] = latlng_aux[0].trim().split(" ")[0];
                                    latlng_aux[1] = latlng_aux[1].trim().split(" ")[0];

                                    // A part that is not a number gets no marker either.
                                    map.addMarker(new MarkerOptions().position(new LatLng(Double.parseDouble(latlng_aux[0]), Double.parseDouble(latlng_aux[1]))).title(facility.getString("title")).snippet(facility.getJSONObject("fields").has("Direccion") && facility.getJSONObject("fields").getJSONArray("Direccion").length() > 0 ? facility.getJSONObject("fields").getJSONArray("Direccion").getString(0) : "Sin dirección").icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_AZURE)));
                                }
                            }
                        } catch (JSONException | NumberFormatException e) {
                            System.out.println(e);
                            Log.e("DPH.Alcoleacinca", e.toString());
                        }
                    }

                    // A full page means there may be more facilities, so the next page is requested
                    if (response.length() == 100) {
                        loadMarkers(page + 1);
                    }
                } catch (JSONException e) {
                    System.out.println(e);
                    Log.e("DPH.Alcoleacinca", e.toString());
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                System.out.println(error);
                Log.e("DPH.Alcoleacinca", error.toString());
            }
        });

        RequestQueueManager.getInstance(getContext()).addToRequestQueue(request);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // MapView writes its state into the nested bundle under MAPVIEW_BUNDLE_KEY, which
        // onViewCreated reads back. Assumes the view was created, since map_view is set there.
        Bundle mapViewBundle = outState.getBundle(MAPVIEW_BUNDLE_KEY);

        if (mapViewBundle == null) {
            mapViewBundle = new Bundle();
            outState.putBundle(MAPVIEW_BUNDLE_KEY, mapViewBundle);
        }

        map_view.onSaveInstanceState(mapViewBundle);
    }

    // The map view life cycle is bound to the fragment life cycle
    @Override
    public void onResume() {
        super.onResume();
        map_view.onResume();
    }

    @Override
    public void onStart() {
        super.onStart();
        map_view.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
        map_view.onStop();
    }

    /**
     * Teardown calls reach the map view before the fragment's own. Setup calls reach it after
     * super.
     */
    @Override
    public void onPause() {
        map_view.onPause();
        super.onPause();
    }

    @Override
    public void onDestroy() {
        map_view.onDestroy();
        super.onDestroy();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        map_view.onLowMemory();
    }
}
