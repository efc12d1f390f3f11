/*
 * Holds the single ImageView of the fragment_gallery_item layout under a FrameLayout root. The
 * inflate overloads build the tree and call bind, which looks up gallery_item_image and throws a
 * NullPointerException naming it when it is absent.
 */
package es.valrotro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import es.valrotro.R;

public final class FragmentGalleryItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView galleryItemImage;

  private FragmentGalleryItemBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView galleryItemImage) {
    this.rootView = rootView;
    this.galleryItemImage = galleryItemImage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGalleryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGalleryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout parameters only. Attaching happens below and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_gallery_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGalleryItemBinding bind(@NonNull View rootView) {
    // With a single required view, the ID is used directly and no id variable or labeled block is
    // needed.
    ImageView galleryItemImage = ViewBindings.findChildViewById(rootView, R.id.gallery_item_image);
    if (galleryItemImage == null) {
      String missingId = rootView.getResources().getResourceName(R.id.gallery_item_image);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root is cast only after the image is found, so a non-FrameLayout root fails here with
    // ClassCastException.
    return new FragmentGalleryItemBinding((FrameLayout) rootView, galleryItemImage);
  }
}
