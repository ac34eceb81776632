/*
 * Binds the product amount layout: a count TextView, plus and minus ImageButtons, and a separate
 * inactive minus button, all inside a LinearLayout root. inflate builds the view tree and hands
 * its root to bind. bind resolves the four views in a fixed order and builds the binding only when
 * all of them are found.
 */
package pl.quanenex.ajeanlouisdavid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.quanenex.ajeanlouisdavid.R;

public final class WidgetShowWareProductAmountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView amountText;

  @NonNull
  public final ImageButton minus;

  @NonNull
  public final ImageButton minusInactive;

  @NonNull
  public final ImageButton plus;

  private WidgetShowWareProductAmountBinding(@NonNull LinearLayout rootView,
      @NonNull TextView amountText, @NonNull ImageButton minus,
      @NonNull ImageButton minusInactive, @NonNull ImageButton plus) {
    this.rootView = rootView;
    this.amountText = amountText;
    this.minus = minus;
    this.minusInactive = minusInactive;
    this.plus = plus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetShowWareProductAmountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetShowWareProductAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.widget_show_ware_product_amount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetShowWareProductAmountBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // IDs are taken from pl.melrinex.R while the layout comes from this app's R, so each lookup
      // finds a view only where both assign the same values.
      id = pl.melrinex.R.id.amount_text;
      TextView amountText = ViewBindings.findChildViewById(rootView, id);
      if (amountText == null) {
        break missingId;
      }

      id = pl.melrinex.R.id.minus;
      ImageButton minus = ViewBindings.findChildViewById(rootView, id);
      if (minus == null) {
        break missingId;
      }

      id = pl.melrinex.R.id.minus_inactive;
      ImageButton minusInactive = ViewBindings.findChildViewById(rootView, id);
      if (minusInactive == null) {
        break missingId;
      }

      id = pl.melrinex.R.id.plus;
      ImageButton plus = ViewBindings.findChildViewById(rootView, id);
      if (plus == null) {
        break missingId;
      }

      return new WidgetShowWareProductAmountBinding((LinearLayout) rootView, amountText, minus,
          minusInactive, plus);
    }
    // The lookup order amount_text, minus, minus_inactive, plus decides which name is reported.
    // With minus and plus both absent, the block breaks at minus and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
