/*
 * Binds a snackbar layout that is inflated straight into an existing parent, so the parent itself
 * becomes the binding's root. inflate adds the layout's views to the parent and then runs bind on
 * that parent. bind finds the action button and the caption text by id and throws if either one is
 * absent.
 */
package es.valrotro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import es.valrotro.R;

public final class EfImagepikcerSnackbarBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final Button efSnackbarBtnAction;

    @NonNull
    public final TextView efSnackbarTxtBottomCaption;

    private EfImagepikcerSnackbarBinding(@NonNull View rootView,
            @NonNull Button efSnackbarBtnAction,
            @NonNull TextView efSnackbarTxtBottomCaption) {
        this.rootView = rootView;
        this.efSnackbarBtnAction = efSnackbarBtnAction;
        this.efSnackbarTxtBottomCaption = efSnackbarTxtBottomCaption;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static EfImagepikcerSnackbarBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // A parent is required because the layout's children are added straight into it; a null
        // parent is reported here by name.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument inflate attaches to the parent, so the new views become the parent's
        // children, and the parent is what bind then searches.
        inflater.inflate(R.layout.ef_imagepikcer_snackbar, parent);
        return bind(parent);
    }

    @NonNull
    public static EfImagepikcerSnackbarBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The lookups search under whatever root is given, so bind also works on a view that
            // already holds these children without inflating again.
            id = R.id.ef_snackbar_btn_action;
            Button efSnackbarBtnAction = ViewBindings.findChildViewById(rootView, id);
            if (efSnackbarBtnAction == null) {
                break missingId;
            }

            id = R.id.ef_snackbar_txt_bottom_caption;
            TextView efSnackbarTxtBottomCaption = ViewBindings.findChildViewById(rootView, id);
            if (efSnackbarTxtBottomCaption == null) {
                break missingId;
            }

            return new EfImagepikcerSnackbarBinding(rootView, efSnackbarBtnAction,
                    efSnackbarTxtBottomCaption);
        }
        // Reached only through a break; id names the child that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
