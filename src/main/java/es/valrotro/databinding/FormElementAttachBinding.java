/*
 * Binds a form row layout for an attachment element: a LinearLayout root with a title, a value
 * text view and an inner row layout. bind looks up the title, the value and the row by id, in that
 * order. It uses the root itself as the item container, so itemContainer and getRoot return the
 * same LinearLayout. It throws on the first missing child and names it.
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

public final class FormElementAttachBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatTextView formElementTitle;

    /**
     * A plain TextView, unlike the editable value field in FormElementBinding.
     */
    @NonNull
    public final TextView formElementValue;

    /**
     * The same object as the root, exposed under a second name.
     */
    @NonNull
    public final LinearLayout itemContainer;

    @NonNull
    public final LinearLayout layoutRow;

    private FormElementAttachBinding(@NonNull LinearLayout rootView,
            @NonNull AppCompatTextView formElementTitle, @NonNull TextView formElementValue,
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
    public static FormElementAttachBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FormElementAttachBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only; the explicit addView attaches the root when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.form_element_attach, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FormElementAttachBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.formElementTitle;
            AppCompatTextView formElementTitle = ViewBindings.findChildViewById(rootView, id);
            if (formElementTitle == null) {
                break missingId;
            }

            id = R.id.formElementValue;
            TextView formElementValue = ViewBindings.findChildViewById(rootView, id);
            if (formElementValue == null) {
                break missingId;
            }

            // The root serves as the container without any lookup; the cast throws
            // ClassCastException if the root is not a LinearLayout.
            LinearLayout itemContainer = (LinearLayout) rootView;

            // Looked up under the root like the other children; only itemContainer is taken from
            // rootView itself.
            id = R.id.layoutRow;
            LinearLayout layoutRow = ViewBindings.findChildViewById(rootView, id);
            if (layoutRow == null) {
                break missingId;
            }

            return new FormElementAttachBinding((LinearLayout) rootView, formElementTitle,
                    formElementValue, itemContainer, layoutRow);
        }
        // For example, if only layoutRow is missing, the title and value lookups succeed first and
        // the message names layoutRow.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
