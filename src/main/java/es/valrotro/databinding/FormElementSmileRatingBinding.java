/*
 * Binds the form_element_smile_rating layout, a title plus a SmileRating view, to typed fields.
 * inflate creates the view tree and delegates to bind. bind resolves formElementTitle, layoutRow
 * and ratingView in that order, throwing at the first missing one. Unlike the other layouts, this
 * one has no formElementValue. The root serves as itemContainer, so both fields hold the same
 * LinearLayout.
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

import com.hsalf.smilerating.SmileRating;

import es.valrotro.R;

public final class FormElementSmileRatingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView formElementTitle;

  @NonNull
  public final LinearLayout itemContainer;

  @NonNull
  public final LinearLayout layoutRow;

  /**
   * The rating widget, found under the ratingView id, not formElementValue.
   */
  @NonNull
  public final SmileRating ratingView;

  private FormElementSmileRatingBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView formElementTitle, @NonNull LinearLayout itemContainer,
      @NonNull LinearLayout layoutRow, @NonNull SmileRating ratingView) {
    this.rootView = rootView;
    this.formElementTitle = formElementTitle;
    this.itemContainer = itemContainer;
    this.layoutRow = layoutRow;
    this.ratingView = ratingView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FormElementSmileRatingBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent; the caller must add getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormElementSmileRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false regardless of the flag, which leaves attachment to the addView call
    // below.
    View root = inflater.inflate(R.layout.form_element_smile_rating, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormElementSmileRatingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.formElementTitle;
      AppCompatTextView formElementTitle = ViewBindings.findChildViewById(rootView, id);
      if (formElementTitle == null) {
        break missingId;
      }

      // Casting the root is the only type check; a non-LinearLayout root throws
      // ClassCastException.
      LinearLayout itemContainer = (LinearLayout) rootView;

      id = R.id.layoutRow;
      LinearLayout layoutRow = ViewBindings.findChildViewById(rootView, id);
      if (layoutRow == null) {
        break missingId;
      }

      id = R.id.ratingView;
      SmileRating ratingView = ViewBindings.findChildViewById(rootView, id);
      if (ratingView == null) {
        break missingId;
      }

      return new FormElementSmileRatingBinding((LinearLayout) rootView, formElementTitle,
          itemContainer, layoutRow, ratingView);
    }
    // Order matters for the message: with both layoutRow and ratingView absent, only layoutRow is
    // reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
