package pl.melrinex.design.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.melrinex.design.R;

/**
 * A view binding class for the template_stateable_toolbar.xml
 */
public final class TemplateStateableToolbarBinding implements ViewBinding {

    
    /**
     * The root view.
     */
    @NonNull
    private final RelativeLayout rootView;

    
    /**
     * A reference to a child view, of type AppCompatImageView, in the hierarchy.
     *
     * @see #rootView ancestor view
     */
    @NonNull
    public final AppCompatImageView spacer;

    
    /**
     * A reference to a child view, of type ComposeView, in the hierarchy.
     *
     * @see #rootView ancestor view
     */
    @NonNull
    public final ComposeView toolbarAppCartBadge;

    
    /**
     * A reference to a child view, of type ConstraintLayout, in the hierarchy.
     *
     * @see #rootView ancestor view
     */
    @NonNull
    public final ConstraintLayout toolbarAppCartIcon;

    
    /**
     * A reference to a child view, of type AppCompatImageView, in the hierarchy.
     *
     * @see #rootView ancestor view
     */
    @NonNull
    public final AppCompatImageView toolbarAppCartIconImage;

    
    /**
     * A reference to a child view, of type LinearLayoutCompat, in the hierarchy.
     *
     * @see #rootView ancestor view
     */
    @NonNull
    public final LinearLayoutCompat toolbarAppIcon;

    
    /**
     * A reference to a child view, of type ComposeView, in the hierarchy.
     *
     * @see #rootView ancestor view
     */
    @NonNull
    public final ComposeView toolbarAppMessageBadge;

    
    /**
     * A reference to a child view, of type ConstraintLayout, in the hierarchy.
     *
     * @see #rootView ancestor view
     */
    @NonNull
    public final ConstraintLayout toolbarAppMessageIcon;

    
    /**
     * A reference to a child view, of type AppCompatImageView, in the hierarchy.
     *
     * @see #rootView ancestor view
     */
    @NonNull
    public final AppCompatImageView toolbarAppMessageImage;

    
    /**
     * A reference to a child view, of type AppCompatImageView, in the hierarchy.
     *
     * @see #rootView ancestor view
     */
    @NonNull
    public final AppCompatImageView toolbarAppSearchIcon;

    
    /**
     * A reference to a child view, of type AppCompatTextView, in the hierarchy.
     *
     * @see #rootView ancestor view
     */
    @NonNull
    public final AppCompatTextView toolbarTitle;

    /**
     * Private so that every instance comes from bind, which has already found all ten child views.
     */
    private TemplateStateableToolbarBinding(
        @NonNull RelativeLayout rootView,
        @NonNull AppCompatImageView spacer,
        @NonNull ComposeView toolbarAppCartBadge,
        @NonNull ConstraintLayout toolbarAppCartIcon,
        @NonNull AppCompatImageView toolbarAppCartIconImage,
        @NonNull LinearLayoutCompat toolbarAppIcon,
        @NonNull ComposeView toolbarAppMessageBadge,
        @NonNull ConstraintLayout toolbarAppMessageIcon,
        @NonNull AppCompatImageView toolbarAppMessageImage,
        @NonNull AppCompatImageView toolbarAppSearchIcon,
        @NonNull AppCompatTextView toolbarTitle
    ) {
        this.rootView = rootView;
        
        this.spacer = spacer;
        
        this.toolbarAppCartBadge = toolbarAppCartBadge;
        
        this.toolbarAppCartIcon = toolbarAppCartIcon;
        
        this.toolbarAppCartIconImage = toolbarAppCartIconImage;
        
        this.toolbarAppIcon = toolbarAppIcon;
        
        this.toolbarAppMessageBadge = toolbarAppMessageBadge;
        
        this.toolbarAppMessageIcon = toolbarAppMessageIcon;
        
        this.toolbarAppMessageImage = toolbarAppMessageImage;
        
        this.toolbarAppSearchIcon = toolbarAppSearchIcon;
        
        this.toolbarTitle = toolbarTitle;
    }

    /**
     * Narrows ViewBinding's View return type to the RelativeLayout at the layout root.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates with no parent and does not attach, so the root's layout params are not resolved
     * against any parent.
     */
    @NonNull
    public static TemplateStateableToolbarBinding inflate(
        @NonNull LayoutInflater inflater
    ) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TemplateStateableToolbarBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup root,
        boolean attach
    ) {
        // Passes false even when attach is true, so inflate returns the inflated root rather than
        // the parent. The root is then added by hand. If attach is true and root is null, addView
        // throws NullPointerException.
        View rootView = inflater.inflate(R.layout.template_stateable_toolbar, root, false);
        if (attach) {
            root.addView(rootView);
        }
        return bind(rootView);
    }

    @NonNull
    public static TemplateStateableToolbarBinding bind(@NonNull View view) {
        // Holds the id of the latest lookup, so the code after the block can name the view that
        // was missing.
        int id;
// Each failed lookup breaks out to the throw below. Only a complete set of views reaches the
// return.
missingId: {
        id = R.id.spacer;
        // Lookups run in field order, so only the first missing id is reported.
        AppCompatImageView spacer = ViewBindings.findChildViewById(view, id);
        if (spacer == null) {
            break missingId;
        }

        id = R.id.toolbarAppCartBadge;
        ComposeView toolbarAppCartBadge = ViewBindings.findChildViewById(view, id);
        if (toolbarAppCartBadge == null) {
            break missingId;
        }

        id = R.id.toolbarAppCartIcon;
        ConstraintLayout toolbarAppCartIcon = ViewBindings.findChildViewById(view, id);
        if (toolbarAppCartIcon == null) {
            break missingId;
        }

        id = R.id.toolbarAppCartIconImage;
        AppCompatImageView toolbarAppCartIconImage = ViewBindings.findChildViewById(view, id);
        if (toolbarAppCartIconImage == null) {
            break missingId;
        }

        id = R.id.toolbarAppIcon;
        LinearLayoutCompat toolbarAppIcon = ViewBindings.findChildViewById(view, id);
        if (toolbarAppIcon == null) {
            break missingId;
        }

        id = R.id.toolbarAppMessageBadge;
        ComposeView toolbarAppMessageBadge = ViewBindings.findChildViewById(view, id);
        if (toolbarAppMessageBadge == null) {
            break missingId;
        }

        id = R.id.toolbarAppMessageIcon;
        ConstraintLayout toolbarAppMessageIcon = ViewBindings.findChildViewById(view, id);
        if (toolbarAppMessageIcon == null) {
            break missingId;
        }

        id = R.id.toolbarAppMessageImage;
        AppCompatImageView toolbarAppMessageImage = ViewBindings.findChildViewById(view, id);
        if (toolbarAppMessageImage == null) {
            break missingId;
        }

        id = R.id.toolbarAppSearchIcon;
        AppCompatImageView toolbarAppSearchIcon = ViewBindings.findChildViewById(view, id);
        if (toolbarAppSearchIcon == null) {
            break missingId;
        }

        id = R.id.toolbarTitle;
        AppCompatTextView toolbarTitle = ViewBindings.findChildViewById(view, id);
        if (toolbarTitle == null) {
            break missingId;
        }

        // Throws ClassCastException if the layout root is not a RelativeLayout.
        return new TemplateStateableToolbarBinding(
            (RelativeLayout) view,
        
            spacer,
        
            toolbarAppCartBadge,
        
            toolbarAppCartIcon,
        
            toolbarAppCartIconImage,
        
            toolbarAppIcon,
        
            toolbarAppMessageBadge,
        
            toolbarAppMessageIcon,
        
            toolbarAppMessageImage,
        
            toolbarAppSearchIcon,
        
            toolbarTitle
        );
}
        // Gives the full name in package:type/entry form, for example
        // "pl.melrinex.design:id/spacer" when R.id.spacer was not found.
        String missingId = view.getResources().getResourceName(id);
        // Reached only when a required child is absent, such as a layout variant that drops one of
        // these ids.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
