/*
 * Binds a checkbox form row: a LinearLayout root with a title, a CheckBox value and an inner row
 * layout. inflate creates the root and passes it to bind, which looks up the title, the checkbox
 * and the row by id in that order and reuses the root as itemContainer. A binding is returned only
 * when every lookup succeeds. Otherwise bind throws a NullPointerException with the resource name
 * of the first id it could not find.
 */
package es.valrotro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import es.valrotro.R;

public final class FormElementCheckboxBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatTextView formElementTitle;

    /**
     * The value view is a CheckBox, unlike the text value views of the other form rows.
     */
    @NonNull
    public final CheckBox formElementValue;

    /**
     * The same object as the root, exposed under a second name.
     */
    @NonNull
    public final LinearLayout itemContainer;

    @NonNull
    public final LinearLayout layoutRow;

    private FormElementCheckboxBinding(@NonNull LinearLayout rootView,
            @NonNull AppCompatTextView formElementTitle, @NonNull CheckBox formElementValue,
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
    public static FormElementCheckboxBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FormElementCheckboxBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only; addView attaches the root when attachToParent is
        // true.
        View root = inflater.inflate(R.layout.form_element_checkbox, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FormElementCheckboxBinding bind(@NonNull View rootView) {
        int id;
        // A failed lookup breaks out of this block; the block itself ends in a return, so the code
        // after it runs only for a missing view.
        missingId: {
            id = R.id.formElementTitle;
            AppCompatTextView formElementTitle = ViewBindings.findChildViewById(rootView, id);
            if (formElementTitle == null) {
                break missingId;
            }

            id = R.id.formElementValue;
            CheckBox formElementValue = ViewBindings.findChildViewById(rootView, id);
            if (formElementValue == null) {
                break missingId;
            }

            // No lookup; the cast throws ClassCastException if the root is not a LinearLayout.
            LinearLayout itemContainer = (LinearLayout) rootView;

            id = R.id.layoutRow;
            LinearLayout layoutRow = ViewBindings.findChildViewById(rootView, id);
            if (layoutRow == null) {
                break missingId;
            }

            return new FormElementCheckboxBinding((LinearLayout) rootView, formElementTitle,
                    formElementValue, itemContainer, layoutRow);
        }
        // For example, if the checkbox is missing, the title lookup succeeds, id then holds
        // formElementValue, and that name goes into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
