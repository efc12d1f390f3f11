/*
 * Gives typed access to the views of the form_element_custom_keyboard layout: a title text, an
 * editable value field and the row container. Both inflate overloads inflate the layout and pass
 * its root to bind. bind finds each required child by id, reuses the root as itemContainer and
 * builds the instance; it also works on a view inflated elsewhere. All fields are final, so the
 * binding keeps the views found at bind time.
 */
package es.valrotro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import es.valrotro.R;

public final class FormElementCustomKeyboardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView formElementTitle;

  @NonNull
  public final AppCompatEditText formElementValue;

  @NonNull
  public final LinearLayout itemContainer;

  @NonNull
  public final LinearLayout layoutRow;

  private FormElementCustomKeyboardBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView formElementTitle, @NonNull AppCompatEditText formElementValue,
      @NonNull LinearLayout itemContainer, @NonNull LinearLayout layoutRow) {
    this.rootView = rootView;
    this.formElementTitle = formElementTitle;
    this.formElementValue = formElementValue;
    this.itemContainer = itemContainer;
    this.layoutRow = layoutRow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FormElementCustomKeyboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormElementCustomKeyboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false gives the root layout params from the parent but still
    // returns the root itself. With attach true the inflater would return the parent, and bind
    // would search the wrong view.
    View root = inflater.inflate(R.layout.form_element_custom_keyboard, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormElementCustomKeyboardBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      id = R.id.formElementTitle;
      AppCompatTextView formElementTitle = ViewBindings.findChildViewById(rootView, id);
      if (formElementTitle == null) {
        break missingId;
      }

      id = R.id.formElementValue;
      AppCompatEditText formElementValue = ViewBindings.findChildViewById(rootView, id);
      if (formElementValue == null) {
        break missingId;
      }

      // itemContainer is the root itself, so it and getRoot return one LinearLayout. A root of
      // another type throws ClassCastException here.
      LinearLayout itemContainer = (LinearLayout) rootView;

      id = R.id.layoutRow;
      LinearLayout layoutRow = ViewBindings.findChildViewById(rootView, id);
      if (layoutRow == null) {
        break missingId;
      }

      return new FormElementCustomKeyboardBinding((LinearLayout) rootView, formElementTitle,
          formElementValue, itemContainer, layoutRow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
