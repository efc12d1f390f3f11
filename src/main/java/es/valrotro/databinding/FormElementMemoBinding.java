/*
 * Gives typed access to the form_element_memo layout: a title text, an editable memo field and the
 * row container. The memo field is found under its own id, formMemoElementValue, not
 * formElementValue. bind checks the title, the memo field and layoutRow in that order, and builds
 * the binding when all are present, with the root reused as itemContainer. Both inflate overloads
 * end in bind.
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

public final class FormElementMemoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView formElementTitle;

  /**
   * The editable memo field is an AppCompatEditText, so the layout view must be one or a subclass,
   * or bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatEditText formMemoElementValue;

  @NonNull
  public final LinearLayout itemContainer;

  @NonNull
  public final LinearLayout layoutRow;

  private FormElementMemoBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView formElementTitle,
      @NonNull AppCompatEditText formMemoElementValue, @NonNull LinearLayout itemContainer,
      @NonNull LinearLayout layoutRow) {
    this.rootView = rootView;
    this.formElementTitle = formElementTitle;
    this.formMemoElementValue = formMemoElementValue;
    this.itemContainer = itemContainer;
    this.layoutRow = layoutRow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FormElementMemoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormElementMemoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the inflater returns the root rather than the parent; the optional
    // attach follows.
    View root = inflater.inflate(R.layout.form_element_memo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormElementMemoBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      id = R.id.formElementTitle;
      AppCompatTextView formElementTitle = ViewBindings.findChildViewById(rootView, id);
      if (formElementTitle == null) {
        break missingId;
      }

      id = R.id.formMemoElementValue;
      AppCompatEditText formMemoElementValue = ViewBindings.findChildViewById(rootView, id);
      if (formMemoElementValue == null) {
        break missingId;
      }

      LinearLayout itemContainer = (LinearLayout) rootView;

      id = R.id.layoutRow;
      LinearLayout layoutRow = ViewBindings.findChildViewById(rootView, id);
      if (layoutRow == null) {
        break missingId;
      }

      return new FormElementMemoBinding((LinearLayout) rootView, formElementTitle,
          formMemoElementValue, itemContainer, layoutRow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // With the memo field missing, id holds R.id.formMemoElementValue and the message names it by
    // its full resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
