/*
 * Pages through a gallery JSONArray, building one GalleryItemFragment for each position from that
 * entry's string.
 */
package es.valrotro.vp_adapters;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import es.valrotro.fragments.GalleryItemFragment;

import org.json.JSONArray;

/**
 * One GalleryItemFragment page per image URL of the gallery.
 */
public class GalleryPagerAdapter extends FragmentStatePagerAdapter {
    JSONArray gallery;

    public GalleryPagerAdapter(FragmentManager fm, JSONArray gallery) {
        super(fm);
        this.gallery = gallery;
    }

    @Override
    public Fragment getItem(int position) {
        // optString returns an empty string rather than throwing when the position holds no value.
        return GalleryItemFragment.getInstance(gallery.optString(position));
    }

    @Override
    public int getCount() {
        // The page count is the array's length, read on each call.
        return gallery.length();
    }
}
