/*
 * Binds the activity_shop_ware_home layout. inflate builds the tree and bind looks up the bottom
 * navigation view and the fragment container. The DrawerLayout root is reused as drawerLayout, so
 * it and getRoot() return the same object. If either child is missing, bind throws with that
 * child's resource name.
 */
package pl.quanenex.ajeanlouisdavid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import pl.quanenex.ajeanlouisdavid.R;

public final class ActivityShopWareHomeBinding implements ViewBinding {

  @NonNull
  private final DrawerLayout rootView;

  public final @NonNull BottomNavigationView bottomNav;

  public final @NonNull DrawerLayout drawerLayout;

  public final @NonNull FrameLayout fragmentContainer;

  private ActivityShopWareHomeBinding(@NonNull DrawerLayout rootView,
      @NonNull BottomNavigationView bottomNav, @NonNull DrawerLayout drawerLayout,
      @NonNull FrameLayout fragmentContainer) {
    this.rootView = rootView;
    this.bottomNav = bottomNav;
    this.drawerLayout = drawerLayout;
    this.fragmentContainer = fragmentContainer;
  }

  @Override
  public @NonNull DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShopWareHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShopWareHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params during inflation. When attachToParent is true the root
    // is added afterwards, so parent must be non-null.
    View root = inflater.inflate(R.layout.activity_shop_ware_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShopWareHomeBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run bottom_nav, then fragment_container, with id set before each. If only
    // fragment_container is missing, the error names it.
    missingId: {
      id = pl.melrinex.R.id.bottom_nav;
      BottomNavigationView bottomNav = ViewBindings.findChildViewById(rootView, id);
      if (bottomNav == null) {
        break missingId;
      }

      // This cast sits between the two lookups but cannot break out. A root that is not a
      // DrawerLayout throws ClassCastException rather than the missing-ID exception.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      // fragment_container comes from this package's R, while bottom_nav comes from
      // pl.melrinex.R.
      id = R.id.fragment_container;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as drawerLayout.
      return new ActivityShopWareHomeBinding((DrawerLayout) rootView, bottomNav,
          drawerLayout, fragmentContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
