/*
 * Gives typed access to the progress bar and text view of the loader dialog template layout.
 * inflate creates the view tree and hands its root to bind. bind looks up both children in order
 * and throws if either is absent, so a binding it returns has all three fields set. The root must
 * be a RelativeLayout.
 */
package pl.melrinex.design.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.melrinex.design.R;

public final class TemplateDialogLoaderBinding implements ViewBinding {

    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ProgressBar loaderImage;

    @NonNull
    public final TextView loaderText;

    private TemplateDialogLoaderBinding(@NonNull RelativeLayout rootView,
                                        @NonNull ProgressBar loaderImage,
                                        @NonNull TextView loaderText) {
        this.rootView = rootView;
        this.loaderImage = loaderImage;
        this.loaderText = loaderText;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TemplateDialogLoaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TemplateDialogLoaderBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is false so inflate returns the template root rather than the parent; when
        // attachToParent is true the root is added afterwards, and that needs a non-null parent.
        View root = inflater.inflate(R.layout.template_dialog_loader, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TemplateDialogLoaderBinding bind(@NonNull View rootView) {
        int id;
        // The labelled block is a shared failure exit. id is updated before each lookup, so a
        // break leaves it holding the missing view's id: loader_text when only the progress bar is
        // found.
        missingId:
        {
            id = R.id.loader_image;
            ProgressBar loaderImage = ViewBindings.findChildViewById(rootView, id);
            if (loaderImage == null) {
                break missingId;
            }

            id = R.id.loader_text;
            TextView loaderText = ViewBindings.findChildViewById(rootView, id);
            if (loaderText == null) {
                break missingId;
            }

            // The RelativeLayout cast runs only after both lookups succeed, and it throws
            // ClassCastException for any other root type.
            return new TemplateDialogLoaderBinding((RelativeLayout) rootView, loaderImage, loaderText);
        }
        // The message carries the resource name of whichever id was missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
