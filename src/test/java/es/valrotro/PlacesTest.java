/*
 * Checks the markers on the places tab map. The map is read as text through AppHost: one line for
 * the camera and one "● name (lat,lng)" line per marker. A facility gets a marker only when its
 * LatLng parses into two numbers, and a full page of results makes the tab ask for the next.
 */
package es.valrotro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.content.Intent;

import com.google.android.gms.maps.MapView;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;

public class PlacesTest extends AppTestBase {

    private MapView openPlaces() {
        launch(new Intent());
        selectTab(R.id.navigation_places);
        return activity.findViewById(R.id.map_view);
    }

    @Test
    public void oneMarkerPerFacilityWithCoordinatesAndItsInfoWindow() {
        MapView map = openPlaces();
        AppHost.waitUntil(() -> AppHost.findText(map, "● Pabellón municipal (41.7201,0.1205)") != null);
        // The camera line gives the centre and a zoom of 13.0.
        assertNotNull(AppHost.findText(map, "Centro 41.71816955364548,0.11826385338882806, zoom 13.0"));
        assertNotNull(AppHost.findText(map, "● Ayuntamiento (41.7182,0.1183)"));
        // "41.7150" has no comma and the medical centre has no LatLng: neither gets a marker.
        assertEquals(3, AppHost.texts(map).size());

        // Clicking a marker shows its title and its address with the postcode on a second line.
        // The pavilion has no address, so it shows "Sin dirección", and the previous window's
        // address is gone.
        click(AppHost.findText(map, "● Ayuntamiento (41.7182,0.1183)"));
        assertNotNull(AppHost.findText(map, "Ayuntamiento"));
        assertNotNull(AppHost.findText(map, "Plaza Mayor, 1\n22534"));
        click(AppHost.findText(map, "● Pabellón municipal (41.7201,0.1205)"));
        assertNotNull(AppHost.findText(map, "Sin dirección"));
        assertNull(AppHost.findText(map, "Plaza Mayor, 1\n22534"));
    }

    @Test
    public void aFullPageOfHundredLoadsTheNext() throws Exception {
        serve(sampleDataWith("1089922", 150, "Lugar %03d", new JSONObject().put("LatLng", new JSONArray().put("41.7,0.1"))));
        MapView map = openPlaces();
        AppHost.waitUntil(() -> AppHost.findText(map, "● Lugar 149 (41.7,0.1)") != null);
        // The count is the camera line, 150 generated markers across two pages, and the 2 sample
        // markers.
        assertEquals(1 + 152, AppHost.texts(map).size());
    }

    @Test
    public void aPositionThatIsNotANumberOnlySkipsItsFacility() throws Exception {
        // A single place whose position "norte,0.1" does not parse; the sample markers must still
        // appear, so the count stays 3.
        JSONObject data = sampleDataWith("1089922", 1, "Albergue", new JSONObject().put("LatLng", new JSONArray().put("norte,0.1")));
        serve(data);
        MapView map = openPlaces();
        AppHost.waitUntil(() -> AppHost.findText(map, "● Pabellón municipal (41.7201,0.1205)") != null);
        assertEquals(3, AppHost.texts(map).size());
    }
}
