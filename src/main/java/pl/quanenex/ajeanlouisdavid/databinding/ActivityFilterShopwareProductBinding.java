/*
 * Holds typed references to the views of the product filter layout, including a nested binding for
 * an included sort section. Inflation uses R.layout.activity_filter_shopware_product and then
 * bind, which resolves seven child views by id in a fixed order and builds the binding only when
 * all are present. The sort_filter child is not stored as a view but wrapped by
 * ItemShopwarePropertyBinding.bind, so its inner views are reached through the sortFilter field. A
 * missing id ends binding with a NullPointerException that names the resource.
 */
package pl.quanenex.ajeanlouisdavid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.quanenex.ajeanlouisdavid.R;
import pl.quanenex.ajeanlouisdavid.feature.product.filter.widget.FilterPriceContainer;

public final class ActivityFilterShopwareProductBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout buttons;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final LinearLayout filterProductsContentFilters;

  @NonNull
  public final FilterPriceContainer filterProductsPrice;

  @NonNull
  public final RecyclerView propertyList;

  @NonNull
  public final Button saveFiltersButton;

  /**
   * A binding object rather than a view; its root is the view found under sort_filter.
   */
  @NonNull
  public final ItemShopwarePropertyBinding sortFilter;

  private ActivityFilterShopwareProductBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout buttons, @NonNull Button cancelButton,
      @NonNull LinearLayout filterProductsContentFilters,
      @NonNull FilterPriceContainer filterProductsPrice, @NonNull RecyclerView propertyList,
      @NonNull Button saveFiltersButton, @NonNull ItemShopwarePropertyBinding sortFilter) {
    this.rootView = rootView;
    this.buttons = buttons;
    this.cancelButton = cancelButton;
    this.filterProductsContentFilters = filterProductsContentFilters;
    this.filterProductsPrice = filterProductsPrice;
    this.propertyList = propertyList;
    this.saveFiltersButton = saveFiltersButton;
    this.sortFilter = sortFilter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFilterShopwareProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFilterShopwareProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params; attaching is done separately, and
    // attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_filter_shopware_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFilterShopwareProductBinding bind(@NonNull View rootView) {
    int id;
    // The first null lookup breaks out with id still set to that view's id. For example, a missing
    // property_list stops after four successful lookups, leaving saveFiltersButton and sort_filter
    // unchecked.
    missingId: {
      id = R.id.buttons;
      LinearLayout buttons = ViewBindings.findChildViewById(rootView, id);
      if (buttons == null) {
        break missingId;
      }

      id = pl.melrinex.R.id.cancelButton;
      Button cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.filterProductsContentFilters;
      LinearLayout filterProductsContentFilters = ViewBindings.findChildViewById(rootView, id);
      if (filterProductsContentFilters == null) {
        break missingId;
      }

      id = pl.melrinex.R.id.filterProductsPrice;
      FilterPriceContainer filterProductsPrice = ViewBindings.findChildViewById(rootView, id);
      if (filterProductsPrice == null) {
        break missingId;
      }

      id = pl.melrinex.R.id.property_list;
      RecyclerView propertyList = ViewBindings.findChildViewById(rootView, id);
      if (propertyList == null) {
        break missingId;
      }

      id = pl.melrinex.R.id.saveFiltersButton;
      Button saveFiltersButton = ViewBindings.findChildViewById(rootView, id);
      if (saveFiltersButton == null) {
        break missingId;
      }

      id = pl.melrinex.R.id.sort_filter;
      // Looked up as a plain View because only its presence is checked here.
      // ItemShopwarePropertyBinding.bind is called only after this null check, so it never
      // receives null.
      View sortFilter = ViewBindings.findChildViewById(rootView, id);
      if (sortFilter == null) {
        break missingId;
      }
      ItemShopwarePropertyBinding binding_sortFilter = ItemShopwarePropertyBinding.bind(sortFilter);

      // Casting requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new ActivityFilterShopwareProductBinding((ConstraintLayout) rootView, buttons,
          cancelButton, filterProductsContentFilters, filterProductsPrice, propertyList,
          saveFiltersButton, binding_sortFilter);
    }
    // Converts the failing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
