/*
 * Binds the news detail screen. bind takes the root of fragment_news_detail, looks up nine views
 * (the documents section, the title and body text, the news image and three further image views)
 * and passes them with the root to the private constructor. Unlike the other bindings here, no
 * public field aliases the root; it is reachable only through getRoot. Lookups stop at the first
 * absent view, which is reported by resource name in a NullPointerException.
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

public final class FragmentNewsDetailBinding implements ViewBinding {

  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout documentsContainer;

  @NonNull
  public final ConstraintLayout documentsWrapper;

  @NonNull
  public final TextView documentsWrapperTitle;

  @NonNull
  public final ImageView galleryButtonImage;

  @NonNull
  public final ImageView goBackImage;

  @NonNull
  public final ImageView newsImage;

  @NonNull
  public final TextView newsTextContent;

  @NonNull
  public final TextView newsTitle;

  @NonNull
  public final ImageView shareButtonImage;

  private FragmentNewsDetailBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout documentsContainer, @NonNull ConstraintLayout documentsWrapper,
      @NonNull TextView documentsWrapperTitle, @NonNull ImageView galleryButtonImage,
      @NonNull ImageView goBackImage, @NonNull ImageView newsImage,
      @NonNull TextView newsTextContent, @NonNull TextView newsTitle,
      @NonNull ImageView shareButtonImage) {
    this.rootView = rootView;
    this.documentsContainer = documentsContainer;
    this.documentsWrapper = documentsWrapper;
    this.documentsWrapperTitle = documentsWrapperTitle;
    this.galleryButtonImage = galleryButtonImage;
    this.goBackImage = goBackImage;
    this.newsImage = newsImage;
    this.newsTextContent = newsTextContent;
    this.newsTitle = newsTitle;
    this.shareButtonImage = shareButtonImage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is detached and has no container layout params until
    // the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never requested from the inflater; the parent only shapes the root's layout
    // params, and the addView below does the attaching.
    View root = inflater.inflate(R.layout.fragment_news_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewsDetailBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so a break leaves the failing id here for the
    // message.
    int id;
    missingId: {
      // Order matters only for reporting: if documents_container and share_button_image are both
      // missing, the first one checked, documents_container, is named.
      id = R.id.documents_container;
      LinearLayout documentsContainer = ViewBindings.findChildViewById(rootView, id);
      if (documentsContainer == null) {
        break missingId;
      }

      id = R.id.documents_wrapper;
      // The found view is cast to ConstraintLayout on assignment; a view of another type with this
      // id raises ClassCastException instead.
      ConstraintLayout documentsWrapper = ViewBindings.findChildViewById(rootView, id);
      if (documentsWrapper == null) {
        break missingId;
      }

      id = R.id.documents_wrapper_title;
      TextView documentsWrapperTitle = ViewBindings.findChildViewById(rootView, id);
      if (documentsWrapperTitle == null) {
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

      id = R.id.news_image;
      ImageView newsImage = ViewBindings.findChildViewById(rootView, id);
      if (newsImage == null) {
        break missingId;
      }

      id = R.id.news_text_content;
      TextView newsTextContent = ViewBindings.findChildViewById(rootView, id);
      if (newsTextContent == null) {
        break missingId;
      }

      id = R.id.news_title;
      TextView newsTitle = ViewBindings.findChildViewById(rootView, id);
      if (newsTitle == null) {
        break missingId;
      }

      id = R.id.share_button_image;
      ImageView shareButtonImage = ViewBindings.findChildViewById(rootView, id);
      if (shareButtonImage == null) {
        break missingId;
      }

      // The FrameLayout cast runs only after all nine lookups succeed, so a wrong root type
      // surfaces as ClassCastException even when every child exists.
      return new FragmentNewsDetailBinding((FrameLayout) rootView, documentsContainer,
          documentsWrapper, documentsWrapperTitle, galleryButtonImage, goBackImage, newsImage,
          newsTextContent, newsTitle, shareButtonImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
