/*
 * Wraps the activity_jld layout, whose root is itself the fragment container, so the binding
 * exposes one view under two names. inflate builds the layout and forwards the root to bind. bind
 * looks up no children; it only checks the root for null and casts it.
 */
package pl.melrinex.design.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import pl.melrinex.design.R;

public final class ActivityJldBinding implements ViewBinding {

    @NonNull
    private final FragmentContainerView rootView;

    @NonNull
    public final FragmentContainerView fragmentContainer;

    private ActivityJldBinding(@NonNull FragmentContainerView rootView,
                               @NonNull FragmentContainerView fragmentContainer) {
        this.rootView = rootView;
        this.fragmentContainer = fragmentContainer;
    }

    @Override
    @NonNull
    public FragmentContainerView getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityJldBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityJldBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating without attaching lets the parent supply layout parameters; attachToParent
        // true then needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_jld, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityJldBinding bind(@NonNull View rootView) {
        // Rejects a null root explicitly and names the argument in the exception.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // No search is made: rootView and fragmentContainer are the same object, and the cast
        // throws ClassCastException if the root is any other view type.
        FragmentContainerView fragmentContainer = (FragmentContainerView) rootView;

        return new ActivityJldBinding((FragmentContainerView) rootView, fragmentContainer);
    }
}
