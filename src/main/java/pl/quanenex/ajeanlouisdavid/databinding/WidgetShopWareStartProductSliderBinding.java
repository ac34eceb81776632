/*
 * Provides a typed binding for the start product slider layout, made of an underlined title view
 * and a LinearLayout slider container inside a ConstraintLayout root. inflate builds the view tree
 * from this app's layout resource and passes its root to bind, which resolves both children by ID
 * in order. A missing child ends the labeled block early, and the method throws a
 * NullPointerException carrying that child's resource name. A view of an unexpected class fails
 * with ClassCastException instead.
 */
package pl.quanenex.ajeanlouisdavid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.quanenex.ajeanlouisdavid.R;
import pl.quanenex.ajeanlouisdavid.widgets.text.UnderlinedTextView;

/**
 * Binding for widget_shop_ware_start_product_slider; the title uses the UnderlinedTextView in
 * pl.quanenex.ajeanlouisdavid.widgets.text, so the layout must declare that class for the typed
 * lookup to hold.
 */
public final class WidgetShopWareStartProductSliderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final UnderlinedTextView widgetShopWareStartProductSliderName;

  @NonNull
  public final LinearLayout widgetShopWareStartProductSliderSlider;

  private WidgetShopWareStartProductSliderBinding(@NonNull ConstraintLayout rootView,
      @NonNull UnderlinedTextView widgetShopWareStartProductSliderName,
      @NonNull LinearLayout widgetShopWareStartProductSliderSlider) {
    this.rootView = rootView;
    this.widgetShopWareStartProductSliderName = widgetShopWareStartProductSliderName;
    this.widgetShopWareStartProductSliderSlider = widgetShopWareStartProductSliderSlider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetShopWareStartProductSliderBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent and no attach, so the returned root is detached and has
    // no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetShopWareStartProductSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.widget_shop_ware_start_product_slider, parent, false);
    // Adding after inflation, rather than through attachToRoot, keeps the inflater's return value
    // as the layout root, which bind casts to ConstraintLayout. A null parent throws here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetShopWareStartProductSliderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // IDs come from pl.melrinex.R and must match those in the layout.
      id = pl.melrinex.R.id.widget_shop_ware_start_product_slider_name;
      UnderlinedTextView widgetShopWareStartProductSliderName = ViewBindings.findChildViewById(rootView, id);
      if (widgetShopWareStartProductSliderName == null) {
        break missingId;
      }

      // Looked up only after the title succeeds, so if both views are missing the message names
      // the title.
      id = pl.melrinex.R.id.widget_shop_ware_start_product_slider_slider;
      LinearLayout widgetShopWareStartProductSliderSlider = ViewBindings.findChildViewById(rootView, id);
      if (widgetShopWareStartProductSliderSlider == null) {
        break missingId;
      }

      return new WidgetShopWareStartProductSliderBinding((ConstraintLayout) rootView,
          widgetShopWareStartProductSliderName, widgetShopWareStartProductSliderSlider);
    }
    // getResourceName converts the failed ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
