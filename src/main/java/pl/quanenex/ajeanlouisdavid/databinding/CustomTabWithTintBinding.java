/*
 * Wraps the tinted tab layout: a FrameLayout root with one TextView, value. inflate builds it
 * unattached, adds it to the parent when asked, and binds the new root. bind has only one child to
 * find, so it checks it and throws right away when it is absent.
 */
package pl.quanenex.ajeanlouisdavid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.quanenex.ajeanlouisdavid.R;

public final class CustomTabWithTintBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final TextView value;

    private CustomTabWithTintBinding(@NonNull FrameLayout rootView, @NonNull TextView value) {
        this.rootView = rootView;
        this.value = value;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CustomTabWithTintBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CustomTabWithTintBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only; attachToParent decides whether addView runs.
        View root = inflater.inflate(R.layout.custom_tab_with_tint, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CustomTabWithTintBinding bind(@NonNull View rootView) {
        TextView value = ViewBindings.findChildViewById(rootView, R.id.value);
        if (value == null) {
            // The resource name is looked up only on failure, so a successful bind does no string
            // work.
            String missingId = rootView.getResources().getResourceName(R.id.value);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The root cast comes after the child lookup. A non-FrameLayout root that has the child
        // therefore throws ClassCastException, not the missing-view error.
        return new CustomTabWithTintBinding((FrameLayout) rootView, value);
    }
}
