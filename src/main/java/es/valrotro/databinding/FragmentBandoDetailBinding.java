/*
 * Holds typed references to the views of the fragment_bando_detail layout: an image, a title, a
 * text body, a documents section with its own title and container, and back and share images.
 * inflate creates the tree and passes its root to bind, which also works on a tree inflated
 * elsewhere. bind needs all eight child views to exist and the root to be a FrameLayout, and
 * otherwise throws before any instance is built.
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

import es.valrotro.R;

public final class FragmentBandoDetailBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView bandoImage;

  @NonNull
  public final TextView bandoTextContent;

  @NonNull
  public final TextView bandoTitle;

  @NonNull
  public final LinearLayout documentsContainer;

  @NonNull
  public final ConstraintLayout documentsWrapper;

  @NonNull
  public final TextView documentsWrapperTitle;

  @NonNull
  public final ImageView goBackImage;

  @NonNull
  public final ImageView shareButtonImage;

  private FragmentBandoDetailBinding(@NonNull FrameLayout rootView, @NonNull ImageView bandoImage,
      @NonNull TextView bandoTextContent, @NonNull TextView bandoTitle,
      @NonNull LinearLayout documentsContainer, @NonNull ConstraintLayout documentsWrapper,
      @NonNull TextView documentsWrapperTitle, @NonNull ImageView goBackImage,
      @NonNull ImageView shareButtonImage) {
    this.rootView = rootView;
    this.bandoImage = bandoImage;
    this.bandoTextContent = bandoTextContent;
    this.bandoTitle = bandoTitle;
    this.documentsContainer = documentsContainer;
    this.documentsWrapper = documentsWrapper;
    this.documentsWrapperTitle = documentsWrapperTitle;
    this.goBackImage = goBackImage;
    this.shareButtonImage = shareButtonImage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBandoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBandoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent together with false lets the inflater build layout parameters that fit that
    // parent without adding the root. The optional attach follows, and a null parent combined with
    // attachToParent true ends in a NullPointerException from addView.
    View root = inflater.inflate(R.layout.fragment_bando_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBandoDetailBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in alphabetical order of the IDs and stop at the first failure. Only one missing
    // ID is ever reported, even when several are absent.
    missingId: {
      id = R.id.bando_image;
      ImageView bandoImage = ViewBindings.findChildViewById(rootView, id);
      if (bandoImage == null) {
        break missingId;
      }

      id = R.id.bando_text_content;
      TextView bandoTextContent = ViewBindings.findChildViewById(rootView, id);
      if (bandoTextContent == null) {
        break missingId;
      }

      id = R.id.bando_title;
      TextView bandoTitle = ViewBindings.findChildViewById(rootView, id);
      if (bandoTitle == null) {
        break missingId;
      }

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

      id = R.id.go_back_image;
      ImageView goBackImage = ViewBindings.findChildViewById(rootView, id);
      if (goBackImage == null) {
        break missingId;
      }

      id = R.id.share_button_image;
      ImageView shareButtonImage = ViewBindings.findChildViewById(rootView, id);
      if (shareButtonImage == null) {
        break missingId;
      }

      // The root is cast only after all eight lookups succeed, so a root of the wrong type shows
      // up as ClassCastException and never as the missing-view message.
      return new FragmentBandoDetailBinding((FrameLayout) rootView, bandoImage, bandoTextContent,
          bandoTitle, documentsContainer, documentsWrapper, documentsWrapperTitle, goBackImage,
          shareButtonImage);
    }
    // getResourceName returns the full package:type/entry name. For example, a missing
    // share_button_image gives a message ending in id/share_button_image.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
