/*
 * Binds the picker's image item layout: a SquareFrameLayout root holding an image view and a
 * separate plain view. bind looks up the image first and the second view next. It returns a
 * binding only when both are found; otherwise it throws with the resource name of the missing id.
 */
package es.valrotro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import es.valrotro.R;

import it.starksoftware.ssform.view.SquareFrameLayout;

public final class EfImagepickerItemImageBinding implements ViewBinding {
    @NonNull
    private final SquareFrameLayout rootView;

    @NonNull
    public final ImageView imageView;

    /**
     * Typed only as View, so callers get just the base View methods through it.
     */
    @NonNull
    public final View viewAlpha;

    private EfImagepickerItemImageBinding(@NonNull SquareFrameLayout rootView,
            @NonNull ImageView imageView, @NonNull View viewAlpha) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.viewAlpha = viewAlpha;
    }

    @Override
    @NonNull
    public SquareFrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EfImagepickerItemImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EfImagepickerItemImageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params; the root is attached only through addView, when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.ef_imagepicker_item_image, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EfImagepickerItemImageBinding bind(@NonNull View rootView) {
        int id;
        // The lookups run in order and the first null wins, so if both views are missing the error
        // names image_view.
        missingId: {
            id = R.id.image_view;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.view_alpha;
            View viewAlpha = ViewBindings.findChildViewById(rootView, id);
            if (viewAlpha == null) {
                break missingId;
            }

            return new EfImagepickerItemImageBinding((SquareFrameLayout) rootView, imageView,
                    viewAlpha);
        }
        // Reachable only through a break; id holds the lookup that failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
