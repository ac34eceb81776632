/*
 * Binds widget_crossed_amount, a FrameLayout root wrapping one AmountTextView named crossedPrice.
 * inflate creates the tree and always hands it to bind, which resolves the child and throws when
 * it is absent.
 */
package pl.quanenex.ajeanlouisdavid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.quanenex.ajeanlouisdavid.R;
import pl.quanenex.ajeanlouisdavid.widgets.text.AmountTextView;

public final class WidgetCrossedAmountBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as AmountTextView, so a plain TextView carrying this id fails the cast in bind instead
   * of being bound.
   */
  @NonNull
  public final AmountTextView crossedPrice;

  private WidgetCrossedAmountBinding(@NonNull FrameLayout rootView,
      @NonNull AmountTextView crossedPrice) {
    this.rootView = rootView;
    this.crossedPrice = crossedPrice;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetCrossedAmountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetCrossedAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false in this call. When attachToParent is true the root is added by hand
    // afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.widget_crossed_amount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetCrossedAmountBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // The id is referenced through pl.melrinex.R.
      id = pl.melrinex.R.id.crossedPrice;
      // Null means no view with this id exists below the root.
      AmountTextView crossedPrice = ViewBindings.findChildViewById(rootView, id);
      if (crossedPrice == null) {
        break missingId;
      }

      // The root cast requires a FrameLayout; another root type throws ClassCastException.
      return new WidgetCrossedAmountBinding((FrameLayout) rootView, crossedPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
