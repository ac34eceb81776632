/*
 * Holds typed references to the views of the item_favourite_product layout: a ConstraintLayout
 * root with an icon, a product image, a name and a price. inflate always inflates without
 * attaching and only then adds the root to parent when asked, so the layout parameters come from
 * the parent either way. bind looks up each child by id in a fixed order and fails with the first
 * id it cannot find. The cast in bind also requires the root to be a ConstraintLayout.
 */
package pl.quanenex.ajeanlouisdavid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;

import pl.quanenex.ajeanlouisdavid.R;
import pl.quanenex.ajeanlouisdavid.widgets.text.AmountTextView;

public final class ItemFavouriteProductBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView favIcon;

  @NonNull
  public final SimpleDraweeView favouriteProductImageView;

  @NonNull
  public final TextView favouriteProductNameTextView;

  @NonNull
  public final AmountTextView favouriteProductPriceTextView;

  /**
   * Private, so instances come only from bind, after every view has been found.
   */
  private ItemFavouriteProductBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView favIcon,
      @NonNull SimpleDraweeView favouriteProductImageView,
      @NonNull TextView favouriteProductNameTextView,
      @NonNull AmountTextView favouriteProductPriceTextView) {
    this.rootView = rootView;
    this.favIcon = favIcon;
    this.favouriteProductImageView = favouriteProductImageView;
    this.favouriteProductNameTextView = favouriteProductNameTextView;
    this.favouriteProductPriceTextView = favouriteProductPriceTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFavouriteProductBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root gets default layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFavouriteProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so the inflater returns the layout root itself rather than
    // parent, which bind needs.
    View root = inflater.inflate(R.layout.item_favourite_product, parent, false);
    if (attachToParent) {
      // Added only after inflation, by the same call a parent would use for any child.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFavouriteProductBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each check below assigns id before the lookup, so at a break the id names the view that was
    // not found.
    missingId: {
      // This id comes from pl.melrinex.R, not from the package's own R like the other ids.
      // The layout must hold a view with that id.
      id = pl.melrinex.R.id.favIcon;
      ImageView favIcon = ViewBindings.findChildViewById(rootView, id);
      if (favIcon == null) {
        break missingId;
      }

      // The remaining ids come from this package's R.
      id = R.id.favouriteProductImageView;
      SimpleDraweeView favouriteProductImageView = ViewBindings.findChildViewById(rootView, id);
      if (favouriteProductImageView == null) {
        break missingId;
      }

      id = R.id.favouriteProductNameTextView;
      TextView favouriteProductNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (favouriteProductNameTextView == null) {
        break missingId;
      }

      id = R.id.favouriteProductPriceTextView;
      AmountTextView favouriteProductPriceTextView = ViewBindings.findChildViewById(rootView, id);
      if (favouriteProductPriceTextView == null) {
        break missingId;
      }

      // A ClassCastException occurs here if the root is not a ConstraintLayout.
      return new ItemFavouriteProductBinding((ConstraintLayout) rootView, favIcon,
          favouriteProductImageView, favouriteProductNameTextView, favouriteProductPriceTextView);
    }
    // getResourceName turns the missing id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
