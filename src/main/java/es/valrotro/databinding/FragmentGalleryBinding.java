/*
 * Holds typed references to the views of the fragment_gallery layout: a ViewPager plus left-arrow,
 * right-arrow and close images laid over a FrameLayout root. inflate creates the tree and passes
 * the root to bind. bind requires all four IDs, checked in alphabetical order, and reports the
 * first missing one in a NullPointerException.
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
import androidx.viewpager.widget.ViewPager;

import es.valrotro.R;

public final class FragmentGalleryBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView arrowLeftButtonImage;

  @NonNull
  public final ImageView arrowRightButtonImage;

  @NonNull
  public final ImageView closeButtonImage;

  /**
   * Stored as a ViewPager from the viewpager library, so only that type satisfies the
   * gallery_pager lookup.
   */
  @NonNull
  public final ViewPager galleryPager;

  private FragmentGalleryBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView arrowLeftButtonImage, @NonNull ImageView arrowRightButtonImage,
      @NonNull ImageView closeButtonImage, @NonNull ViewPager galleryPager) {
    this.rootView = rootView;
    this.arrowLeftButtonImage = arrowLeftButtonImage;
    this.arrowRightButtonImage = arrowRightButtonImage;
    this.closeButtonImage = closeButtonImage;
    this.galleryPager = galleryPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the caller is left to place the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and attaching manually keeps the parent's layout parameters while
    // letting the caller choose. attachToParent true requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_gallery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGalleryBinding bind(@NonNull View rootView) {
    int id;
    // A break from any lookup leaves id at the view that was not found, which the throw then
    // names.
    missingId: {
      id = R.id.arrow_left_button_image;
      ImageView arrowLeftButtonImage = ViewBindings.findChildViewById(rootView, id);
      if (arrowLeftButtonImage == null) {
        break missingId;
      }

      id = R.id.arrow_right_button_image;
      ImageView arrowRightButtonImage = ViewBindings.findChildViewById(rootView, id);
      if (arrowRightButtonImage == null) {
        break missingId;
      }

      id = R.id.close_button_image;
      ImageView closeButtonImage = ViewBindings.findChildViewById(rootView, id);
      if (closeButtonImage == null) {
        break missingId;
      }

      id = R.id.gallery_pager;
      ViewPager galleryPager = ViewBindings.findChildViewById(rootView, id);
      if (galleryPager == null) {
        break missingId;
      }

      // Reached only when all four views were found. The root must be a FrameLayout or the cast
      // throws ClassCastException.
      return new FragmentGalleryBinding((FrameLayout) rootView, arrowLeftButtonImage,
          arrowRightButtonImage, closeButtonImage, galleryPager);
    }
    // For example, a missing close_button_image gives the prefix followed by its full resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
