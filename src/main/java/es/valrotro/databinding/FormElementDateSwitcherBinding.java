/*
 * Gives typed access to the views of the form_element_date_switcher layout: a title text, a
 * DateSwitcher control and the row container. The inflate overloads inflate the layout and hand
 * the root to bind. bind looks up the title, layoutRow and the DateSwitcher in that order, casts
 * the root to LinearLayout for itemContainer, and constructs the instance only once all lookups
 * succeed.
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

import es.valrotro.R;

import it.starksoftware.ssform.DateSwitcher.DateSwitcher;

public final class FormElementDateSwitcherBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView formElementTitle;

  @NonNull
  public final LinearLayout itemContainer;

  @NonNull
  public final LinearLayout layoutRow;

  @NonNull
  public final DateSwitcher mDateSwitcher;

  private FormElementDateSwitcherBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView formElementTitle, @NonNull LinearLayout itemContainer,
      @NonNull LinearLayout layoutRow, @NonNull DateSwitcher mDateSwitcher) {
    this.rootView = rootView;
    this.formElementTitle = formElementTitle;
    this.itemContainer = itemContainer;
    this.layoutRow = layoutRow;
    this.mDateSwitcher = mDateSwitcher;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FormElementDateSwitcherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormElementDateSwitcherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params that match it. Attaching is done
    // below with addView, which keeps the inflated root, not the parent, as the view passed to
    // bind.
    View root = inflater.inflate(R.layout.form_element_date_switcher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormElementDateSwitcherBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      id = R.id.formElementTitle;
      AppCompatTextView formElementTitle = ViewBindings.findChildViewById(rootView, id);
      if (formElementTitle == null) {
        break missingId;
      }

      // No lookup happens for itemContainer: it is the root cast to LinearLayout, so this cast
      // also decides whether the root type fits getRoot.
      LinearLayout itemContainer = (LinearLayout) rootView;

      id = R.id.layoutRow;
      LinearLayout layoutRow = ViewBindings.findChildViewById(rootView, id);
      if (layoutRow == null) {
        break missingId;
      }

      id = R.id.mDateSwitcher;
      DateSwitcher mDateSwitcher = ViewBindings.findChildViewById(rootView, id);
      if (mDateSwitcher == null) {
        break missingId;
      }

      return new FormElementDateSwitcherBinding((LinearLayout) rootView, formElementTitle,
          itemContainer, layoutRow, mDateSwitcher);
    }
    // Lookups run in a fixed order and stop at the first miss, so if both layoutRow and
    // mDateSwitcher are absent, only layoutRow is named in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
