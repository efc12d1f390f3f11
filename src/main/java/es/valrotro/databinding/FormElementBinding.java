/*
 * Binds the basic form row layout: a LinearLayout root with a title, an editable value field and
 * an inner row layout. inflate creates the root and passes it to bind, which resolves the title,
 * the value and the row in order and uses the root itself as itemContainer. A binding is built
 * only when all three lookups succeed. The first missing one ends bind with a NullPointerException
 * that names its id.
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

public final class FormElementBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatTextView formElementTitle;

    /**
     * An editable AppCompat field; if the view with id formElementValue has another type, the
     * assignment in bind fails with ClassCastException.
     */
    @NonNull
    public final AppCompatEditText formElementValue;

    /**
     * The same object as the root, exposed under a second name.
     */
    @NonNull
    public final LinearLayout itemContainer;

    @NonNull
    public final LinearLayout layoutRow;

    private FormElementBinding(@NonNull LinearLayout rootView,
            @NonNull AppCompatTextView formElementTitle,
            @NonNull AppCompatEditText formElementValue, @NonNull LinearLayout itemContainer,
            @NonNull LinearLayout layoutRow) {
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
    public static FormElementBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FormElementBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only; the root is attached through addView and only
        // when attachToParent is true.
        View root = inflater.inflate(R.layout.form_element, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FormElementBinding bind(@NonNull View rootView) {
        // Kept outside the labeled block so the error path after it can still read the last id
        // that was tried.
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

            // Taken from the root without a lookup; the cast throws ClassCastException if the root
            // is not a LinearLayout.
            LinearLayout itemContainer = (LinearLayout) rootView;

            id = R.id.layoutRow;
            LinearLayout layoutRow = ViewBindings.findChildViewById(rootView, id);
            if (layoutRow == null) {
                break missingId;
            }

            return new FormElementBinding((LinearLayout) rootView, formElementTitle,
                    formElementValue, itemContainer, layoutRow);
        }
        // For example, a layout that lacks formElementValue stops after the title lookup, and the
        // message names formElementValue.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
