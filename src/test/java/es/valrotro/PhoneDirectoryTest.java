/*
 * Checks the phone directory tab when it has more entries than one page. The list must load every
 * page, a tapped row opens a detail whose buttons start dial, mail and map intents, and a rebuilt
 * view of the tab must list each entry only once.
 */
package es.valrotro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import es.valrotro.fragments.PhoneDirectoryDetailFragment;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;

public class PhoneDirectoryTest extends AppTestBase {

    @Test
    public void listsEveryPageThenATappedRowOpensItsDetailWhichDials() throws Exception {
        // sampleDataWith adds 150 entries named from "Entrada %03d", each with one phone; with the
        // sample's own entries the list expects 153 rows.
        serve(sampleDataWith("1089894", 150, "Entrada %03d", new JSONObject().put("Telefono", new JSONArray().put("974555000"))));
        launch(new Intent());
        selectTab(R.id.navigation_phone_directory);
        RecyclerView list = activity.findViewById(R.id.rv_phone_directory);
        AppHost.waitUntil(() -> list.getAdapter() != null);
        assertEquals(153, list.getAdapter().getItemCount());
        AppHost.settle(2);
        assertNotNull(AppHost.findText(list, "Ayuntamiento"));

        // Row 0 is the Ayuntamiento entry, whose fax, address, phone, mail and position the next
        // checks read.
        tapRow(list, 0);
        Fragment detail = fragments().findFragmentById(R.id.phone_directory_layout);
        assertEquals(PhoneDirectoryDetailFragment.class, detail.getClass());
        View view = detail.getView();
        assertEquals("Ayuntamiento", ((TextView) view.findViewById(R.id.phoneDirectory_detail_title)).getText().toString());
        assertEquals("974000002", ((TextView) view.findViewById(R.id.phoneDirectory_detail_fax_value)).getText().toString());
        assertEquals("Plaza Mayor, 1", ((TextView) view.findViewById(R.id.phoneDirectory_detail_address_value)).getText().toString());

        click(view.findViewById(R.id.phoneDirectory_detail_call));
        // nextStartedActivity gives back the intents in the order the buttons started them.
        Intent dial = nextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:974000001", dial.getDataString());
        click(view.findViewById(R.id.phoneDirectory_detail_sendMail));
        assertEquals("mailto:ayuntamiento@town-portal.example", nextStartedActivity().getDataString());
        click(view.findViewById(R.id.phoneDirectory_detail_goMaps));
        // The map query is the entry's position with its comma URL-encoded as %2C.
        assertEquals("geo:0,0?q=41.7182%2C0.1183", nextStartedActivity().getDataString());

        click(view.findViewById(R.id.go_back_image));
        assertEquals(0, fragments().getBackStackEntryCount());

        // A new view of the tab lists every entry once.
        Fragment directory = fragments().findFragmentByTag("4");
        // Detach and attach destroy and rebuild the fragment's view while keeping the same
        // fragment, so rows it kept from before would be added a second time and the count would
        // pass 153.
        fragments().beginTransaction().detach(directory).commitNow();
        fragments().beginTransaction().attach(directory).commitNow();
        RecyclerView again = activity.findViewById(R.id.rv_phone_directory);
        AppHost.waitUntil(() -> again.getAdapter() != null);
        assertEquals(153, again.getAdapter().getItemCount());
    }
}
