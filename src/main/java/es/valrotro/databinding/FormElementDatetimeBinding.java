/*
 * Gives typed access to the views of the form_element_datetime layout: a plain TextView showing
 * the value, a title text and the row container. Inflating goes through bind, which checks the
 * value view first, then the title, then layoutRow. It builds the binding only if every one is
 * found, and the root doubles as itemContainer.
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

public final class FormElementDatetimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView formElementTextViewValue;

  @NonNull
  public final AppCompatTextView formElementTitle;

  @NonNull
  public final LinearLayout itemContainer;

  @NonNull
  public final LinearLayout layoutRow;

  private FormElementDatetimeBinding(@NonNull LinearLayout rootView,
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

  @NonNull
  public static FormElementDatetimeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent layout params at inflate time and is left unattached
    // for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormElementDatetimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.form_element_datetime, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, as addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormElementDatetimeBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      id = R.id.formElementTextViewValue;
      // The generic lookup takes TextView from the assignment, so a view of another type under
      // this id throws ClassCastException here.
      TextView formElementTextViewValue = ViewBindings.findChildViewById(rootView, id);
      if (formElementTextViewValue == null) {
        break missingId;
      }

      id = R.id.formElementTitle;
      AppCompatTextView formElementTitle = ViewBindings.findChildViewById(rootView, id);
      if (formElementTitle == null) {
        break missingId;
      }

      LinearLayout itemContainer = (LinearLayout) rootView;

      id = R.id.layoutRow;
      LinearLayout layoutRow = ViewBindings.findChildViewById(rootView, id);
      if (layoutRow == null) {
        break missingId;
      }

      return new FormElementDatetimeBinding((LinearLayout) rootView, formElementTextViewValue,
          formElementTitle, itemContainer, layoutRow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message uses the full resource name of the id that failed, for example one ending in
    // :id/formElementTitle when only the title is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
