/*
 * Binds the salon layout, a LinearLayout root holding one ComposeView, and exposes that view as a
 * typed field. inflate hands a fresh root to bind, which checks for the single child and returns
 * the binding or throws.
 */
package pl.quanenex.ajeanlouisdavid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.quanenex.ajeanlouisdavid.R;

/**
 * A view binding class for the layout R.layout.fragment_shop_ware_salon
 */
public final class FragmentShopWareSalonBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final ComposeView shopWareSalonComposeContainer;

    private FragmentShopWareSalonBinding(@NonNull LinearLayout rootView,
                                         @NonNull ComposeView shopWareSalonComposeContainer) {
        this.rootView = rootView;
        this.shopWareSalonComposeContainer = shopWareSalonComposeContainer;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentShopWareSalonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentShopWareSalonBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the layout root, not the parent, comes back; attaching is done
        // by addView afterwards, which needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_shop_ware_salon, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentShopWareSalonBinding bind(@NonNull View rootView) {
        // With only one child there is no labelled block; a failed lookup throws right here,
        // naming the ID by its resource name.
        int id = R.id.shop_ware_salon_compose_container;
        ComposeView shopWareSalonComposeContainer = ViewBindings.findChildViewById(rootView, id);
        if (shopWareSalonComposeContainer == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The LinearLayout cast comes after the lookup, so a root of another type passes the
        // lookup check but fails here with ClassCastException.
        return new FragmentShopWareSalonBinding((LinearLayout) rootView, shopWareSalonComposeContainer);
    }
}
