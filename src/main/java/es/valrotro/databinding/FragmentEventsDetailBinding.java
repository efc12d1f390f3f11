/*
 * Holds typed references to the sixteen child views of the fragment_events_detail layout: an
 * image, a title, a duration with its date icon, a location with its icon, divider, wrapper and
 * MapView, a text body, a documents section, and gallery, back and share images. The inflate
 * overloads create the tree and pass the root to bind. bind looks up every ID in alphabetical
 * order and builds the instance only when all sixteen are present, with the root cast to
 * FrameLayout. Otherwise it throws a NullPointerException naming the first missing ID.
 */
package es.valrotro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.maps.MapView;

import es.valrotro.R;

public final class FragmentEventsDetailBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout documentsContainer;

  @NonNull
  public final ConstraintLayout documentsWrapper;

  @NonNull
  public final TextView documentsWrapperTitle;

  @NonNull
  public final ImageView eventDateIcon;

  @NonNull
  public final TextView eventDuration;

  @NonNull
  public final ImageView eventImage;

  @NonNull
  public final TextView eventLocation;

  @NonNull
  public final ImageView eventLocationIcon;

  /**
   * Only found and stored here; this class makes none of the lifecycle calls that a Google Maps
   * MapView needs forwarded from its host.
   */
  @NonNull
  public final MapView eventMap;

  @NonNull
  public final TextView eventTextContent;

  @NonNull
  public final TextView eventTitle;

  @NonNull
  public final ImageView galleryButtonImage;

  @NonNull
  public final ImageView goBackImage;

  /**
   * Typed as a plain View, so any view type with the location_divider ID is accepted.
   */
  @NonNull
  public final View locationDivider;

  @NonNull
  public final ConstraintLayout locationWrapper;

  @NonNull
  public final ImageView shareButtonImage;

  private FragmentEventsDetailBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout documentsContainer, @NonNull ConstraintLayout documentsWrapper,
      @NonNull TextView documentsWrapperTitle, @NonNull ImageView eventDateIcon,
      @NonNull TextView eventDuration, @NonNull ImageView eventImage,
      @NonNull TextView eventLocation, @NonNull ImageView eventLocationIcon,
      @NonNull MapView eventMap, @NonNull TextView eventTextContent, @NonNull TextView eventTitle,
      @NonNull ImageView galleryButtonImage, @NonNull ImageView goBackImage,
      @NonNull View locationDivider, @NonNull ConstraintLayout locationWrapper,
      @NonNull ImageView shareButtonImage) {
    this.rootView = rootView;
    this.documentsContainer = documentsContainer;
    this.documentsWrapper = documentsWrapper;
    this.documentsWrapperTitle = documentsWrapperTitle;
    this.eventDateIcon = eventDateIcon;
    this.eventDuration = eventDuration;
    this.eventImage = eventImage;
    this.eventLocation = eventLocation;
    this.eventLocationIcon = eventLocationIcon;
    this.eventMap = eventMap;
    this.eventTextContent = eventTextContent;
    this.eventTitle = eventTitle;
    this.galleryButtonImage = galleryButtonImage;
    this.goBackImage = goBackImage;
    this.locationDivider = locationDivider;
    this.locationWrapper = locationWrapper;
    this.shareButtonImage = shareButtonImage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEventsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so nothing is attached and no container supplies layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEventsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout parameters here. Attaching happens separately below and needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_events_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEventsDetailBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each of the sixteen lookups. A break carries the failing ID out of this
    // block to the throw.
    missingId: {
      // Order matters only for reporting: if both event_map and location_wrapper are missing,
      // event_map is checked first and is the one named.
      id = R.id.documents_container;
      LinearLayout documentsContainer = ViewBindings.findChildViewById(rootView, id);
      if (documentsContainer == null) {
        break missingId;
      }

      id = R.id.documents_wrapper;
      ConstraintLayout documentsWrapper = ViewBindings.findChildViewById(rootView, id);
      if (documentsWrapper == null) {
        break missingId;
      }

      id = R.id.documents_wrapper_title;
      TextView documentsWrapperTitle = ViewBindings.findChildViewById(rootView, id);
      if (documentsWrapperTitle == null) {
        break missingId;
      }

      id = R.id.event_date_icon;
      ImageView eventDateIcon = ViewBindings.findChildViewById(rootView, id);
      if (eventDateIcon == null) {
        break missingId;
      }

      id = R.id.event_duration;
      TextView eventDuration = ViewBindings.findChildViewById(rootView, id);
      if (eventDuration == null) {
        break missingId;
      }

      id = R.id.event_image;
      ImageView eventImage = ViewBindings.findChildViewById(rootView, id);
      if (eventImage == null) {
        break missingId;
      }

      id = R.id.event_location;
      TextView eventLocation = ViewBindings.findChildViewById(rootView, id);
      if (eventLocation == null) {
        break missingId;
      }

      id = R.id.event_location_icon;
      ImageView eventLocationIcon = ViewBindings.findChildViewById(rootView, id);
      if (eventLocationIcon == null) {
        break missingId;
      }

      id = R.id.event_map;
      // Matched by ID and assigned as a MapView, so a different view type at event_map would not
      // satisfy this field.
      MapView eventMap = ViewBindings.findChildViewById(rootView, id);
      if (eventMap == null) {
        break missingId;
      }

      id = R.id.event_text_content;
      TextView eventTextContent = ViewBindings.findChildViewById(rootView, id);
      if (eventTextContent == null) {
        break missingId;
      }

      id = R.id.event_title;
      TextView eventTitle = ViewBindings.findChildViewById(rootView, id);
      if (eventTitle == null) {
        break missingId;
      }

      id = R.id.gallery_button_image;
      ImageView galleryButtonImage = ViewBindings.findChildViewById(rootView, id);
      if (galleryButtonImage == null) {
        break missingId;
      }

      id = R.id.go_back_image;
      ImageView goBackImage = ViewBindings.findChildViewById(rootView, id);
      if (goBackImage == null) {
        break missingId;
      }

      id = R.id.location_divider;
      View locationDivider = ViewBindings.findChildViewById(rootView, id);
      if (locationDivider == null) {
        break missingId;
      }

      id = R.id.location_wrapper;
      ConstraintLayout locationWrapper = ViewBindings.findChildViewById(rootView, id);
      if (locationWrapper == null) {
        break missingId;
      }

      id = R.id.share_button_image;
      ImageView shareButtonImage = ViewBindings.findChildViewById(rootView, id);
      if (shareButtonImage == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only after every lookup has succeeded. A root of another
      // type therefore fails with ClassCastException, not with the missing-view message.
      return new FragmentEventsDetailBinding((FrameLayout) rootView, documentsContainer,
          documentsWrapper, documentsWrapperTitle, eventDateIcon, eventDuration, eventImage,
          eventLocation, eventLocationIcon, eventMap, eventTextContent, eventTitle,
          galleryButtonImage, goBackImage, locationDivider, locationWrapper, shareButtonImage);
    }
    // The resource name comes in package:type/entry form. For example, a missing
    // gallery_button_image produces a message ending in id/gallery_button_image.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
