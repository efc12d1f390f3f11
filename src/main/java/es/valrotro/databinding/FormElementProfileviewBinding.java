/*
 * Binds the form_element_profileview layout, a circular image with a name text, to typed fields.
 * The inflate overloads create the view tree and pass it to bind. bind resolves circleImageView,
 * formElementProfileName and layoutRow by id, in that order, and builds the holder only when all
 * three exist. itemContainer is not looked up; it is the root cast to LinearLayout.
 */
package es.valrotro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.hdodenhof.circleimageview.CircleImageView;

import es.valrotro.R;

public final class FormElementProfileviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView circleImageView;

  @NonNull
  public final AppCompatTextView formElementProfileName;

  @NonNull
  public final LinearLayout itemContainer;

  /**
   * Found by id inside the root, so it is a descendant and distinct from rootView and
   * itemContainer.
   */
  @NonNull
  public final LinearLayout layoutRow;

  private FormElementProfileviewBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView circleImageView, @NonNull AppCompatTextView formElementProfileName,
      @NonNull LinearLayout itemContainer, @NonNull LinearLayout layoutRow) {
    this.rootView = rootView;
    this.circleImageView = circleImageView;
    this.formElementProfileName = formElementProfileName;
    this.itemContainer = itemContainer;
    this.layoutRow = layoutRow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating without a parent and without attaching.
   */
  @NonNull
  public static FormElementProfileviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormElementProfileviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false here even when attachToParent is true. This way the inflater's own
    // attachment never happens and the view is added exactly once, below.
    View root = inflater.inflate(R.layout.form_element_profileview, parent, false);
    // Requires a non-null parent whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormElementProfileviewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.circleImageView;
      CircleImageView circleImageView = ViewBindings.findChildViewById(rootView, id);
      if (circleImageView == null) {
        break missingId;
      }

      id = R.id.formElementProfileName;
      AppCompatTextView formElementProfileName = ViewBindings.findChildViewById(rootView, id);
      if (formElementProfileName == null) {
        break missingId;
      }

      // Reuses the root as itemContainer. A root of any other view type fails here with
      // ClassCastException.
      LinearLayout itemContainer = (LinearLayout) rootView;

      id = R.id.layoutRow;
      LinearLayout layoutRow = ViewBindings.findChildViewById(rootView, id);
      if (layoutRow == null) {
        break missingId;
      }

      return new FormElementProfileviewBinding((LinearLayout) rootView, circleImageView,
          formElementProfileName, itemContainer, layoutRow);
    }
    // The id left in id is the one whose lookup just failed. For example, a missing
    // formElementProfileName yields a message ending in its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
