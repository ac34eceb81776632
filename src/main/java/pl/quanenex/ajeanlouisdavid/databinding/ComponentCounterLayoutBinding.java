/*
 * Holds references to three TextSwitcher children found under a given root. inflate adds the
 * layout's content straight into the parent, attached because a parent is passed, and then hands
 * that same parent to bind. The parent therefore becomes the binding's root. bind checks the views
 * in the order end, start, value and stops at the first one absent, throwing a
 * NullPointerException that names its resource. The binding is built only when all three exist.
 */
package pl.quanenex.ajeanlouisdavid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextSwitcher;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import java.util.Objects;

import pl.quanenex.ajeanlouisdavid.R;

public final class ComponentCounterLayoutBinding implements ViewBinding {
    @NonNull
    private final View rootView;
    @NonNull
    public final TextSwitcher counterSwitcherEnd;
    @NonNull
    public final TextSwitcher counterSwitcherStart;
    @NonNull
    public final TextSwitcher counterSwitcherValue;

    private ComponentCounterLayoutBinding(@NonNull View rootView,
                                          @NonNull TextSwitcher counterSwitcherEnd,
                                          @NonNull TextSwitcher counterSwitcherStart,
                                          @NonNull TextSwitcher counterSwitcherValue) {
        this.rootView = rootView;
        this.counterSwitcherEnd = counterSwitcherEnd;
        this.counterSwitcherStart = counterSwitcherStart;
        this.counterSwitcherValue = counterSwitcherValue;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ComponentCounterLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                        @NonNull ViewGroup parent) {
        // Checked first because the content is attached to this parent, and bind then searches it.
        // A null parent has nowhere to attach.
        Objects.requireNonNull(parent, "parent");
        // The returned view is ignored; bind(parent) finds the children inside the parent instead.
        inflater.inflate(R.layout.component_counter_layout, parent);
        return bind(parent);
    }

    @NonNull
    public static ComponentCounterLayoutBinding bind(@NonNull View rootView) {
        // On the first missing child view, id holds its resource id for the error message.
        int id;
        missingId:
        {
            // These ids come from pl.melrinex.R, not this package's R. The layout must
            // declare exactly those ids.
            id = pl.melrinex.R.id.counterSwitcherEnd;
            // The result type comes from the local variable, so a view with this id that is not a
            // TextSwitcher throws ClassCastException here instead of the missing-view error.
            TextSwitcher counterSwitcherEnd = ViewBindings.findChildViewById(rootView, pl.melrinex.R.id.counterSwitcherEnd);
            if (counterSwitcherEnd == null) {
                break missingId;
            }

            id = pl.melrinex.R.id.counterSwitcherStart;
            TextSwitcher counterSwitcherStart = ViewBindings.findChildViewById(rootView, pl.melrinex.R.id.counterSwitcherStart);
            if (counterSwitcherStart == null) {
                break missingId;
            }

            id = pl.melrinex.R.id.counterSwitcherValue;
            TextSwitcher counterSwitcherValue = ViewBindings.findChildViewById(rootView, pl.melrinex.R.id.counterSwitcherValue);
            if (counterSwitcherValue == null) {
                break missingId;
            }

            // Reached only when all three lookups returned non-null; any break jumps past this
            // return to the error path.
            return new ComponentCounterLayoutBinding(rootView, counterSwitcherEnd, counterSwitcherStart,
                    counterSwitcherValue);
        }
        // getResourceName throws its own not-found exception if id is not a resource in this
        // context, so that exception would replace the message below.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
