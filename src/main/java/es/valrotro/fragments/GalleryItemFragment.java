/*
 * Shows one image page of the gallery pager. getInstance puts the image URL in the arguments, so a
 * recreated page still has it. onCreate and onCreateView both read the URL back, and onViewCreated
 * has Picasso load it into the image view, scaled to fit without cropping.
 */
package es.valrotro.fragments;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.squareup.picasso.Picasso;

import es.valrotro.R;

public class GalleryItemFragment extends Fragment
{

    private Bitmap
            gallery_item_bitmap ;

    private String
            gallery_item_url ;

    /**
     * Passing the URL through arguments instead of a constructor lets the system rebuild the page
     * with its URL.
     */
    public static GalleryItemFragment getInstance(String gallery_item_url)
    {
        GalleryItemFragment galleryItemFragment = new GalleryItemFragment();
        Bundle bundle = new Bundle();
        bundle.putString("gallery_item_url", gallery_item_url);
        galleryItemFragment.setArguments(bundle);

        return galleryItemFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        gallery_item_url = getArguments().getString("gallery_item_url");
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_gallery_item, container, false);

        gallery_item_url = getArguments().getString("gallery_item_url");


        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState)
    {

        super.onViewCreated(view, savedInstanceState);

        ImageView gallery_item_image = view.findViewById(R.id.gallery_item_image);
        // Runs once the view exists, so the ImageView can be found. Picasso downloads in the
        // background and sets the image when the load is done.
        Picasso.get().load(gallery_item_url).fit().centerInside().into(gallery_item_image);
    }
}
