/*
 * Inflates the home layout through view binding and gives all four images one shared click
 * listener. The listener picks the destination from the clicked view's id and adds it over the
 * home screen in a transaction with a back stack entry. Any id other than the first three, which
 * in practice is the portal image, opens a WebViewFragment built from the portal URL, a localized
 * title and the portal script.
 */
package es.valrotro.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import es.valrotro.R;
import es.valrotro.databinding.FragmentHomeBinding;
import es.valrotro.global.params;

/**
 * Home tab: four images open the news, the bandos, the events and the municipal portal.
 */
public class HomeFragment extends Fragment {

    public HomeFragment() { }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is inflated with attachToParent false because the fragment manager attaches the
        // returned root itself.
        FragmentHomeBinding binding = FragmentHomeBinding.inflate(inflater, container, false);
        binding.homeNewsImage.setOnClickListener(open_screen);
        binding.homeBandosImage.setOnClickListener(open_screen);
        binding.homeEventsImage.setOnClickListener(open_screen);
        binding.homeMunicipalPortalImage.setOnClickListener(open_screen);
        return binding.getRoot();
    }

    /**
     * A single field-held listener serves all four images. The clicked view's id picks the target,
     * so adding another image only needs a new case.
     */
    private final View.OnClickListener open_screen = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Fragment screen;
            switch (v.getId()) {
                case R.id.home_news_image:
                    screen = new NewsFragment();
                    break;
                case R.id.home_bandos_image:
                    screen = new BandosFragment();
                    break;
                case R.id.home_events_image:
                    screen = new EventsFragment();
                    break;
                // The default branch covers the portal image and any other view this listener
                // might be attached to.
                default:
                    screen = WebViewFragment.getInstance(params.URL_PORTAL_MUNICIPAL, getString(R.string.web_view_title_portal_municipal), params.JS_PORTAL_MUNICIPAL);
            }
            // The screen is added over Home, not in place of it, with a back stack entry, so Back
            // or any tab removes it.
            FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
            // Each click creates a fresh fragment instance, so repeated taps stack several copies.
            fragmentTransaction.add(R.id.home_layout, screen);
            fragmentTransaction.addToBackStack(null);
            fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
            fragmentTransaction.commit();
        }
    };
}
