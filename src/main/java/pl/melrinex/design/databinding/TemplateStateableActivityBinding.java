/*
 * Binds the stateable activity template, a CoordinatorLayout root that holds an app bar, a global
 * progress layout, a content container and three toolbars. Two of those toolbars share the
 * JldSearchToolbar type. inflate creates the layout and hands its root to bind. bind looks up all
 * six children in a fixed order, stops at the first one missing and names it in a
 * NullPointerException. A binding it returns therefore holds every one of the six views, and
 * callers reach each through its public final field.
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

import com.google.android.material.appbar.AppBarLayout;

import pl.melrinex.design.R;
import pl.melrinex.design.legacy.progress.JldProgressLayout;
import pl.melrinex.design.legacy.toolbar.JldSearchToolbar;
import pl.melrinex.design.legacy.toolbar.JldToolbar;

public final class TemplateStateableActivityBinding implements ViewBinding {

    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final AppBarLayout jldAppBarLayout;

    @NonNull
    public final JldProgressLayout jldGlobalProgressLayout;

    @NonNull
    public final FrameLayout jldRootContainer;

    /**
     * Shares its class with jldSearchToolbar; the two are told apart only by their ids.
     */
    @NonNull
    public final JldSearchToolbar jldSearchSalonToolbar;

    @NonNull
    public final JldSearchToolbar jldSearchToolbar;

    @NonNull
    public final JldToolbar jldToolbar;

    private TemplateStateableActivityBinding(@NonNull CoordinatorLayout rootView,
                                             @NonNull AppBarLayout jldAppBarLayout,
                                             @NonNull JldProgressLayout jldGlobalProgressLayout,
                                             @NonNull FrameLayout jldRootContainer,
                                             @NonNull JldSearchToolbar jldSearchSalonToolbar,
                                             @NonNull JldSearchToolbar jldSearchToolbar,
                                             @NonNull JldToolbar jldToolbar) {
        this.rootView = rootView;
        this.jldAppBarLayout = jldAppBarLayout;
        this.jldGlobalProgressLayout = jldGlobalProgressLayout;
        this.jldRootContainer = jldRootContainer;
        this.jldSearchSalonToolbar = jldSearchSalonToolbar;
        this.jldSearchToolbar = jldSearchToolbar;
        this.jldToolbar = jldToolbar;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TemplateStateableActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience form with no parent, so the root is returned detached and without parent
        // layout parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TemplateStateableActivityBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so inflate returns the template root rather than the parent; the
        // manual addView then requires a non-null parent.
        View root = inflater.inflate(R.layout.template_stateable_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TemplateStateableActivityBinding bind(@NonNull View rootView) {
        int id;
        // Lookups follow the order the constructor takes its views, and id is reassigned before
        // each one, so a break reports the first absent view. For example, if the app bar and
        // progress layout are found but jldRootContainer is not, the two search toolbars and
        // jldToolbar are never looked up, and the message names the jldRootContainer id.
        missingId:
        {
            id = R.id.jldAppBarLayout;
            AppBarLayout jldAppBarLayout = ViewBindings.findChildViewById(rootView, id);
            if (jldAppBarLayout == null) {
                break missingId;
            }

            id = R.id.jldGlobalProgressLayout;
            JldProgressLayout jldGlobalProgressLayout = ViewBindings.findChildViewById(rootView, id);
            if (jldGlobalProgressLayout == null) {
                break missingId;
            }

            id = R.id.jldRootContainer;
            FrameLayout jldRootContainer = ViewBindings.findChildViewById(rootView, id);
            if (jldRootContainer == null) {
                break missingId;
            }

            // The two search toolbars are resolved only by their distinct ids, so swapping these
            // ids in the layout would silently swap the two fields.
            id = R.id.jldSearchSalonToolbar;
            JldSearchToolbar jldSearchSalonToolbar = ViewBindings.findChildViewById(rootView, id);
            if (jldSearchSalonToolbar == null) {
                break missingId;
            }

            id = R.id.jldSearchToolbar;
            JldSearchToolbar jldSearchToolbar = ViewBindings.findChildViewById(rootView, id);
            if (jldSearchToolbar == null) {
                break missingId;
            }

            id = R.id.jldToolbar;
            JldToolbar jldToolbar = ViewBindings.findChildViewById(rootView, id);
            if (jldToolbar == null) {
                break missingId;
            }

            // The CoordinatorLayout cast happens last, so a wrong root type shows up as
            // ClassCastException only when all six children exist.
            return new TemplateStateableActivityBinding((CoordinatorLayout) rootView, jldAppBarLayout,
                    jldGlobalProgressLayout, jldRootContainer, jldSearchSalonToolbar, jldSearchToolbar,
                    jldToolbar);
        }
        // Only reachable through a break; the saved id is turned into its resource name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
