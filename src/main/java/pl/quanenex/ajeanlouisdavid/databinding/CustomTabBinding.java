/*
 * Wraps the custom tab layout: a RelativeLayout root holding an ImageView icon and a TextView
 * text1. inflate builds the layout unattached and adds it to the parent only when asked, then
 * passes the new root to bind. bind finds both children by id, then casts the root to
 * RelativeLayout. The one-argument inflate returns a detached view.
 */
package pl.quanenex.ajeanlouisdavid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.quanenex.ajeanlouisdavid.R;

public final class CustomTabBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final TextView text1;

    private CustomTabBinding(@NonNull RelativeLayout rootView, @NonNull ImageView icon,
                             @NonNull TextView text1) {
        this.rootView = rootView;
        this.icon = icon;
        this.text1 = text1;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CustomTabBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent with attachToParent false means the root gets no parent layout params and
        // no addView call.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CustomTabBinding inflate(@NonNull LayoutInflater inflater,
                                           @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater use the parent's layout params
        // for the root without adding it; the addView below does the attaching.
        View root = inflater.inflate(R.layout.custom_tab, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CustomTabBinding bind(@NonNull View rootView) {
        // On the first missing child view, id holds its resource id for the error message.
        int id;
        missingId:
        {
            // The icon is checked before text1, so if both are missing the error names the icon.
            id = R.id.icon;
            ImageView icon = ViewBindings.findChildViewById(rootView, R.id.icon);
            if (icon == null) {
                break missingId;
            }

            id = R.id.text1;
            TextView text1 = ViewBindings.findChildViewById(rootView, R.id.text1);
            if (text1 == null) {
                break missingId;
            }

            // The cast needs a RelativeLayout root. Any other root type throws ClassCastException,
            // but only after both children have been found.
            return new CustomTabBinding((RelativeLayout) rootView, icon, text1);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
