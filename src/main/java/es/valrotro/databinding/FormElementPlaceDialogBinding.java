/*
 * Gives typed access to the views of the form_element_place_dialog layout. Both inflate overloads
 * end in bind, which finds each required child by id and fails on the first one that is absent.
 * Only then does it build the immutable holder. rootView and itemContainer always hold the same
 * LinearLayout, because itemContainer is the root itself.
 */
package es.valrotro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import es.valrotro.R;

public final class FormElementPlaceDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView formElementTextViewValue;

  @NonNull
  public final AppCompatTextView formElementTitle;

  /**
   * Same object as rootView: bind casts the root instead of searching for a child with this id.
   */
  @NonNull
  public final LinearLayout itemContainer;

  @NonNull
  public final LinearLayout layoutRow;

  private FormElementPlaceDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView formElementTextViewValue, @NonNull AppCompatTextView formElementTitle,
      @NonNull LinearLayout itemContainer, @NonNull LinearLayout layoutRow) {
    this.rootView = rootView;
    this.formElementTextViewValue = formElementTextViewValue;
    this.formElementTitle = formElementTitle;
    this.itemContainer = itemContainer;
    this.layoutRow = layoutRow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and does not attach, so the caller must place getRoot() into a
   * hierarchy itself.
   */
  @NonNull
  public static FormElementPlaceDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormElementPlaceDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed but attach is forced to false, so the inflater can use the parent's
    // layout params without adding the view. Adding it is left to the explicit step below.
    View root = inflater.inflate(R.layout.form_element_place_dialog, parent, false);
    // When attachToParent is true the parent must not be null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormElementPlaceDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.formElementTextViewValue;
      TextView formElementTextViewValue = ViewBindings.findChildViewById(rootView, id);
      if (formElementTextViewValue == null) {
        break missingId;
      }

      id = R.id.formElementTitle;
      AppCompatTextView formElementTitle = ViewBindings.findChildViewById(rootView, id);
      if (formElementTitle == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the root is not a LinearLayout, before layoutRow is
      // checked.
      LinearLayout itemContainer = (LinearLayout) rootView;

      id = R.id.layoutRow;
      LinearLayout layoutRow = ViewBindings.findChildViewById(rootView, id);
      if (layoutRow == null) {
        break missingId;
      }

      return new FormElementPlaceDialogBinding((LinearLayout) rootView, formElementTextViewValue,
          formElementTitle, itemContainer, layoutRow);
    }
    // The checks run in a fixed order. If both formElementTextViewValue and layoutRow are absent,
    // the message names only formElementTextViewValue.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
