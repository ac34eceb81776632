/*
 * Gives typed access to the item_shop_ware_ordered_product layout. It holds current and crossed
 * regular price views, name and unit price texts, and a SimpleDraweeView thumbnail inside a
 * SquareLayout. inflate builds the tree and passes its root to bind, which looks up all six
 * children by ID in field order. The binding is built only when each child is present; otherwise
 * bind throws with the missing view's resource name.
 */
package pl.quanenex.ajeanlouisdavid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;

import pl.quanenex.ajeanlouisdavid.R;
import pl.quanenex.ajeanlouisdavid.widgets.layout.SquareLayout;
import pl.quanenex.ajeanlouisdavid.widgets.text.AmountTextView;
import pl.quanenex.ajeanlouisdavid.widgets.text.CrossedAmountTextView;

public final class ItemShopWareOrderedProductBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AmountTextView orderedProductItemCurrentPrice;

  @NonNull
  public final TextView orderedProductItemName;

  @NonNull
  public final CrossedAmountTextView orderedProductItemRegularPrice;

  @NonNull
  public final TextView orderedProductItemUnitPrice;

  @NonNull
  public final SimpleDraweeView orderedProductThumbnail;

  @NonNull
  public final SquareLayout orderedProductThumbnailContainer;

  /**
   * Private, so every instance comes through bind with all six views checked.
   */
  private ItemShopWareOrderedProductBinding(@NonNull ConstraintLayout rootView,
      @NonNull AmountTextView orderedProductItemCurrentPrice,
      @NonNull TextView orderedProductItemName,
      @NonNull CrossedAmountTextView orderedProductItemRegularPrice,
      @NonNull TextView orderedProductItemUnitPrice, @NonNull SimpleDraweeView orderedProductThumbnail,
      @NonNull SquareLayout orderedProductThumbnailContainer) {
    this.rootView = rootView;
    this.orderedProductItemCurrentPrice = orderedProductItemCurrentPrice;
    this.orderedProductItemName = orderedProductItemName;
    this.orderedProductItemRegularPrice = orderedProductItemRegularPrice;
    this.orderedProductItemUnitPrice = orderedProductItemUnitPrice;
    this.orderedProductThumbnail = orderedProductThumbnail;
    this.orderedProductThumbnailContainer = orderedProductThumbnailContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShopWareOrderedProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes are dropped and the root is left
    // for the caller to attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShopWareOrderedProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends layout params, and the root is added below when attachToParent is true,
    // which needs a non-null parent. Because bind expects a SimpleDraweeView, Fresco has to be
    // initialized before this call.
    View root = inflater.inflate(R.layout.item_shop_ware_ordered_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShopWareOrderedProductBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = pl.melrinex.R.id.ordered_product_item_current_price;
      AmountTextView orderedProductItemCurrentPrice = ViewBindings.findChildViewById(rootView, id);
      if (orderedProductItemCurrentPrice == null) {
        break missingId;
      }

      id = pl.melrinex.R.id.ordered_product_item_name;
      TextView orderedProductItemName = ViewBindings.findChildViewById(rootView, id);
      if (orderedProductItemName == null) {
        break missingId;
      }

      id = pl.melrinex.R.id.ordered_product_item_regular_price;
      // The generic lookup casts on assignment, so a view with this ID that is not a
      // CrossedAmountTextView throws ClassCastException rather than breaking out.
      CrossedAmountTextView orderedProductItemRegularPrice = ViewBindings.findChildViewById(rootView, id);
      if (orderedProductItemRegularPrice == null) {
        break missingId;
      }

      id = pl.melrinex.R.id.ordered_product_item_unit_price;
      TextView orderedProductItemUnitPrice = ViewBindings.findChildViewById(rootView, id);
      if (orderedProductItemUnitPrice == null) {
        break missingId;
      }

      id = pl.melrinex.R.id.ordered_product_thumbnail;
      SimpleDraweeView orderedProductThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (orderedProductThumbnail == null) {
        break missingId;
      }

      // Only the container ID comes from this package's R; the five before it come from
      // pl.melrinex.R. Each integer must equal the id in the layout.
      id = R.id.ordered_product_thumbnail_container;
      SquareLayout orderedProductThumbnailContainer = ViewBindings.findChildViewById(rootView, id);
      if (orderedProductThumbnailContainer == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; another type throws ClassCastException after
      // all six lookups passed.
      return new ItemShopWareOrderedProductBinding((ConstraintLayout) rootView,
          orderedProductItemCurrentPrice, orderedProductItemName, orderedProductItemRegularPrice,
          orderedProductItemUnitPrice, orderedProductThumbnail, orderedProductThumbnailContainer);
    }
    // After a break, id holds the failed lookup. For example, if ordered_product_thumbnail is
    // missing, four views were found before it, the container is never searched, and the message
    // names the thumbnail.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
