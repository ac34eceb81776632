/*
 * Binds the no-toolbar stateable activity template, whose CoordinatorLayout root holds a single
 * required FrameLayout container. inflate builds the layout and hands the root to bind, and bind
 * can also wrap a view inflated elsewhere. Only one child is required, so the labelled failure
 * block has a single exit and always reports jldRootContainer.
 */
package pl.melrinex.design.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.melrinex.design.R;

public final class TemplateNoToolbarStateableActivityBinding implements ViewBinding {

    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final FrameLayout jldRootContainer;

    private TemplateNoToolbarStateableActivityBinding(@NonNull CoordinatorLayout rootView,
                                                      @NonNull FrameLayout jldRootContainer) {
        this.rootView = rootView;
        this.jldRootContainer = jldRootContainer;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TemplateNoToolbarStateableActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TemplateNoToolbarStateableActivityBinding inflate(@NonNull LayoutInflater inflater,
                                                                    @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating unattached returns the template root itself; attachToParent true then adds it
        // and needs a non-null parent.
        View root = inflater.inflate(R.layout.template_no_toolbar_stateable_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TemplateNoToolbarStateableActivityBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // findChildViewById searches below the root, not the root itself, so the container
            // must be a descendant; if it is absent, the break leaves id set to jldRootContainer
            // for the message.
            id = R.id.jldRootContainer;
            FrameLayout jldRootContainer = ViewBindings.findChildViewById(rootView, id);
            if (jldRootContainer == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a CoordinatorLayout.
            return new TemplateNoToolbarStateableActivityBinding((CoordinatorLayout) rootView,
                    jldRootContainer);
        }
        // Resolves the saved id to its resource name, so the NullPointerException says which view
        // the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
