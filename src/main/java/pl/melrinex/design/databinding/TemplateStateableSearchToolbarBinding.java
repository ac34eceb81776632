/*
 * Binds the search toolbar template, a LinearLayout root that holds a cancel label, back and clear
 * icons, a search text field, and a cart icon group with an image and a Compose badge. inflate
 * creates the layout and passes its root to bind. bind resolves all seven children in constructor
 * order and throws a NullPointerException naming the first one it cannot find. Callers then reach
 * each view through its public final field without further lookups.
 */
package pl.melrinex.design.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.melrinex.design.R;

public final class TemplateStateableSearchToolbarBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView searchCancel;

    @NonNull
    public final ImageView toolbarBackAction;

    @NonNull
    public final ImageView toolbarClearAction;

    /**
     * Unlike its neighbours this is a ComposeView, a view that hosts Compose content inside the
     * classic view hierarchy.
     */
    @NonNull
    public final ComposeView toolbarSearchAppCartBadge;

    /**
     * The cart icon is a container; its image is bound separately as
     * toolbarSearchAppCartIconImage, and both are found by searching from the root, not from this
     * container.
     */
    @NonNull
    public final ConstraintLayout toolbarSearchAppCartIcon;

    @NonNull
    public final AppCompatImageView toolbarSearchAppCartIconImage;

    @NonNull
    public final AppCompatEditText toolbarSearchEt;

    private TemplateStateableSearchToolbarBinding(@NonNull LinearLayout rootView,
                                                  @NonNull TextView searchCancel,
                                                  @NonNull ImageView toolbarBackAction,
                                                  @NonNull ImageView toolbarClearAction,
                                                  @NonNull ComposeView toolbarSearchAppCartBadge,
                                                  @NonNull ConstraintLayout toolbarSearchAppCartIcon,
                                                  @NonNull AppCompatImageView toolbarSearchAppCartIconImage,
                                                  @NonNull AppCompatEditText toolbarSearchEt) {
        this.rootView = rootView;
        this.searchCancel = searchCancel;
        this.toolbarBackAction = toolbarBackAction;
        this.toolbarClearAction = toolbarClearAction;
        this.toolbarSearchAppCartBadge = toolbarSearchAppCartBadge;
        this.toolbarSearchAppCartIcon = toolbarSearchAppCartIcon;
        this.toolbarSearchAppCartIconImage = toolbarSearchAppCartIconImage;
        this.toolbarSearchEt = toolbarSearchEt;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TemplateStateableSearchToolbarBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root is created detached and without parent layout
        // parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TemplateStateableSearchToolbarBinding inflate(@NonNull LayoutInflater inflater,
                                                                @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is false so inflate returns this template's root for bind; attachToParent true
        // adds it afterwards and requires a non-null parent.
        View root = inflater.inflate(R.layout.template_stateable_search_toolbar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TemplateStateableSearchToolbarBinding bind(@NonNull View rootView) {
        int id;
        // id is assigned before every lookup, so a break leaves it naming the missing view. For
        // example, if search_cancel and both action icons are found but toolbarSearchAppCartBadge
        // is not, the cart and text field lookups are skipped and the message names the
        // toolbarSearchAppCartBadge id.
        missingId:
        {
            id = R.id.search_cancel;
            TextView searchCancel = ViewBindings.findChildViewById(rootView, id);
            if (searchCancel == null) {
                break missingId;
            }

            id = R.id.toolbarBackAction;
            ImageView toolbarBackAction = ViewBindings.findChildViewById(rootView, id);
            if (toolbarBackAction == null) {
                break missingId;
            }

            id = R.id.toolbarClearAction;
            ImageView toolbarClearAction = ViewBindings.findChildViewById(rootView, id);
            if (toolbarClearAction == null) {
                break missingId;
            }

            id = R.id.toolbarSearchAppCartBadge;
            ComposeView toolbarSearchAppCartBadge = ViewBindings.findChildViewById(rootView, id);
            if (toolbarSearchAppCartBadge == null) {
                break missingId;
            }

            id = R.id.toolbarSearchAppCartIcon;
            ConstraintLayout toolbarSearchAppCartIcon = ViewBindings.findChildViewById(rootView, id);
            if (toolbarSearchAppCartIcon == null) {
                break missingId;
            }

            id = R.id.toolbarSearchAppCartIconImage;
            AppCompatImageView toolbarSearchAppCartIconImage = ViewBindings.findChildViewById(rootView, id);
            if (toolbarSearchAppCartIconImage == null) {
                break missingId;
            }

            // The text field is looked up last, so a missing view earlier in the list is reported
            // before it.
            id = R.id.toolbarSearchEt;
            AppCompatEditText toolbarSearchEt = ViewBindings.findChildViewById(rootView, id);
            if (toolbarSearchEt == null) {
                break missingId;
            }

            // The root is cast to LinearLayout only after all seven lookups succeed; any other
            // root type throws ClassCastException.
            return new TemplateStateableSearchToolbarBinding((LinearLayout) rootView, searchCancel,
                    toolbarBackAction, toolbarClearAction, toolbarSearchAppCartBadge,
                    toolbarSearchAppCartIcon, toolbarSearchAppCartIconImage, toolbarSearchEt);
        }
        // getResourceName turns the id left by the break into a readable name for the exception.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
