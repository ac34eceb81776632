/*
 * Wraps the activity_shop_ware_more_products layout in a typed object holding its ConstraintLayout
 * root and its single RecyclerView child. Both inflate overloads lead into bind, which looks up
 * the child by id and then either builds the binding or throws. A returned binding therefore
 * always holds non-null views.
 */
package pl.quanenex.ajeanlouisdavid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.quanenex.ajeanlouisdavid.R;

public final class ActivityShopWareMoreProductsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView activityShopWareMoreProductsList;

  private ActivityShopWareMoreProductsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView activityShopWareMoreProductsList) {
    this.rootView = rootView;
    this.activityShopWareMoreProductsList = activityShopWareMoreProductsList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShopWareMoreProductsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShopWareMoreProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attach set to false and added afterwards. A non-null parent
    // still supplies layout params this way. Passing attachToParent true with a null parent fails
    // at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.activity_shop_ware_more_products, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShopWareMoreProductsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks out of this labelled block with id still set to the view that was not
    // found, so the code below can name it in the exception.
    missingId: {
      id = R.id.activity_shop_ware_more_products_list;
      RecyclerView activityShopWareMoreProductsList = ViewBindings.findChildViewById(rootView, id);
      if (activityShopWareMoreProductsList == null) {
        break missingId;
      }

      return new ActivityShopWareMoreProductsBinding((ConstraintLayout) rootView,
          activityShopWareMoreProductsList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
