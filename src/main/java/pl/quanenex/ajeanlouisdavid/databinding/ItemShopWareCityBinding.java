/*
 * Binds the item_shop_ware_city layout, a LinearLayout root holding one TextView, to the cityItem
 * field. inflate creates the view, and bind fails with a NullPointerException naming city_item
 * when that child is absent.
 */
package pl.quanenex.ajeanlouisdavid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.quanenex.ajeanlouisdavid.R;

public final class ItemShopWareCityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cityItem;

  private ItemShopWareCityBinding(@NonNull LinearLayout rootView, @NonNull TextView cityItem) {
    this.rootView = rootView;
    this.cityItem = cityItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShopWareCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShopWareCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the LinearLayout row itself reaches bind; a true attachToParent
    // then adds it and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_shop_ware_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShopWareCityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.city_item;
      TextView cityItem = ViewBindings.findChildViewById(rootView, id);
      if (cityItem == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout with a different root type fails here.
      return new ItemShopWareCityBinding((LinearLayout) rootView, cityItem);
    }
    // With only one lookup, id here is always city_item.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
