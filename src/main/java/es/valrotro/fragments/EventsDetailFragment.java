/*
 * Shows one event held as a JSONObject. onCreateView fills the views from it and wires the back,
 * share, gallery and document taps. It also starts the MapView, whose onMapReady callback later
 * adds a marker and centres the camera. The event comes from setEvent before the fragment is
 * added, or from the "event" argument string when the fragment is rebuilt. The map field stays
 * null until onMapReady runs, so setMapLatLng, called from onMapReady and from the lifecycle
 * overrides, moves the camera only after that. The MapView's saved state goes in its own Bundle
 * under MAPVIEW_BUNDLE_KEY, from onSaveInstanceState back to onCreateView.
 */
package es.valrotro.fragments;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.squareup.picasso.Picasso;

import es.valrotro.R;
import es.valrotro.global.Helpers;
import es.valrotro.global.params;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Detail screen for a single event. setEvent must be called before the fragment is added. It also
 * puts the event in the arguments, where a fragment the system recreates finds it.
 */
public class EventsDetailFragment extends Fragment implements OnMapReadyCallback
{

// Layout
    ImageView
        event_image      ;
    ImageView
        go_back_image    ;
    ImageView
        share_button_image ;
    ImageView
        gallery_button_image ;
    TextView
        event_title  ;
    TextView
        event_duration ;
    TextView
        event_text_content ;
    LinearLayout
        documents_container ;
    ConstraintLayout
        documents_wrapper ;
    ConstraintLayout
        event_location_wrapper ;
    TextView
        event_location ;
    MapView
        event_map ;

// GMap control
    // map object
        GoogleMap map ;
    // Key of the Bundle that saves the state of the map
        static final String MAPVIEW_BUNDLE_KEY = "EventMapViewBundleKey";

    //Event Data
    JSONObject event ;

    /**
     * getString and getJSONArray throw JSONException when a key is missing, which stops the
     * filling at that step. The catch at the end logs it, and the view is still returned with
     * whatever was set before the throw.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment

        View view = inflater.inflate(R.layout.fragment_events_detail, container, false);

        // Initialize Layout Components
            // Main components
                event_image = view.findViewById(R.id.event_image);
                go_back_image = view.findViewById(R.id.go_back_image);
                share_button_image = view.findViewById(R.id.share_button_image);
                gallery_button_image = view.findViewById(R.id.gallery_button_image);
                event_title = view.findViewById(R.id.event_title);
                event_duration = view.findViewById(R.id.event_duration);
                event_text_content = view.findViewById(R.id.event_text_content);
                documents_container = view.findViewById(R.id.documents_container);
                documents_wrapper = view.findViewById(R.id.documents_wrapper);
            // Map components
                event_location_wrapper = view.findViewById(R.id.location_wrapper);
                event_location = view.findViewById(R.id.event_location);
                event_map = view.findViewById(R.id.event_map);






        try {
            // A fragment the system recreated gets the event back from its arguments.
            if (event == null)
                event = new JSONObject(getArguments().getString("event"));
            // An absent or empty imagePath falls back to the bundled default drawable. Otherwise
            // the path fills URL_EVENTS_IMAGE_FULL, and Picasso scales the image to fit inside the
            // view without cropping.
            if (event.has("imagePath") && !event.getString("imagePath").isEmpty())
                    Picasso.get().load(String.format(params.URL_EVENTS_IMAGE_FULL,event.getString("imagePath"))).fit().centerInside().into(event_image);
                else
                    event_image.setImageResource(R.drawable.default_image);

            // A missing title throws and ends the filling here. The location label below takes the
            // first non-empty value of addressName, addressDescription, location and address, else
            // the sin_ubicacion string. For example, an empty addressName and an
            // addressDescription of "Plaza" show "Plaza".
            event_title.setText(event.getString("title"));

            //addressName - addressDescription - location - address

            event_location.setText(
                event.has("addressName") && event.getString("addressName").length() > 0 ? event.getString("addressName") :
                event.has("addressDescription") && event.getString("addressDescription").length() > 0 ? event.getString("addressDescription") :
                event.has("location") && event.getString("location").length() > 0 ? event.getString("location") :
                event.has("address") && event.getString("address").length() > 0 ? event.getString("address") :
                getContext().getString(R.string.sin_ubicacion)
            );
            // Show or hide map if location empty
            if (event_location.getText().length() > 0)
            {
                // The wrapper and the map are shown when the chosen location text is non-empty.
                event_location_wrapper.setVisibility(View.VISIBLE);
                event_map.setVisibility(View.VISIBLE);
            }
            else
            {
                // GONE rather than INVISIBLE, so neither the wrapper nor the map keeps its space
                // in the layout.
                event_location_wrapper.setVisibility(View.GONE);
                event_map.setVisibility(View.GONE);
            }

            // Show or hide gallery button
            if (event.has("gallery") && event.getJSONArray("gallery").length() > 0)
                gallery_button_image.setVisibility(View.VISIBLE);
            else
                gallery_button_image.setVisibility(View.GONE);


            // Initialize MapView containers
            Bundle mapViewBundle = null;
            // On a rebuild this is the Bundle that onSaveInstanceState stored under
            // MAPVIEW_BUNDLE_KEY. On a first creation it stays null.
            if (savedInstanceState != null)
                mapViewBundle = savedInstanceState.getBundle(MAPVIEW_BUNDLE_KEY);
                // The MapView must receive onCreate before the onStart and onResume calls that the
                // lifecycle overrides forward to it.
                event_map.onCreate(mapViewBundle);
                // onMapReady reads event, which the steps above have already set.
                event_map.getMapAsync(this);  // onMapReady is called once the map is available

            event_duration.setText(Helpers.getDurationForEventItem(event));
            // description is parsed as HTML, so anchor tags become link spans. The movement method
            // set next makes those spans respond to taps.
            event_text_content.setText(Html.fromHtml(event.getString("description")));
            // Get HTML links clickable
                event_text_content.setMovementMethod(LinkMovementMethod.getInstance());
                event_text_content.setLinkTextColor(getResources().getColor(R.color.link));

            // Add Documents if exists
            if (event.has("documents") && event.getJSONArray("documents").length() > 0)
            {
                // The wrapper is shown only for a non-empty documents array. Otherwise it turns
                // INVISIBLE and still keeps its space.
                documents_wrapper.setVisibility(View.VISIBLE);
                JSONArray documents = event.getJSONArray("documents");
                for (int i = 0; i < documents.length(); i++)
                {
                    String document_path = documents.getString(i);
                    // attachToRoot is false because the row is added by addView at the end of the
                    // loop, after its click listener is set.
                    View document_item_view = LayoutInflater.from(getContext()).inflate(R.layout.document_item, documents_container, false);
                    TextView document_title = document_item_view.findViewById(R.id.document_title);
                    // The title is the fourth piece of the path split on "/". For
                    // "/events/12/plan.pdf" the pieces are "", "events", "12" and "plan.pdf", so
                    // it shows "plan.pdf".
                    document_title.setText(document_path.split("/")[3]);

                    // final so that each row's click listener captures that row's own URL.
                    final String document_url = String.format(params.URL_EVENTS_DOCUMENT,document_path);

                    document_item_view.setOnClickListener(new View.OnClickListener()
                    {
                        @Override
                        public void onClick(View v)
                        {
                            Log.i("DPH.Alcoleacinca","Document Event Detail Click");
                            // ACTION_VIEW on the document URL lets whichever installed app handles
                            // that URL open it.
                            Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(document_url));
                            startActivity(browserIntent);
                        }
                    });

                    documents_container.addView(document_item_view);
                }
            }
            else // Hide documents container
                documents_wrapper.setVisibility(View.INVISIBLE);



            go_back_image.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v) {
                    Log.i("DPH.Alcoleacinca","Go back Events Detail Click");
                    // Pops the back-stack entry that showed this detail, on the manager this
                    // fragment was added to.
                    getFragmentManager().popBackStack();
                }
            });

            // Get event share URL
            final String share_url = String.format(params.URL_EVENTS_SHARED,event.getString("shareURL"));

            // Show or hide Share button
                if (share_url != null && !share_url.isEmpty())
                    share_button_image.setVisibility(View.VISIBLE);
                else
                    share_button_image.setVisibility(View.GONE);


            // share_url is built from shareURL through URL_EVENTS_SHARED. A missing shareURL
            // throws before this point, so then neither this listener nor the gallery one is set.
            share_button_image.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    Log.i("DPH.Alcoleacinca","Share Event Detail Click");

                    Intent sharingIntent = new Intent(Intent.ACTION_SEND);
                    sharingIntent.setType("text/plain");
                    sharingIntent.putExtra(Intent.EXTRA_SUBJECT, event_title.getText());
                    // The subject is the title as displayed. The body is SHARED_TEXT_TEMPLATE
                    // filled with the URL after Helpers.adjustShareUrl.
                    sharingIntent.putExtra(Intent.EXTRA_TEXT, String.format(params.SHARED_TEXT_TEMPLATE, Helpers.adjustShareUrl(share_url)));

                    // createChooser makes the system offer a pick of apps, titled with
                    // share_event_title.
                    startActivity(Intent.createChooser(sharingIntent, getContext().getString(R.string.share_event_title)),sharingIntent.getExtras());
                }
            });

            // Show or hide Gallery button
            if (event.getJSONArray("gallery").length() > 0)
                gallery_button_image.setVisibility(View.VISIBLE);
            else
                gallery_button_image.setVisibility(View.INVISIBLE);

            // Building event gallery
            final JSONArray event_gallery = new JSONArray();
                // Each gallery entry is a path, turned into a full URL with the same template as
                // the header image. Three paths give three URLs in the same order. A missing
                // gallery key throws when the button visibility is set just above, so the gallery
                // listener is then never set.
                for(int i = 0; i< event.getJSONArray("gallery").length(); i++)
                    event_gallery.put(String.format(params.URL_EVENTS_IMAGE_FULL,event.getJSONArray("gallery").getString(i)));

            gallery_button_image.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v)
                {
                    Log.i("DPH.Alcoleacinca", "Gallery Event Detail Click");

                    FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
                    GalleryFragment galleryFragment = new GalleryFragment();
                    // setGallery also stores the array as an argument string, so a rebuilt
                    // GalleryFragment can read it back.
                    galleryFragment.setGallery(event_gallery);
                    // The gallery is added on top of the container this detail lies in (the
                    // events list's or MainActivity's), rather than replacing it, so this detail
                    // view stays underneath. The back-stack entry lets the gallery's close button
                    // pop back here.
                    fragmentTransaction.add(getId(), galleryFragment);
                    fragmentTransaction.addToBackStack(null);
                    fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
                    fragmentTransaction.commit();
                }
            });

        } catch (JSONException e) {
            // Logged only; the screen stays as far as it was filled.
            Log.e("DPH.Alcoleacinca",e.toString(),e);
            e.printStackTrace();
        }

        return view;
    }

    /**
     * Called once the map requested by getMapAsync is ready. Storing googleMap first is what lets
     * setMapLatLng move the camera. It returns the event's coordinates, or the params base point
     * when latitude or logitude is empty.
     */
    @Override
    public void onMapReady(GoogleMap googleMap)
    {
            map = googleMap;
        // Set lat lng zoom properties
            LatLng latLng = setMapLatLng(); // Inside this method,  moveCamera to latLng if map != null

            // zoomTo keeps the current target and only sets zoom level 13.
            map.moveCamera(CameraUpdateFactory.zoomTo(13f));

        // Custom view to info window
            map.setInfoWindowAdapter(new GoogleMap.InfoWindowAdapter()
            {
                @Override
                public View getInfoWindow(Marker marker) {
                    // Returning null keeps the default window frame and makes the map ask
                    // getInfoContents for the inner view.
                    return null;
                }

                @Override
                public View getInfoContents(Marker marker)
                {
                    // Built in code each time the marker's window opens: a bold centred title
                    // above a grey snippet.
                    Context context = getContext();
                    LinearLayout info = new LinearLayout(context);
                    info.setOrientation(LinearLayout.VERTICAL);

                    TextView title = new TextView(context);
                    title.setTextColor(Color.BLACK);
                    title.setGravity(Gravity.CENTER);
                    title.setTypeface(null, Typeface.BOLD);
                    title.setText(marker.getTitle());

                    TextView snippet = new TextView(context);
                    snippet.setSingleLine(false);
                    snippet.setTextColor(Color.GRAY);
                    // Semicolons in the snippet become line breaks, so "Street 1;Town" shows as
                    // two lines. setSingleLine(false) lets those lines show.
                    snippet.setText(marker.getSnippet().replaceAll(";","\n"));

                    info.addView(title);
                    info.addView(snippet);

                    return info;
                }
            });

        // Add Marker
            try {
                // The title comes from location and the snippet from address, and both keys are
                // required. If either is missing, the catch logs it and the map shows no marker.
                map.addMarker(new MarkerOptions()
                        .position(latLng)
                        .title(event.getString("location")) // Title and Snippet defined for InfoWindow Marker onClick
                        .snippet(event.getString("address"))
                        .icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_AZURE)));
            } catch (JSONException e) {
                Log.e("DPH.Alcoleacinca",e.toString(),e);
                e.printStackTrace();
            }

            // Centres on latLng after the zoom is set, so the camera ends on the marker at zoom
            // 13.
            map.moveCamera(CameraUpdateFactory.newLatLng(latLng));
    }

    /**
     * Reuses a Bundle already under MAPVIEW_BUNDLE_KEY, or creates and attaches one before the
     * MapView writes into it. onCreateView then hands this state back to the map on a rebuild.
     */
    @Override
    public void onSaveInstanceState(Bundle outState)
    {
        super.onSaveInstanceState(outState);

        Bundle mapViewBundle = outState.getBundle(MAPVIEW_BUNDLE_KEY);
        if (mapViewBundle == null) {
            mapViewBundle = new Bundle();
            outState.putBundle(MAPVIEW_BUNDLE_KEY, mapViewBundle);
        }

        event_map.onSaveInstanceState(mapViewBundle);
    }

    @Override
    public void onResume()
    {
        // Every lifecycle override forwards the call to the MapView, as the Maps SDK requires of a
        // MapView owner. It then recentres through setMapLatLng, which changes nothing until
        // onMapReady has set map.
        super.onResume();
        event_map.onResume();
        setMapLatLng();
    }

    @Override
    public void onStart()
    {
        super.onStart();
        event_map.onStart();
        setMapLatLng();
    }

    @Override
    public void onStop() {
        super.onStop();
        event_map.onStop();
        setMapLatLng();
    }

    @Override
    public void onPause()
    {
        // onPause and onDestroy tell the MapView before calling super, the reverse of the order in
        // onStart and onResume.
        event_map.onPause();
        super.onPause();
        setMapLatLng();
    }

    @Override
    public void onDestroy()
    {
        event_map.onDestroy();
        super.onDestroy();
        setMapLatLng();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        event_map.onLowMemory();
        setMapLatLng();
    }

    /**
     * Starts from params.getBaseLat and getBaseLng. It swaps in the event's latitude and logitude
     * strings only when both are non-empty. For example, "41.65" and "-4.72" give LatLng(41.65,
     * -4.72). With map null, the event is not read at all and the base point is returned.
     */
    private LatLng setMapLatLng()
    {

        // Set lat lng zoom properties
            LatLng latLng = new LatLng(params.getBaseLat(), params.getBaseLng());

            if (map != null) // If we receive the google map object use it in this way
            {
                try {
                    // getString throws for a missing key. The catch logs it, and the camera then
                    // moves to the base point.
                    if (event.getString("latitude") != null && event.getString("latitude").length() > 0
                            && event.getString("logitude") != null && event.getString("logitude").length() > 0)
                        latLng = new LatLng(Double.parseDouble(event.getString("latitude")),Double.parseDouble(event.getString("logitude")));

                } catch (JSONException e)
                {
                    Log.e("DPH.Alcoleacinca",e.toString(),e);
                    e.printStackTrace();
                }


                map.moveCamera(CameraUpdateFactory.newLatLng(latLng));
            }

        return latLng;
    }

    /**
     * Must be called before the fragment is added.
     */
    public void setEvent(JSONObject event)
    {
        // The field serves this instance. The string copy in the arguments survives recreation,
        // and onCreateView parses it back when the field is null.
        this.event = event;
        Bundle arguments = new Bundle();
        arguments.putString("event", event.toString());
        setArguments(arguments);
    }

}
