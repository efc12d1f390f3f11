/*
 * Binds the captcha dialog layout: a ConstraintLayout root holding an image, a submit button and a
 * text input. inflate creates the root and passes it to bind, which resolves the image, the button
 * and the input in that order. A binding is built only if all three are found. Otherwise bind
 * throws a NullPointerException carrying the resource name of the first missing id.
 */
package es.valrotro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import es.valrotro.R;

public final class FormCaptchaDialogBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView dialogCaptchaImage;

    @NonNull
    public final Button dialogCaptchaSubmit;

    /**
     * Typed as EditText, so the text can be read and changed through this field.
     */
    @NonNull
    public final EditText dialogCaptchaText;

    private FormCaptchaDialogBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView dialogCaptchaImage, @NonNull Button dialogCaptchaSubmit,
            @NonNull EditText dialogCaptchaText) {
        this.rootView = rootView;
        this.dialogCaptchaImage = dialogCaptchaImage;
        this.dialogCaptchaSubmit = dialogCaptchaSubmit;
        this.dialogCaptchaText = dialogCaptchaText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FormCaptchaDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FormCaptchaDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached; when attachToParent is true, addView appends the root as the parent's
        // last child.
        View root = inflater.inflate(R.layout.form_captcha_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FormCaptchaDialogBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its id before searching, so on failure the error path knows which
        // view was missing.
        missingId: {
            id = R.id.dialog_captcha_image;
            ImageView dialogCaptchaImage = ViewBindings.findChildViewById(rootView, id);
            if (dialogCaptchaImage == null) {
                break missingId;
            }

            id = R.id.dialog_captcha_submit;
            Button dialogCaptchaSubmit = ViewBindings.findChildViewById(rootView, id);
            if (dialogCaptchaSubmit == null) {
                break missingId;
            }

            id = R.id.dialog_captcha_text;
            EditText dialogCaptchaText = ViewBindings.findChildViewById(rootView, id);
            if (dialogCaptchaText == null) {
                break missingId;
            }

            return new FormCaptchaDialogBinding((ConstraintLayout) rootView, dialogCaptchaImage,
                    dialogCaptchaSubmit, dialogCaptchaText);
        }
        // For example, if only the submit button is absent, the image lookup succeeds first, id is
        // then overwritten with dialog_captcha_submit, and the message names that id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
