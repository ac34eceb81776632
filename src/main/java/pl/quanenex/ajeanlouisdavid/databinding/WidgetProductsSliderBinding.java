/*
 * Binds the widget_products_slider layout, a LinearLayout holding a CircleIndicator, a ViewPager
 * and a text view. inflate builds the layout detached, attaches it to the parent only when asked,
 * and passes the root to bind. bind looks up the three children by ids from pl.melrinex.R in that
 * order and throws on the first one not found.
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
import androidx.viewpager.widget.ViewPager;

import me.relex.circleindicator.CircleIndicator;

import pl.quanenex.ajeanlouisdavid.R;

public final class WidgetProductsSliderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nothing in this class connects the indicator to productsViewPager; any linking happens in the
   * code that uses the binding.
   */
  @NonNull
  public final CircleIndicator circlePageIndicator;

  @NonNull
  public final ViewPager productsViewPager;

  @NonNull
  public final TextView widgetProductSliderMore;

  private WidgetProductsSliderBinding(@NonNull LinearLayout rootView,
      @NonNull CircleIndicator circlePageIndicator, @NonNull ViewPager productsViewPager,
      @NonNull TextView widgetProductSliderMore) {
    this.rootView = rootView;
    this.circlePageIndicator = circlePageIndicator;
    this.productsViewPager = productsViewPager;
    this.widgetProductSliderMore = widgetProductSliderMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetProductsSliderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetProductsSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is false, a null parent is accepted and the caller attaches getRoot
    // later.
    View root = inflater.inflate(R.layout.widget_products_slider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetProductsSliderBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      // Ids here come from pl.melrinex.R while the layout is from this package's R. Each lookup
      // succeeds only when the two agree on the int a view carries.
      id = pl.melrinex.R.id.circlePageIndicator;
      CircleIndicator circlePageIndicator = ViewBindings.findChildViewById(rootView, id);
      if (circlePageIndicator == null) {
        break missingId;
      }

      id = pl.melrinex.R.id.productsViewPager;
      ViewPager productsViewPager = ViewBindings.findChildViewById(rootView, id);
      if (productsViewPager == null) {
        break missingId;
      }

      id = pl.melrinex.R.id.widget_product_slider_more;
      TextView widgetProductSliderMore = ViewBindings.findChildViewById(rootView, id);
      if (widgetProductSliderMore == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root and throws ClassCastException for any other type.
      return new WidgetProductsSliderBinding((LinearLayout) rootView, circlePageIndicator,
          productsViewPager, widgetProductSliderMore);
    }
    // id holds the first failed lookup; for example, a missing productsViewPager gives its
    // resource name even if the text view is also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
