/*
 * Holds a cross-selling section whose LinearLayout root contains a circle page indicator, a
 * ViewPager and an UnderlinedTextView title. Both inflate overloads end in bind. bind resolves the
 * three views by id in the order indicator, pager, title, and every one of those ids comes from
 * pl.melrinex.R. The first view that is missing stops binding with an exception that names it, so
 * a returned instance has all three fields set.
 */
package pl.quanenex.ajeanlouisdavid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import me.relex.circleindicator.CircleIndicator;

import pl.quanenex.ajeanlouisdavid.R;
import pl.quanenex.ajeanlouisdavid.widgets.text.UnderlinedTextView;

public final class ItemShopWareProductDetailCrossSellingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleIndicator crossSellingItemSliderIndicator;

  @NonNull
  public final ViewPager crossSellingItemSliderPager;

  @NonNull
  public final UnderlinedTextView crossSellingItemTitle;

  private ItemShopWareProductDetailCrossSellingBinding(@NonNull LinearLayout rootView,
      @NonNull CircleIndicator crossSellingItemSliderIndicator,
      @NonNull ViewPager crossSellingItemSliderPager,
      @NonNull UnderlinedTextView crossSellingItemTitle) {
    this.rootView = rootView;
    this.crossSellingItemSliderIndicator = crossSellingItemSliderIndicator;
    this.crossSellingItemSliderPager = crossSellingItemSliderPager;
    this.crossSellingItemTitle = crossSellingItemTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShopWareProductDetailCrossSellingBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShopWareProductDetailCrossSellingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params while inflating. If attachToParent is true,
    // parent must be non-null, because addView is then called on it.
    View root = inflater.inflate(R.layout.item_shop_ware_product_detail_cross_selling, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShopWareProductDetailCrossSellingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // When any lookup below breaks out, id holds the id that failed, and the code after the block
    // turns it into the error message.
    missingId: {
      id = pl.melrinex.R.id.cross_selling_item_slider_indicator;
      CircleIndicator crossSellingItemSliderIndicator = ViewBindings.findChildViewById(rootView, id);
      if (crossSellingItemSliderIndicator == null) {
        break missingId;
      }

      id = pl.melrinex.R.id.cross_selling_item_slider_pager;
      ViewPager crossSellingItemSliderPager = ViewBindings.findChildViewById(rootView, id);
      if (crossSellingItemSliderPager == null) {
        break missingId;
      }

      id = pl.melrinex.R.id.cross_selling_item_title;
      UnderlinedTextView crossSellingItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (crossSellingItemTitle == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded. The cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new ItemShopWareProductDetailCrossSellingBinding((LinearLayout) rootView,
          crossSellingItemSliderIndicator, crossSellingItemSliderPager, crossSellingItemTitle);
    }
    // The message carries the full resource name of the first missing view, not its numeric id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
