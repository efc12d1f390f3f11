/*
 * Holds typed references to the views of the image picker activity layout. Callers can call
 * inflate, which inflates the layout resource and hands its root to bind, or they can call bind
 * directly on a root that is already inflated. bind resolves each required child by id in a fixed
 * order and throws on the first one it cannot find, so a constructed instance has every field set.
 * The toolbar child is exposed through its own nested binding rather than as a raw view.
 */
package es.valrotro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import es.valrotro.R;

import it.starksoftware.ssform.view.ProgressWheel;
import it.starksoftware.ssform.view.SnackBarView;

public final class EfActivityImagePickerBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final SnackBarView efSnackbar;

    @NonNull
    public final RelativeLayout main;

    @NonNull
    public final ProgressWheel progressBar;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Nested binding built from the toolbar child view, so toolbar members are reached through it.
     */
    @NonNull
    public final EfImagepickerToolbarBinding toolbar;

    @NonNull
    public final TextView tvEmptyImages;

    private EfActivityImagePickerBinding(@NonNull RelativeLayout rootView, @NonNull SnackBarView efSnackbar,
            @NonNull RelativeLayout main, @NonNull ProgressWheel progressBar,
            @NonNull RecyclerView recyclerView, @NonNull EfImagepickerToolbarBinding toolbar,
            @NonNull TextView tvEmptyImages) {
        this.rootView = rootView;
        this.efSnackbar = efSnackbar;
        this.main = main;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
        this.tvEmptyImages = tvEmptyImages;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EfActivityImagePickerBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no parent layout params and is not attached
        // anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EfActivityImagePickerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is always passed to the inflater as false, so the parent only supplies
        // layout params. Attaching happens through the explicit addView below, which appends the
        // root as the parent's last child; this path needs a non-null parent.
        View root = inflater.inflate(R.layout.ef_activity_image_picker, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EfActivityImagePickerBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so the code after it can still name the view whose
        // lookup failed.
        int id;
        missingId: {
            id = R.id.ef_snackbar;
            SnackBarView efSnackbar = ViewBindings.findChildViewById(rootView, id);
            if (efSnackbar == null) {
                break missingId;
            }

            // The root itself is exposed as main without a lookup; the cast throws
            // ClassCastException if the root is not a RelativeLayout.
            RelativeLayout main = (RelativeLayout) rootView;

            id = R.id.progress_bar;
            ProgressWheel progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.toolbar;
            View toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            // The raw toolbar view is wrapped by its own binding, whose bind casts it to Toolbar.
            EfImagepickerToolbarBinding binding_toolbar = EfImagepickerToolbarBinding.bind(toolbar);

            id = R.id.tv_empty_images;
            TextView tvEmptyImages = ViewBindings.findChildViewById(rootView, id);
            if (tvEmptyImages == null) {
                break missingId;
            }

            return new EfActivityImagePickerBinding((RelativeLayout) rootView, efSnackbar, main,
                    progressBar, recyclerView, binding_toolbar, tvEmptyImages);
        }
        // Reached only through a break, with id still holding the lookup that failed; the id is
        // resolved to its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
