/*
 * Fetches a phone directory page by page from a JSON endpoint, reduces each record to six string
 * fields and shows the whole list in a vertical RecyclerView. onCreateView clears the shared
 * phoneDirectory array and starts the chain at page 0. Each Volley response appends its entries
 * and then asks for the next page, until a short page triggers setPhoneDirectoryAdapter. Tapping a
 * row opens a detail fragment for that row's object. The adapter is attached only when the chain
 * ends, so a request error or a parse error leaves the list without one.
 */
package es.valrotro.fragments;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonArrayRequest;

import es.valrotro.R;
import es.valrotro.global.Listeners;
import es.valrotro.global.Request.RequestQueueManager;
import es.valrotro.global.params;
import es.valrotro.rv_adapters.RecyclerViewPhoneDirectoryAdapter;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PhoneDirectoryFragment extends Fragment {

    // Variables which define the content of the phone directory list
    RecyclerView recycler_view;
    /**
     * Appended to across all pages, and started anew with each view. Adapter positions index
     * straight into this array.
     */
    JSONArray phoneDirectory = new JSONArray();

    public PhoneDirectoryFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_phone_directory, container, false);

        // To recycler views optimization
        recycler_view = view.findViewById(R.id.rv_phone_directory);
        recycler_view.setHasFixedSize(true);
        LinearLayoutManager layout_manager = new LinearLayoutManager(getContext());
        recycler_view.setLayoutManager(layout_manager);
        // Clearing here matters because onCreateView can run again for the same fragment, for
        // example when it comes back from the back stack. Without the reset, a second load would
        // append every entry onto the first.
        phoneDirectory = new JSONArray();
        loadPhoneDirectory(0);

        return view;
    }

    /**
     * page is the page index put into the URL. Each page chains the request for the next one. For
     * example, 230 entries take pages 0 and 1 (100 each) and page 2 (30). With exactly 200
     * entries, an empty page 2 ends the chain.
     */
    public void loadPhoneDirectory(int page) {
        // The page index is put into the URL pattern with String.format. The next page is
        // requested only from inside this response, so pages are fetched one at a time and
        // appended in order.
        JsonArrayRequest request = new JsonArrayRequest(Request.Method.GET, String.format(params.URL_PHONE_DIRECTORY, page), null, new Response.Listener<JSONArray>() {
            @Override
            public void onResponse(JSONArray response) {
                try {
                    for (int i = 0; i < response.length(); i++) {
                        JSONObject phoneDir = response.getJSONObject(i);
                        JSONObject filteredPhoneDir = new JSONObject();
                        // A record without "fields" or "title" throws JSONException. That jumps to
                        // the outer catch, which ends the chain with no adapter, although earlier
                        // entries stay in phoneDirectory.
                        JSONObject fields = phoneDir.getJSONObject("fields");

                        filteredPhoneDir.put("title", phoneDir.getString("title"));
                        // Each optional field takes the first element of its array, or "" when the
                        // key is absent or the array is empty, so every entry carries all six
                        // keys. A key that is present but not an array throws and ends the whole
                        // load.
                        if(fields.has("Telefono") && fields.getJSONArray("Telefono").length() > 0) {
                            filteredPhoneDir.put("phone", fields.getJSONArray("Telefono").getString(0));
                        } else {
                            filteredPhoneDir.put("phone", "");
                        }
                        if(fields.has("Fax") && fields.getJSONArray("Fax").length() > 0) {
                            filteredPhoneDir.put("fax", fields.getJSONArray("Fax").getString(0));
                        } else {
                            filteredPhoneDir.put("fax", "");
                        }
                        if(fields.has("Email") && fields.getJSONArray("Email").length() > 0) {
                            filteredPhoneDir.put("mail", fields.getJSONArray("Email").getString(0));
                        } else {
                            filteredPhoneDir.put("mail", "");
                        }
                        if(fields.has("Web") && fields.getJSONArray("Web").length() > 0) {
                            filteredPhoneDir.put("web", fields.getJSONArray("Web").getString(0));
                        } else {
                            filteredPhoneDir.put("web", "");
                        }
                        if(fields.has("Direccion") && fields.getJSONArray("Direccion").length() > 0) {
                            filteredPhoneDir.put("address", fields.getJSONArray("Direccion").getString(0));
                        } else {
                            filteredPhoneDir.put("address", "");
                        }
                        if(fields.has("LatLng") && fields.getJSONArray("LatLng").length() > 0) {
                            filteredPhoneDir.put("latlng", fields.getJSONArray("LatLng").getString(0));
                        } else {
                            filteredPhoneDir.put("latlng", "");
                        }
                        phoneDirectory.put(filteredPhoneDir);
                    }

                    // A full page means there may be more entries, so the next page is requested
                    if (response.length() == 100) {
                        loadPhoneDirectory(page + 1);
                    } else {
                        setPhoneDirectoryAdapter();
                    }
                } catch (JSONException e) {
                    System.out.println(e);
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                System.out.println(error);
            }
        });

        RequestQueueManager.getInstance(getContext()).addToRequestQueue(request);
    }

    public void setPhoneDirectoryAdapter() {
        // Built once, over the complete array. No notify call is made, since no entries are added
        // after this point.
        RecyclerViewPhoneDirectoryAdapter phone_directory_adapter = new RecyclerViewPhoneDirectoryAdapter(phoneDirectory);
        recycler_view.setAdapter(phone_directory_adapter);
        // The touch listener is added each time this method runs. It runs once per load chain.
        recycler_view.addOnItemTouchListener(new Listeners.RecyclerTouchListener(getContext(), recycler_view, new Listeners.ClickListener() {
            @Override
            public void onClick(View view, int position) {
                try {
                    // A position from the touch listener maps straight to an index in
                    // phoneDirectory, because the adapter is built over the same array.
                    JSONObject item = phoneDirectory.getJSONObject(position);

                    FragmentTransaction mFragmentTransaction = getFragmentManager().beginTransaction();
                    PhoneDirectoryDetailFragment mPhoneDirectoryDetailFragment = new PhoneDirectoryDetailFragment();
                    mPhoneDirectoryDetailFragment.setItem(item);
                    // add, rather than replace, keeps the list fragment under the detail fragment.
                    // addToBackStack lets Back remove the detail and show the list again.
                    mFragmentTransaction.add(R.id.phone_directory_layout, mPhoneDirectoryDetailFragment);
                    mFragmentTransaction.addToBackStack(null);
                    mFragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
                    mFragmentTransaction.commit();
                } catch (JSONException e) {
                    Log.e("DPH.Alcoleacinca", e.toString());
                }
            }

            @Override
            public void onLongClick(View view, int position) {
                // Not used
            }
        }));
    }
}
