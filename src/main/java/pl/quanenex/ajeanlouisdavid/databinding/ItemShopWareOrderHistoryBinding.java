/*
 * Gives typed access to the nine required views of the item_shop_ware_order_history layout. These
 * are a repayment button, the date, order, status and value texts with their labels, an
 * AmountTextView for the value, and a LinearLayout named parcelContainer. inflate creates the view
 * tree and hands its root to bind. bind looks up the children in field order and builds the
 * binding only when all nine exist; the first absent one aborts with an exception naming it.
 */
package pl.quanenex.ajeanlouisdavid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.quanenex.ajeanlouisdavid.R;
import pl.quanenex.ajeanlouisdavid.widgets.text.AmountTextView;

public final class ItemShopWareOrderHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonRepayment;

  @NonNull
  public final TextView orderHistoryDate;

  @NonNull
  public final TextView orderHistoryDateLabel;

  @NonNull
  public final TextView orderHistoryOrder;

  @NonNull
  public final TextView orderHistoryStatus;

  @NonNull
  public final TextView orderHistoryStatusLabel;

  @NonNull
  public final AmountTextView orderHistoryValue;

  @NonNull
  public final TextView orderHistoryValueLabel;

  @NonNull
  public final LinearLayout parcelContainer;

  /**
   * Private, so instances only come from bind and each field has passed its null check.
   */
  private ItemShopWareOrderHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonRepayment, @NonNull TextView orderHistoryDate,
      @NonNull TextView orderHistoryDateLabel, @NonNull TextView orderHistoryOrder,
      @NonNull TextView orderHistoryStatus, @NonNull TextView orderHistoryStatusLabel,
      @NonNull AmountTextView orderHistoryValue, @NonNull TextView orderHistoryValueLabel,
      @NonNull LinearLayout parcelContainer) {
    this.rootView = rootView;
    this.buttonRepayment = buttonRepayment;
    this.orderHistoryDate = orderHistoryDate;
    this.orderHistoryDateLabel = orderHistoryDateLabel;
    this.orderHistoryOrder = orderHistoryOrder;
    this.orderHistoryStatus = orderHistoryStatus;
    this.orderHistoryStatusLabel = orderHistoryStatusLabel;
    this.orderHistoryValue = orderHistoryValue;
    this.orderHistoryValueLabel = orderHistoryValueLabel;
    this.parcelContainer = parcelContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShopWareOrderHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the root's layout_ attributes are dropped, so use the other
    // overload when a container's params matter.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShopWareOrderHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. attachToRoot is false so the item root comes back,
    // and it is added to parent below when asked, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_shop_ware_order_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShopWareOrderHistoryBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    // id is assigned before each lookup, so after a break it holds the ID of the view that failed.
    missingId: {
      id = pl.melrinex.R.id.button_repayment;
      Button buttonRepayment = ViewBindings.findChildViewById(rootView, id);
      if (buttonRepayment == null) {
        break missingId;
      }

      id = pl.melrinex.R.id.order_history_date;
      TextView orderHistoryDate = ViewBindings.findChildViewById(rootView, id);
      if (orderHistoryDate == null) {
        break missingId;
      }

      // The *_label IDs are read from this package's R, the others from pl.melrinex.R. Each
      // integer must match the id used in this layout.
      id = R.id.order_history_date_label;
      TextView orderHistoryDateLabel = ViewBindings.findChildViewById(rootView, id);
      if (orderHistoryDateLabel == null) {
        break missingId;
      }

      id = pl.melrinex.R.id.order_history_order;
      TextView orderHistoryOrder = ViewBindings.findChildViewById(rootView, id);
      if (orderHistoryOrder == null) {
        break missingId;
      }

      id = pl.melrinex.R.id.order_history_status;
      TextView orderHistoryStatus = ViewBindings.findChildViewById(rootView, id);
      if (orderHistoryStatus == null) {
        break missingId;
      }

      id = R.id.order_history_status_label;
      TextView orderHistoryStatusLabel = ViewBindings.findChildViewById(rootView, id);
      if (orderHistoryStatusLabel == null) {
        break missingId;
      }

      id = pl.melrinex.R.id.order_history_value;
      // The generic lookup casts on assignment, so a view with this ID that is not an
      // AmountTextView throws ClassCastException instead of breaking out.
      AmountTextView orderHistoryValue = ViewBindings.findChildViewById(rootView, id);
      if (orderHistoryValue == null) {
        break missingId;
      }

      id = R.id.order_history_value_label;
      TextView orderHistoryValueLabel = ViewBindings.findChildViewById(rootView, id);
      if (orderHistoryValueLabel == null) {
        break missingId;
      }

      id = pl.melrinex.R.id.parcel_container;
      LinearLayout parcelContainer = ViewBindings.findChildViewById(rootView, id);
      if (parcelContainer == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, after all nine
      // lookups passed.
      return new ItemShopWareOrderHistoryBinding((ConstraintLayout) rootView, buttonRepayment,
          orderHistoryDate, orderHistoryDateLabel, orderHistoryOrder, orderHistoryStatus,
          orderHistoryStatusLabel, orderHistoryValue, orderHistoryValueLabel, parcelContainer);
    }
    // Example: if order_history_status_label is missing, the five views before it were found, the
    // three after it were never searched, and the message carries its resource name from
    // getResourceName. getResourceName itself throws Resources.NotFoundException for an ID the
    // resources do not know.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
