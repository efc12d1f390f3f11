/*
 * Binds a form row that holds a single button: a LinearLayout root with an inner row layout. bind
 * finds the button and then the row by id, takes the root itself as itemContainer, and throws
 * naming the first id it could not find. Unlike the other form rows, there is no title view to
 * look up.
 */
package es.valrotro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import es.valrotro.R;

public final class FormElementButtonBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Found by id btnAction; a view with that id of another type fails the assignment in bind with
     * ClassCastException.
     */
    @NonNull
    public final Button btnAction;

    /**
     * The same LinearLayout as the root.
     */
    @NonNull
    public final LinearLayout itemContainer;

    @NonNull
    public final LinearLayout layoutRow;

    private FormElementButtonBinding(@NonNull LinearLayout rootView, @NonNull Button btnAction,
            @NonNull LinearLayout itemContainer, @NonNull LinearLayout layoutRow) {
        this.rootView = rootView;
        this.btnAction = btnAction;
        this.itemContainer = itemContainer;
        this.layoutRow = layoutRow;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FormElementButtonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FormElementButtonBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only; attaching happens through the explicit addView
        // below.
        View root = inflater.inflate(R.layout.form_element_button, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FormElementButtonBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.btnAction;
            Button btnAction = ViewBindings.findChildViewById(rootView, id);
            if (btnAction == null) {
                break missingId;
            }

            // No lookup; because this cast sits between the two lookups, a root of the wrong type
            // surfaces only after the button has been found.
            LinearLayout itemContainer = (LinearLayout) rootView;

            id = R.id.layoutRow;
            LinearLayout layoutRow = ViewBindings.findChildViewById(rootView, id);
            if (layoutRow == null) {
                break missingId;
            }

            return new FormElementButtonBinding((LinearLayout) rootView, btnAction, itemContainer,
                    layoutRow);
        }
        // For example, a layout that has the button but no layoutRow throws with a message naming
        // layoutRow.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
