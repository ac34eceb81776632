/*
 * Inflates the force-update layout and keeps typed references to its NestedScrollView root and its
 * store button. Both inflate overloads end in bind. bind looks up the button by id under the given
 * view and either builds the binding or throws when the button is absent. getRoot returns the same
 * root view that bind received.
 */
package pl.melrinex.forceupdate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.melrinex.forceupdate.R;

/**
 * A view binding class for the activity_force_update.xml
 */
public final class ActivityForceUpdateBinding implements ViewBinding {

    
    /**
     * The root view.
     */
    @NonNull
    private final NestedScrollView rootView;

    
    /**
     * A reference to a child view, of type Button, in the hierarchy.
     *
     * @see #rootView ancestor view
     */
    @NonNull
    public final Button updateRequiredStoreBtn;

    private ActivityForceUpdateBinding(
        @NonNull NestedScrollView rootView,
        @NonNull Button updateRequiredStoreBtn
    ) {
        this.rootView = rootView;
        
        this.updateRequiredStoreBtn = updateRequiredStoreBtn;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityForceUpdateBinding inflate(
        @NonNull LayoutInflater inflater
    ) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityForceUpdateBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup root,
        boolean attach
    ) {
        // The inflater is always told not to attach. The root is used here only for layout
        // parameters, and attaching is done by hand below, so the view passed to bind is the
        // layout's own root rather than the parent.
        View rootView = inflater.inflate(R.layout.activity_force_update, root, false);
        if (attach) {
            root.addView(rootView);
        }
        return bind(rootView);
    }

    @NonNull
    public static ActivityForceUpdateBinding bind(@NonNull View view) {
        int id;
missingId: {
        id = R.id.updateRequiredStoreBtn;
        Button updateRequiredStoreBtn = ViewBindings.findChildViewById(view, id);
        if (updateRequiredStoreBtn == null) {
            // Breaking out of the labelled block skips construction and falls through to the
            // throw, with id still holding the lookup that failed.
            break missingId;
        }

        // The cast assumes the layout's root element is a NestedScrollView; any other root type
        // fails here with ClassCastException.
        return new ActivityForceUpdateBinding(
            (NestedScrollView) view,
        
            updateRequiredStoreBtn
        );
}
        // Builds a message such as "pl.melrinex.forceupdate:id/updateRequiredStoreBtn" from
        // the missing id.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
