/*
 * Wraps a layout whose root is itself the Toolbar, so there are no child views to look up; bind
 * only checks for null and casts.
 */
package es.valrotro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import es.valrotro.R;

public final class EfImagepickerToolbarBinding implements ViewBinding {
    @NonNull
    private final Toolbar rootView;

    private EfImagepickerToolbarBinding(@NonNull Toolbar rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public Toolbar getRoot() {
        return rootView;
    }

    @NonNull
    public static EfImagepickerToolbarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EfImagepickerToolbarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent provides layout params only; attaching is done explicitly below.
        View root = inflater.inflate(R.layout.ef_imagepicker_toolbar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EfImagepickerToolbarBinding bind(@NonNull View rootView) {
        // Turns a null argument into a NullPointerException that names the parameter.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the view is not an AndroidX Toolbar.
        return new EfImagepickerToolbarBinding((Toolbar) rootView);
    }
}
