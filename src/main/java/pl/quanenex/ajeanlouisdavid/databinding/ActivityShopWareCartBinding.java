/*
 * Gives typed access to the activity_shop_ware_cart layout. inflate builds the view tree from that
 * layout and passes it to bind. bind looks up the fragment container and the toolbar and returns
 * them together with the LinearLayout root. A caller that already has the tree can call bind
 * directly, and either path throws instead of leaving a field null.
 */
package pl.quanenex.ajeanlouisdavid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.quanenex.ajeanlouisdavid.R;

public final class ActivityShopWareCartBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  public final @NonNull FrameLayout shopWareCartFragmentContainer;

  public final @NonNull ComposeView shopWareCartToolbar;

  private ActivityShopWareCartBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout shopWareCartFragmentContainer, @NonNull ComposeView shopWareCartToolbar) {
    this.rootView = rootView;
    this.shopWareCartFragmentContainer = shopWareCartFragmentContainer;
    this.shopWareCartToolbar = shopWareCartToolbar;
  }

  @Override
  public @NonNull LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShopWareCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShopWareCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here, since the inflater is told not to
    // attach. The root is added below only on request, so parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_shop_ware_cart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShopWareCartBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so a break leaves it naming the first absent view. With the
    // container present but the toolbar gone, the error names shop_ware_cart_toolbar.
    missingId: {
      id = R.id.shop_ware_cart_fragment_container;
      FrameLayout shopWareCartFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (shopWareCartFragmentContainer == null) {
        break missingId;
      }

      id = R.id.shop_ware_cart_toolbar;
      ComposeView shopWareCartToolbar = ViewBindings.findChildViewById(rootView, id);
      if (shopWareCartToolbar == null) {
        break missingId;
      }

      // The cast needs the layout root to be a LinearLayout, and any other type fails with
      // ClassCastException.
      return new ActivityShopWareCartBinding((LinearLayout) rootView, shopWareCartFragmentContainer,
          shopWareCartToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
