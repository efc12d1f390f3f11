package es.valrotro.fragments;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import es.valrotro.R;
import es.valrotro.vp_adapters.GalleryPagerAdapter;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * Full-screen pager over a JSONArray of image URLs, with previous and next arrows and a close
 * button. setGallery must be called before the fragment is added.
 */
public class GalleryFragment extends Fragment {


    ImageView
        arrow_left_button_image,arrow_right_button_image,close_button_image ;

    JSONArray
            gallery ;

    ViewPager
        gallery_pager ;

    FragmentStatePagerAdapter
        gallery_pager_adapter ;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_gallery, container, false);

        gallery_pager = view.findViewById(R.id.gallery_pager);

        // A fragment the system recreated gets the gallery back from its arguments.
        if (gallery == null) {
            try {
                gallery = new JSONArray(getArguments().getString("gallery"));
            } catch (JSONException e) {
                Log.e("DPH.Alcoleacinca", e.toString(), e);
            }
        }

        close_button_image = view.findViewById(R.id.close_button_image);
        arrow_left_button_image = view.findViewById(R.id.arrow_left_button_image);
        arrow_right_button_image = view.findViewById(R.id.arrow_right_button_image);

        close_button_image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.i("DPH.Alcoleacinca","Close Event Detail Gallery Click");
                // Pops the back-stack entry added when the gallery was opened, which removes this
                // fragment.
                getFragmentManager().popBackStack();
            }
        });

        arrow_left_button_image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.i("DPH.Alcoleacinca","Previous Image Detail Gallery Click");
                // These bounds checks keep the arrows from moving past the first or last page.
                if (gallery_pager.getCurrentItem() > 0)
                    gallery_pager.setCurrentItem(gallery_pager.getCurrentItem()-1);
            }
        });

        arrow_right_button_image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.i("DPH.Alcoleacinca","Next Image Detail Gallery Click");
                if (gallery_pager.getCurrentItem() < gallery_pager.getAdapter().getCount()-1)
                    gallery_pager.setCurrentItem(gallery_pager.getCurrentItem()+1);
            }
        });

        // Controlar la visibilidad de las flechas dependiendo de si el slide está en los extremos
        arrow_left_button_image.setVisibility(View.INVISIBLE);// primer item
        // The pager starts at page 0, so the left arrow starts hidden. With exactly one image the
        // right arrow is hidden too, because onPageSelected is not called for the initial page.
        if (gallery.length() == 1) // caso especial de solo 1 elemento en el Adapter
            arrow_right_button_image.setVisibility(View.INVISIBLE);

        gallery_pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener()
        {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels){}

            @Override
            public void onPageSelected(int position) {
                // The arrows track the position: left is hidden on page 0, right is hidden on the
                // last page (count - 1).
                if (position == 0)
                    arrow_left_button_image.setVisibility(View.INVISIBLE);
                else
                    arrow_left_button_image.setVisibility(View.VISIBLE);

                if (position == gallery_pager.getAdapter().getCount()-1 )
                    arrow_right_button_image.setVisibility(View.INVISIBLE);
                else
                    arrow_right_button_image.setVisibility(View.VISIBLE);

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // The pages belong to this fragment, so they go when it goes.
        gallery_pager_adapter = new GalleryPagerAdapter(getChildFragmentManager(),gallery);
        gallery_pager.setAdapter(gallery_pager_adapter);

        return view;
    }

    /**
     * Must be called before the fragment is added.
     */
    public void setGallery(JSONArray gallery)
    {
        this.gallery = gallery;
        Bundle arguments = new Bundle();
        arguments.putString("gallery", gallery.toString());
        setArguments(arguments);
    }

}
