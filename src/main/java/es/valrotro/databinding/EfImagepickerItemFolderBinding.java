/*
 * Binds the folder item layout of the image picker: a SquareFrameLayout root holding an image and
 * two text views. inflate produces the root and passes it to bind. bind looks up the image, the
 * name and the number views by id, in that order, and throws on the first one it cannot find. An
 * instance is built only after all three lookups succeed, so none of its public fields is null.
 */
package es.valrotro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import es.valrotro.R;

import it.starksoftware.ssform.view.SquareFrameLayout;

public final class EfImagepickerItemFolderBinding implements ViewBinding {
    @NonNull
    private final SquareFrameLayout rootView;

    @NonNull
    public final ImageView image;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvNumber;

    private EfImagepickerItemFolderBinding(@NonNull SquareFrameLayout rootView,
            @NonNull ImageView image, @NonNull TextView tvName, @NonNull TextView tvNumber) {
        this.rootView = rootView;
        this.image = image;
        this.tvName = tvName;
        this.tvNumber = tvNumber;
    }

    @Override
    @NonNull
    public SquareFrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EfImagepickerItemFolderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EfImagepickerItemFolderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only for layout params; the root is attached only by the explicit
        // addView, when that is requested.
        View root = inflater.inflate(R.layout.ef_imagepicker_item_folder, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EfImagepickerItemFolderBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out of this block to the error path below; the block itself
        // always ends in a return, so the error path runs only after a break.
        missingId: {
            id = R.id.image;
            ImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_number;
            TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvNumber == null) {
                break missingId;
            }

            return new EfImagepickerItemFolderBinding((SquareFrameLayout) rootView, image, tvName,
                    tvNumber);
        }
        // id still holds the lookup that failed, so the message names exactly which child is
        // absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
