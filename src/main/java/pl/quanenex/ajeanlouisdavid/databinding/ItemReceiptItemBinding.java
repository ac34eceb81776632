/*
 * Wraps one inflated receipt-row layout, whose root is a ConstraintLayout holding a name view, a
 * quantity view and two amount views, and exposes those child views as fields. Both inflate
 * overloads inflate the layout without attaching it and then pass the root to bind. bind looks up
 * each required child by id and either builds the binding or throws an exception naming the first
 * id it could not find.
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

import pl.quanenex.ajeanlouisdavid.R;
import pl.quanenex.ajeanlouisdavid.widgets.text.AmountTextView;

public final class ItemReceiptItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView receiptItemNameTv;

  @NonNull
  public final TextView receiptItemQuantityTv;

  @NonNull
  public final AmountTextView receiptItemTotalPrice;

  @NonNull
  public final AmountTextView receiptItemUnitPrice;

  private ItemReceiptItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView receiptItemNameTv, @NonNull TextView receiptItemQuantityTv,
      @NonNull AmountTextView receiptItemTotalPrice,
      @NonNull AmountTextView receiptItemUnitPrice) {
    this.rootView = rootView;
    this.receiptItemNameTv = receiptItemNameTv;
    this.receiptItemQuantityTv = receiptItemQuantityTv;
    this.receiptItemTotalPrice = receiptItemTotalPrice;
    this.receiptItemUnitPrice = receiptItemUnitPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReceiptItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReceiptItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed even though attach is false, so that it can supply layout params for
    // the root. Attaching to the parent happens separately below.
    View root = inflater.inflate(R.layout.item_receipt_item, parent, false);
    // When attachToParent is true the parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReceiptItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Lookups run in a fixed order, and the first null breaks out of the labelled block while id
    // still holds that view's id, so later views are not searched. For example, if only the
    // quantity view is absent, id is R.id.receiptItemQuantityTv when control reaches the
    // exception.
    missingId: {
      id = R.id.receiptItemNameTv;
      TextView receiptItemNameTv = ViewBindings.findChildViewById(rootView, id);
      if (receiptItemNameTv == null) {
        break missingId;
      }

      id = R.id.receiptItemQuantityTv;
      TextView receiptItemQuantityTv = ViewBindings.findChildViewById(rootView, id);
      if (receiptItemQuantityTv == null) {
        break missingId;
      }

      id = R.id.receiptItemTotalPrice;
      AmountTextView receiptItemTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (receiptItemTotalPrice == null) {
        break missingId;
      }

      id = R.id.receiptItemUnitPrice;
      AmountTextView receiptItemUnitPrice = ViewBindings.findChildViewById(rootView, id);
      if (receiptItemUnitPrice == null) {
        break missingId;
      }

      // The cast requires the bound view itself to be a ConstraintLayout; any other root type
      // throws ClassCastException.
      return new ItemReceiptItemBinding((ConstraintLayout) rootView, receiptItemNameTv,
          receiptItemQuantityTv, receiptItemTotalPrice, receiptItemUnitPrice);
    }
    // getResourceName turns the numeric id into its full resource name, so the message shows which
    // required view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
