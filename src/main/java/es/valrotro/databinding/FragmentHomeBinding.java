/*
 * Gives the home screen's code direct, typed references to the views of the fragment_home layout.
 * Both inflate overloads build that layout and pass its root to bind. bind finds six image views
 * under the root, treats the root itself as homeLayout, and only then calls the private
 * constructor. If any view is absent, bind throws a NullPointerException naming the first missing
 * id, so no partly filled binding is ever built. Instances hold only final references.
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

/**
 * Clase DataBinding que se genera para el layout correspondiente al pantalla de inicio.
 * */
public final class FragmentHomeBinding implements ViewBinding {

  /**
   * Root of the inflated layout, returned by getRoot; bind stores the same object in homeLayout
   * too.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * ImageView correspondiente al menu de bandos
   * */
  @NonNull
  public final ImageView homeBandosImage;

  /**
   * ImageView correspondiente a la imagen de acceso al menu eventos
   * */
  @NonNull
  public final ImageView homeEventsImage;

  /**
   * FrameLayout del fragmento de la home.
   * */
  @NonNull
  public final FrameLayout homeLayout;

  /**
   * ImageView correspondiente al menu de "Portal municipal" de la home
   * */
  @NonNull
  public final ImageView homeMunicipalPortalImage;

  /**
   * ImageView correspondiente a al menu de noticias de la home
   * */
  @NonNull
  public final ImageView homeNewsImage;

  /**
   * ImageView de la home
   * */
  @NonNull
  public final ImageView imageView;

  /**
   * ImageView inferior de la home
   * */
  @NonNull
  public final ImageView imageViewBottom;

  private FragmentHomeBinding(@NonNull FrameLayout rootView, @NonNull ImageView homeBandosImage,
      @NonNull ImageView homeEventsImage, @NonNull FrameLayout homeLayout,
      @NonNull ImageView homeMunicipalPortalImage, @NonNull ImageView homeNewsImage,
      @NonNull ImageView imageView, @NonNull ImageView imageViewBottom) {
    this.rootView = rootView;
    this.homeBandosImage = homeBandosImage;
    this.homeEventsImage = homeEventsImage;
    this.homeLayout = homeLayout;
    this.homeMunicipalPortalImage = homeMunicipalPortalImage;
    this.homeNewsImage = homeNewsImage;
    this.imageView = imageView;
    this.imageViewBottom = imageViewBottom;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed to the inflater so it can give the root layout params suited to that
    // container, but attaching is always left false there and done below instead.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true; parent must then be non-null, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Overwritten before each lookup, so when a break happens it still holds the id that failed
    // and the exception names that view.
    int id;
    // A break leaves this block, skipping the return and reaching the throw below. Lookups run in
    // source order, so if home_news_image and imageView were both absent, the message names
    // home_news_image.
    missingId: {
      id = R.id.home_bandos_image;
      ImageView homeBandosImage = ViewBindings.findChildViewById(rootView, id);
      if (homeBandosImage == null) {
        break missingId;
      }

      id = R.id.home_events_image;
      ImageView homeEventsImage = ViewBindings.findChildViewById(rootView, id);
      if (homeEventsImage == null) {
        break missingId;
      }

      // homeLayout is the root itself, not a child lookup; this cast throws ClassCastException if
      // the layout's root is not a FrameLayout.
      FrameLayout homeLayout = (FrameLayout) rootView;

      id = R.id.home_municipal_portal_image;
      ImageView homeMunicipalPortalImage = ViewBindings.findChildViewById(rootView, id);
      if (homeMunicipalPortalImage == null) {
        break missingId;
      }

      id = R.id.home_news_image;
      ImageView homeNewsImage = ViewBindings.findChildViewById(rootView, id);
      if (homeNewsImage == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.imageViewBottom;
      ImageView imageViewBottom = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBottom == null) {
        break missingId;
      }

      return new FragmentHomeBinding((FrameLayout) rootView, homeBandosImage, homeEventsImage,
          homeLayout, homeMunicipalPortalImage, homeNewsImage, imageView, imageViewBottom);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
